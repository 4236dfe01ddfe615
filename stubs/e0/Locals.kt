// Stands in for Compose's CompositionLocal and ProvidableCompositionLocal.
package e0

open class D_2

class e1_2 : D_2()
