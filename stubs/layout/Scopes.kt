// Stand-in for Compose column scopes: a sheet's and a menu's content receiver.
package layout

class SheetScope

class MenuScope
