// Stands in for lifecycle's createSavedStateHandle(CreationExtras): a handle holding the extras' default args.
package androidx.lifecycle

import creation.ViewModelInitializer

object l0_2 {
    /**
     * Gives a plain map of the default args, without the owner checks that throw in androidx.
     */
    fun b(extras: ViewModelInitializer): Any = HashMap(extras.defaultArgs)
}
