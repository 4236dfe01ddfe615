// Stands in for Compose's State<Boolean> as the emoji font status gives it.
package runtime

interface ResultFuture : ValueState
