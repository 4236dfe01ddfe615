// Stand-in for androidx's ViewBinding.
package x4

interface a_2
