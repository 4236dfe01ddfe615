/*
 * Each saver pairs a SaverDispatcher save step with a MapperDispatcher restore step, each chosen
 * by an int index. platformStyleSaver is the only one with no restore.
 */
package app.converters

import saveable.Saver

/** Savers of int value classes and the styles built on them. */
object SaverKeys {
    val intValueSaver = Saver(SaverDispatcher(23), MapperDispatcher(3))
    val platformStyleSaver = Saver(SaverDispatcher(19), null)
    val lineBreakSaver = Saver(SaverDispatcher(21), MapperDispatcher(1))
    val motionSaver = Saver(SaverDispatcher(22), MapperDispatcher(2))
    val intHolderSaver = Saver(SaverDispatcher(20), MapperDispatcher(0))
}
