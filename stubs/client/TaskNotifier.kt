// Stands in for a Play services client's request sender: keeps each request it was asked to send, with its code.
package client

import api.Request

class TaskNotifier {
    val sent = ArrayList<Pair<Request, Int>>()

    fun deliver(request: Request, code: Int) {
        sent += request to code
    }
}
