// Stands in for a ranked progress state: idle, initial, in progress (ranked) or terminal.
package progress

sealed class SinkState(val rank: Int)

class IdleState : SinkState(0)

object StateCell : SinkState(0)

class ProgressState(rank: Int) : SinkState(rank)

class TerminalState : SinkState(Int.MAX_VALUE)
