// Stand-in for the trace-section name helper: cut to the 127 characters Trace takes.
package trace

object TraceNames {
    fun truncate(name: String) = name.take(127)
}
