/*
 * Value object for an authorize failure: its code, an optional message and details.
 */
package app.authorize

data class AuthorizeError(val code: AuthorizeCode, val message: String?, val details: Any?)
