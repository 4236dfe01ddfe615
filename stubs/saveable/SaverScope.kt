// Stands in for Compose's SaverScope, handed through to each Saver.
package saveable

interface SaverScope
