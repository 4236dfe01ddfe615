// Stands in for Kotlin's access to the exception of a failed Result.
package failures

object Failures {
    fun asThrowable(value: Any?): Throwable = (value as Result<*>).exceptionOrNull()!!
}
