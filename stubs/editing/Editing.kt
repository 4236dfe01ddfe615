// Stand-in for Compose text editing types: selection handles and the link-styling scope.
package editing

import richtext.AnnotatedText

enum class HandleKind { SELECTION_START, CURSOR, SELECTION_END }

class TextBuilderScope(var text: AnnotatedText?)

class TransformedTextHolder(val transforms: List<*>, var text: AnnotatedText?)
