// Stands in for a Compose foundation holder of a default float.
package F

object G_2 { @JvmField val a = 0f }
