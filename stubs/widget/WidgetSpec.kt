// Stand-in for a widget spec.
package widget

class WidgetSpec
