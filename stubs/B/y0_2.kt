// Stands in for a merged Compose lambda handed to the snapshot observer; it keeps its kind.
package B

class y0_2(@JvmField val kind: Int)
