// Stands in for Compose's TextLayoutInput.
package textlayout

class LayoutInput
