/*
 * Receives either a SnapshotError or the completed snapshot's bytes.
 */
package app.tasks

import app.errors.SnapshotError

interface SnapshotSink {
    fun fail(error: SnapshotError)

    fun complete(bytes: ByteArray)
}
