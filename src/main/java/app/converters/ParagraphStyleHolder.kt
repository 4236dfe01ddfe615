package app.converters

import style.BoolHolderS
import style.SpacingHolder

/** A paragraph style. */
class ParagraphStyleHolder(
    val align: Int,
    val direction: Int,
    val lineHeight: Long,
    val indent: Any?,
    val platformStyle: ShadowHolder?,
    val spacing: SpacingHolder?,
    val lineBreak: Int,
    val hyphens: Int,
    val motion: BoolHolderS?,
)
