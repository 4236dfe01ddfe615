// Stand-in for a media extractors factory's loader of an optional extractor class, found by name at run time.
package extension

import extractor.ContainerExtractor
import java.lang.reflect.Constructor

class ExtensionLoader(private val className: String, private vararg val parameterTypes: Class<*>) {
    fun loadConstructor(): Constructor<out ContainerExtractor>? =
        Class.forName(className).asSubclass(ContainerExtractor::class.java).getConstructor(*parameterTypes)
}
