// Stand-in for the printing plugin's job: the print job and the listener its result goes to.
package printing

import android.print.PrintJob

class PrintJobHolder(@JvmField val listener: Listener, @JvmField var job: PrintJob?) {
    fun interface Listener {
        fun reportResult(holder: PrintJobHolder, ok: Boolean, error: String?)
    }
}
