// Stand-in for androidx.activity's FullyDrawnReporter: reports fully drawn once.
package activity

class DrawnReporter(private val reportFullyDrawn: Runnable) {
    private var reportedFullyDrawn = false

    companion object {
        /**
         * Unlike androidx, keeps no reporter count or report listeners.
         */
        fun report(reporter: DrawnReporter) = synchronized(reporter) {
            if (!reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run()
                reporter.reportedFullyDrawn = true
            }
        }
    }
}
