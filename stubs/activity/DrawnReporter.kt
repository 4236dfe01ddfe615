// Stand-in for androidx.activity's FullyDrawnReporter: reports fully drawn once no reporter is pending.
package activity

class DrawnReporter(private val reportFullyDrawn: Runnable) {
    @JvmField val lock = Any()
    @JvmField var reportPosted = false
    @JvmField var reporterCount = 0
    @JvmField var reportedFullyDrawn = false
    @JvmField val onReportCallbacks = ArrayList<Runnable>()

    companion object {
        fun report(reporter: DrawnReporter) = synchronized(reporter.lock) {
            reporter.reportPosted = false
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run()
                reporter.reportedFullyDrawn = true
                reporter.onReportCallbacks.forEach { it.run() }
                reporter.onReportCallbacks.clear()
            }
        }
    }
}
