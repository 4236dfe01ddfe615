// Stands in for media3's DrmSessionException.
package drm

import java.io.IOException

class SessionError(cause: Throwable?) : IOException(cause)
