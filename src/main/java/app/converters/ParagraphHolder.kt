package app.converters

/** The styles of a link: normal, focused, hovered and pressed. */
class ParagraphHolder(
    val style: SpanStyleHolder?,
    val focusedStyle: SpanStyleHolder?,
    val hoveredStyle: SpanStyleHolder?,
    val pressedStyle: SpanStyleHolder?,
)
