// Stand-in for a surface composable: records what it shows on the composer.
package surface

import composer.show

class SurfaceStyle

object SurfaceLayout { @JvmStatic fun surface(s: SurfaceStyle, c: content.ContentHolder, f3: (Any?, Any?, Any?) -> Any?, k: composer.Composer, f: Int) = k.show(s, c, f3, f) }
