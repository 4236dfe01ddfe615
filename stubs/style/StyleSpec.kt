// Stand-in for a widget style spec.
package style

class StyleSpec
