// Stand-in for a React Native module holder.
package U2

class z_2(@JvmField val E: Any?)
