// Stands in for a Compose state observed by a navigator.
package runtime

class ObservedState
