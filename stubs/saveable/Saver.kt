// Stands in for Compose's Saver: a save function (scope, value) and the restore function of what it saved.
package saveable

class Saver(val save: (Any?, Any?) -> Any?, val restore: ((Any?) -> Any?)?)
