// Stand-in for the soft-keyboard controller.
package softinput

interface KeyboardController {
    fun show()

    fun hide()
}
