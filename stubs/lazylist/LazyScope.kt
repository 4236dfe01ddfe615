// Stands in for Compose's LazyListScope.
package lazylist

class LazyScope
