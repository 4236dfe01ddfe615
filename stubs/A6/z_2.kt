// Stands in for androidx.window's consumer adapter over a class loader.
package A6

class z_2(loader: ClassLoader)
