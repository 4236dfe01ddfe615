// Stand-in for Compose's text-input commands.
package ui

enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }
