/*
 * Authorize result codes; the only one defined is AUTHORIZE_FAILURE.
 */
package app.authorize

enum class AuthorizeCode { AUTHORIZE_FAILURE }
