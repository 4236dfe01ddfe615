// Stand-in for a Compose styled layout built from a shape, its items and a brush.
package layoutkit

class StyledLayout(val spec: graphics.ShapeSpec?, val items: collections.EmptyItems, val brush: graphics.ShapeBrush?)
