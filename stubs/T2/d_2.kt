// Stand-in for Compose's selection adjustment.
package T2

class d_2
