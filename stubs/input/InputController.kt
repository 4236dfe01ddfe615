// Stands in for a text input controller.
package input

class InputController
