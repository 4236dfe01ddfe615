// Stand-in for a plain Handler subclass.
package messages

import android.os.Handler
import android.os.Looper

open class MessageHandler(looper: Looper) : Handler(looper)
