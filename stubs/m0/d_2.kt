// Stand-in for a value shown by an app composable.
package m0

class d_2
