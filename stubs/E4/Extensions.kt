// Stands in for a window-library class whose class loader looks for the device's extensions.
package E4

class g_2
