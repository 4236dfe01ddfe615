// Stand-in for the base time a timed request is measured from.
package requests

class TimeBase(@JvmField var baseTime: Long)
