// Stands in for ToolbarActionBar's menu-item-click listener.
package toolbarhost

class MenuClickForwarder(val owner: Any)
