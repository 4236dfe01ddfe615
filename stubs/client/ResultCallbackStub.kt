// Stands in for Play services' IStatusCallback stub: the binder handed to the service for a task's completion.
package client

import android.os.Binder
import tasks.TaskSource

class ResultCallbackStub(kind: Int, val callback: TaskSource) : Binder()
