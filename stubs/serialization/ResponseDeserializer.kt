// Stands in for a response body deserializer.
package serialization

class ResponseDeserializer
