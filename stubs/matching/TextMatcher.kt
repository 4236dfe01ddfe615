// Stand-in for a text matcher over a regular expression.
package matching

class TextMatcher(private val regex: Regex) { fun matches(text: CharSequence?) = text != null && regex.matches(text) }
