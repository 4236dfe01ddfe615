// Stand-in for Compose annotated text, its ranges and link annotations.
package richtext

class AnnotatedText(val content: CharSequence) { val E get() = content.toString() }

class AnnotatedRange(val item: Any?)

fun interface LinkHandler { fun onClick(link: LinkTarget) }

sealed class LinkTarget

class UrlLink(val url: String, val handler: LinkHandler?) : LinkTarget()

class ClickableLink(val handler: LinkHandler?) : LinkTarget()

object CharSpan { fun spanEquals(a: Long, b: Long) = a == b }
