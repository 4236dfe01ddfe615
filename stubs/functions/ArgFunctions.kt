// Stands in for Kotlin's function types as the Compose restart lambdas name them.
package functions

interface NoArgFunction : () -> Any?

interface TwoArgFunction : (Any?, Any?) -> Any?

interface ThreeArgFunction : (Any?, Any?, Any?) -> Any?
