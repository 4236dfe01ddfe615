// Stands in for kotlinx.serialization.json's JsonBuilder.
package json

class JsonHolder {
    var ignoreUnknownKeys = false
}
