// Stand-in for the text context menu's click on a classification action: sends the action's intent.
package A4

class a_2(private val action: android.app.RemoteAction, kind: Int) : () -> Any? {
    override fun invoke(): Any? { action.actionIntent.send(); return Unit }
}
