// Stands in for a Compose popup's scope, which can close the popup.
package popup

interface PopupScope {
    fun close()
}
