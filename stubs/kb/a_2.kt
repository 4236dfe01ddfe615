// Stand-in for kotlin's listOf(element) under a renamed name.
package kb

object a_2 { fun z(element: Any?): List<*> = listOf(element) }
