// Stands in for Compose's TextLayoutResult.
package textlayout

class LayoutOutput
