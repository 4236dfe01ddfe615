// Stand-in for a kotlin function type under a renamed name.
package Da

interface e_2
