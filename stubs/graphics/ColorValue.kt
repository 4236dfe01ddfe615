// Stands in for Compose's Color.
package graphics

class ColorValue
