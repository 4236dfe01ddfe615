// Stand-in for another credential exception.
package events

class EventHandle : Exception()
