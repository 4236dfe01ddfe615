// Stand-in for a sheet saver type and a toolbar holder.
package saver

class SaverType

class ToolbarHolder
