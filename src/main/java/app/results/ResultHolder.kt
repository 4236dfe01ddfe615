/*
 * Passes an AuthorizeError straight to the callback's onResult and returns what it returns.
 */
package app.results

import app.auth.ErrorCallback
import app.authorize.AuthorizeError

object ResultHolder {
    fun deliverError(callback: ErrorCallback, error: AuthorizeError) = callback.onResult(error)
}
