// Stand-in for a request stamped with its base time and timestamp.
package requests

class TimedRequest(@JvmField val key: String, @JvmField val baseTime: Long, @JvmField val timestamp: Long)
