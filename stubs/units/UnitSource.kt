// Stands in for the source object Compose passes to a rethrowing lambda; only its type is used.
package units

interface UnitSource
