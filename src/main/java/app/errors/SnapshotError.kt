/*
 * Exception carrying a string code and arbitrary details alongside its message.
 */
package app.errors

class SnapshotError(val code: String, message: String, val details: Any?) : Exception(message)
