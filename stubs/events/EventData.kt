// Stand-in for a credential exception.
package events

class EventData : Exception()
