// Stands in for the stdlib's generateSequence, taking the step before the seed.
package sequences

import steps.StepLambda

object SequenceSteps {
    fun generate(next: StepLambda, seed: Any?): Sequence<*> = generateSequence(seed) { next(it) }
}
