/*
 * Plain holders: an optional suspend warm-up, an empty request, and optional start and finish
 * callbacks.
 */
package net.valsarex

class Session(val warmup: (suspend () -> Any?)?)

class Request

class Transaction(val onStart: (() -> Any?)?, val onFinish: (() -> Any?)?)
