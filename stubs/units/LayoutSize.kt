// Stands in for Compose's IntSize.
package units

class LayoutSize
