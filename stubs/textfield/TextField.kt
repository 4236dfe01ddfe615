// Stand-in for Compose text-field selection state, its text layout and a launched suspend block.
package textfield

import richtext.AnnotatedText

interface TextLines {
    val lines: TextLines get() = this
    fun lineForOffset(offset: Int): Int
    fun lineTop(line: Int): Float
    fun lineBottom(line: Int): Float
    fun lineLeft(line: Int): Float
    fun lineRight(line: Int): Float
}

class LayoutProxy(val layout: TextLines) { fun toTextPosition(position: Long) = position }

class TextDelegate(val text: AnnotatedText?)

class FieldState(val textDelegate: TextDelegate, private val layoutResult: LayoutProxy?) { fun layoutResult() = layoutResult }

fun interface OffsetMapping { fun originalToTransformed(offset: Int): Int }

class FieldSelectionController(
    val fieldState: FieldState?, val offsetMapping: OffsetMapping, val draggingHandle: runtime.MutableValue,
    private val value: input.FieldValue, private val dragPosition: geometry.PackedOffset?,
) {
    fun dragPosition() = dragPosition
    fun transformedText() = fieldState?.textDelegate?.text
    fun fieldValue() = value
}

class LaunchedBlock(private val block: ((Any?) -> Any?)?, continuation: kotlin.coroutines.Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = block!!.invoke(completion)
}
