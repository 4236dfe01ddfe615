// Stand-in for a listener registered on a task.
package tasks

interface TaskListener
