// Stand-in for a value shown by an app composable.
package c4

class q_2
