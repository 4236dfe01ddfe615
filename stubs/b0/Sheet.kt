// Stand-in for Material's modal bottom sheet: its values, anchors and anchored-draggable state.
package b0

enum class q1_2 { Hidden, HalfExpanded, Expanded }

object X0_2 { @JvmField val a = Any() }

class w0_2 { @JvmField val a = LinkedHashMap<q1_2, Float>() }

class T0_2(@JvmField val a: Map<*, *>) { fun d(key: Any?) = a[key] as Float }

class Draggable(@JvmField var anchors: T0_2, @JvmField val g: e0.b0_2, @JvmField val h: e0.b0_2) { @JvmField var offset = 0f; fun d() = anchors; fun f() = offset }

class p1_2(@JvmField val b: Draggable)

object S_2 { @JvmField val a = 3f; @JvmField val b = 4f; @JvmField val c = 1f }

class y0_2(@JvmField val R: Draggable, @JvmField val T: F.y0_2)
