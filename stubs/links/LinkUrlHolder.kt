// Stand-in for a link annotation shown by a composable.
package links

class LinkUrlHolder
