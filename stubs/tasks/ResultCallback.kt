// Stands in for Play services' TaskCompletionSource handed to a remote call.
package tasks

class ResultCallback
