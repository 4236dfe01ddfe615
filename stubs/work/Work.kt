// Stand-in for a work item and the holder of its handler.
package work

class TaskItem

class TaskHolder(val handler: Any?)
