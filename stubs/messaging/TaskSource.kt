// Stand-in for a Callable that yields a result.
package messaging

import java.util.concurrent.Callable

fun interface TaskSource : Callable<Any?>
