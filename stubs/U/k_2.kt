// Stand-in for a context-menu icon content lambda.
package U

class k_2(a: Any?, b: Int)
