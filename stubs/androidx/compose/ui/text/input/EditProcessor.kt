// Stand-in for Compose's text edit processor: applies edit commands to the value it holds.
package androidx.compose.ui.text.input

class EditProcessor(@JvmField var value: i1.x_2) {
    fun apply(commands: List<*>): i1.x_2 { for (command in commands) value = (command as i1.Edit).apply(value); return value }
}
