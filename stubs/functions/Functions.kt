// Stand-in for kotlin function types under other names.
package functions

typealias UnaryFunction = (Any?) -> Any?

typealias BinaryFunction = (Any?, Any?) -> Any?
