/*
 * Checks that EmbedderIntFunction, for both kinds 0 and 1, serves as the array generator for
 * Stream.toArray and yields a String array holding the stream's elements in order.
 */
package app.embed

import java.util.function.IntFunction
import java.util.stream.Stream
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class EmbedderIntFunctionTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun streamCollectsIntoStringArrays() {
        for (kind in 0..1) {
            val made: Array<String> = Stream.of("a", "b").toArray(EmbedderIntFunction(kind) as IntFunction<Array<String>>)
            assertArrayEquals(arrayOf("a", "b"), made)
        }
    }
}
