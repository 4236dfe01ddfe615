// Stand-in for a text input's state and its focus handle.
package input

class InputState

class InputHandle
