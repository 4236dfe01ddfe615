// Stands in for Toolbar's menu-item-click listener given to its ActionMenuView.
package viewhost

class OverflowMenuHolder(val toolbar: Any)
