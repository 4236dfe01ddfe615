// Stand-in for a value shown by an app composable.
package a0

class g0_2
