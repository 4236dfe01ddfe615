// Stand-in for the text field's copy action launched from the context menu.
package a0

class o0_2(manager: app.callbacks.TextFieldSelectionManager, completion: kotlin.coroutines.Continuation<*>?) : app.callbacks.ClipAction(manager, 1, completion)
