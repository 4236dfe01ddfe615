// Stands in for a session object a holder keeps.
package session

class Session
