// Stand-in for a toolbar layout spec.
package layout

class LayoutSpec
