/*
 * Calls an untyped three-argument callback with the command, the reply and a tag of 0 or 1.
 */
package app.replies

import app.buffers.Reply

object ReplyHelper {
    fun deliverFirst(cmd: Long, reply: Reply?, callback: Any?) = (callback as (Long, Reply?, Int) -> Any?)(cmd, reply, 0)

    fun deliverSecond(cmd: Long, reply: Reply?, callback: Any?) = (callback as (Long, Reply?, Int) -> Any?)(cmd, reply, 1)
}
