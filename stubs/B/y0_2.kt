// Stands in for a merged Compose lambda handed to the snapshot observer.
package B

class y0_2(kind: Int)
