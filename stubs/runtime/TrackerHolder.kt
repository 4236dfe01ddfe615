// Stands in for a tracker's holder released by its owner.
package runtime

class TrackerHolder
