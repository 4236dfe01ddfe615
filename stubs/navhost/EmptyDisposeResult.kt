// Stands in for a DisposableEffect result whose dispose does nothing.
package navhost

class EmptyDisposeResult
