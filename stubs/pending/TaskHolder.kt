// Stands in for a Play services client's pending-request queue: its head.
package pending

class TaskHolder(val current: Any?)
