// Stand-in for a screen state and a button style.
package screen

class ScreenState

class ButtonStyle
