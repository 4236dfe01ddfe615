// Stand-in for Guava's map factory: a map from alternating keys and values.
package collect

object HeaderUtil {
    fun create(size: Int, keysAndValues: Array<Any?>, builder: Any?): Map<Any?, Any?> =
        LinkedHashMap<Any?, Any?>().apply { for (i in 0 until size) put(keysAndValues[2 * i], keysAndValues[2 * i + 1]) }
}
