// Stand-in for androidx.activity's ReportFullyDrawnExecutor: the runnable waiting to run.
package activity

class PendingRunnableHolder {
    @JvmField var pendingRunnable: Runnable? = null
}
