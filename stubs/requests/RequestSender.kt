// Stand-in for a sender of queries.
package requests

import queries.Query

fun interface RequestSender {
    fun submit(query: Query)
}
