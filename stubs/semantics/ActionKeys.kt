// Stands in for Compose's semantics property keys.
package semantics

object ActionKeys {
    const val expand = "Expand"
    const val collapse = "Collapse"
    const val dismiss = "Dismiss"
    const val onClick = "OnClick"
    const val contentDescription = "ContentDescription"
}
