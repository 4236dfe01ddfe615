// Stand-in for the maps library's unchecked wrapper of a RemoteException.
package mapmodel

import android.os.RemoteException

class RemoteCallException(cause: RemoteException) : RuntimeException(cause)
