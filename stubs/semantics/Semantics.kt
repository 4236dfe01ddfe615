// Stands in for Compose's semantics setters: dismiss, content description and click.
package semantics

object Semantics {
    fun dismissAction(action: () -> Boolean, receiver: SemanticsReceiver) = receiver.set(ActionKeys.dismiss, LabeledAction(null, action))

    fun setDescription(receiver: SemanticsReceiver, text: String) = receiver.set(ActionKeys.contentDescription, text)

    fun clickAction(action: () -> Boolean, receiver: SemanticsReceiver) = receiver.set(ActionKeys.onClick, LabeledAction(null, action))
}
