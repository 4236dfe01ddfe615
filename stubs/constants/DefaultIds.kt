// Stands in for media3's C constants: the nil UUID.
package constants

import java.util.UUID

object DefaultIds {
    val nilUuid = UUID(0L, 0L)
}
