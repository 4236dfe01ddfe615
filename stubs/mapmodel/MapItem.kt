// Stand-in for a map marker, backed by a remote delegate.
package mapmodel

class MapItem(@JvmField val delegate: Any)
