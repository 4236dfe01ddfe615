// Stand-in for a value watched through a lifecycle-like registry.
package observe

interface ObservedValue
