// Stands in for Compose's AccessibilityAction.
package semantics

class LabeledAction(val label: String?, val action: () -> Boolean)
