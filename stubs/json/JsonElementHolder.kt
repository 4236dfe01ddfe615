// Stands in for kotlinx.serialization.json's JsonElement; toString is its JSON text.
package json

class JsonElementHolder(private val json: String) {
    override fun toString() = json
}
