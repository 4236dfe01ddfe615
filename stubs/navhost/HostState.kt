// Stands in for NavHost's composition state.
package navhost

class HostState
