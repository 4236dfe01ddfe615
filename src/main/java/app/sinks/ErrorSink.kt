/*
 * Holds a single untyped callback that is fixed at construction.
 */
package app.sinks

class ErrorSink(val callback: Any?)
