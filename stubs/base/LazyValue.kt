// Stand-in for kotlin.Lazy under another name.
package base

interface LazyValue<T> : Lazy<T>
