// Stands in for Compose's fixed emoji font state.
package emoji

import runtime.ResultFuture

class ImmediateFuture(override val value: Any?) : ResultFuture
