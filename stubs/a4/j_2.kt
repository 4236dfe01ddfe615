// Stand-in for a navigation back-stack entry.
package a4

class j_2
