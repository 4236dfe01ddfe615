// Stand-in for a Compose disposable-effect handle: keeps what it was built with.
package A

class j_2(vararg val held: Any?)
