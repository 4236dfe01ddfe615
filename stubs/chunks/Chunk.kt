// Stands in for a media chunk with its sample timestamps.
package chunks

class Chunk(val timestamps: LongArray)
