// Stand-in for Compose graphics shape and brush types.
package graphics

class ShapeSpec

class ShapeBrush
