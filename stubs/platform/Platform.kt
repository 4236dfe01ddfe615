// Stand-in for Compose layout coordinates and a composition-local key.
package platform

class Coordinates

object LocalKeys { val CURRENT = Any() }
