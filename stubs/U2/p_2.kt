// Stand-in for Compose's text edit processor: applies edit commands to the value it holds.
package U2

class p_2(@JvmField var value: i1.x_2) {
    fun G(commands: List<*>): i1.x_2 { for (command in commands) value = (command as i1.Edit).apply(value); return value }
}
