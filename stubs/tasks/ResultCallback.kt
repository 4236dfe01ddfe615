// Play services' TaskCompletionSource handed to a remote call: the TaskSource under another name.
package tasks

class ResultCallback : TaskSource()
