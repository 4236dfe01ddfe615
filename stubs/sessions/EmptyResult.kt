// Stands in for DataStore's empty Preferences.
package sessions

object EmptyResult {
    val empty: Map<String, Any?> = emptyMap()
}
