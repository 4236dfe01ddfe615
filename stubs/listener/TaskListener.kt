// Stands in for a Play services task listener told when a request finishes.
package listener

interface TaskListener {
    fun onRequestResult(result: Any?)
}
