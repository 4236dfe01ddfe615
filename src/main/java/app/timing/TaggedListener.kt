/*
 * Receives a tick with its command id and a reply that may be null.
 */
package app.timing

import app.buffers.Reply

interface TaggedListener {
    fun onTick(cmd: Long, thread: Reply?)
}
