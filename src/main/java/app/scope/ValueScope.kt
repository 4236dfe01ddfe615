/*
 * Small holders: a ThreadLocal with a setter, a scope that owns one, a Runnable wrapper and a
 * suspending step.
 */
package app.scope

class ValueHolder : ThreadLocal<Any?>() { fun setValue(value: Any?) = set(value) }

class ValueScope { val holder = ValueHolder() }

class Params(val action: Runnable)

fun interface Step { suspend fun execute(input: Any?) }
