// Stand-in for composable content and an item scope.
package content

class ContentHolder

class ItemScope
