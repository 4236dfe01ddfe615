// Stand-in for kotlin's function types under renamed names.
package Da

interface c_2 : (Any?) -> Any?

interface e_2
