// Stand-in for Compose's UriHandler.
package handlers

fun interface UriOpener { fun openUri(uri: String) }
