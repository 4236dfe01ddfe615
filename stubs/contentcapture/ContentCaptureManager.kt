// Stand-in for Compose's content-capture manager: its snapshot of semantics node ids and the events it sends.
package contentcapture

import kotlinx.coroutines.channels.Channel

class ContentCaptureManager(@JvmField val view: CaptureView, private val enabled: Boolean, private val currentNodes: Map<Int, Any?>) {
    @JvmField var previousNodeIds = IdSet(IntArray(0))
    @JvmField var previousRoot: Any? = null
    @JvmField val pendingEvents = ArrayList<ContentCaptureEvent>()
    @JvmField val sentEvents = ArrayList<ContentCaptureEvent>()
    @JvmField val eventTimestamp = 0L
    @JvmField val boundsUpdates = Channel<Any?>(Channel.CONFLATED)
    @JvmField var checkingForSemanticsChanges = true

    fun isEnabled() = enabled

    fun currentSemanticsNodes() = currentNodes

    fun sendAppearEvents(node: Any?, previous: Any?) {
        for (id in currentNodes.keys) {
            if (previous == null || id !in previousNodeIds.ids) pendingEvents.add(ContentCaptureEvent(id, eventTimestamp, ContentCaptureEventType.VIEW_APPEAR))
        }
    }

    fun updateSnapshot(nodes: Map<Int, *>) {
        previousNodeIds = IdSet(nodes.keys.toIntArray())
        previousRoot = view.semanticsOwner.rootNode()
    }

    fun sendPendingEvents() {
        sentEvents.addAll(pendingEvents)
        pendingEvents.clear()
    }

    class CaptureView(@JvmField val semanticsOwner: SemanticsOwner) {
        @JvmField var layouts = 0

        /**
         * Only counts calls; a Compose view's measureAndLayout measures and lays out the pending
         * nodes.
         */
        fun measureAndLayout(sendPointerUpdate: Boolean) {
            layouts++
        }
    }

    class SemanticsOwner(private val root: Any?) {
        fun rootNode() = root
    }

    /** Ids packed as in an int scatter set: eight slots per metadata word, a full slot's byte below 128, an empty one 0x80. */
    class IdSet(@JvmField val ids: IntArray) {
        @JvmField val elements = IntArray((ids.size / 8 + 1) * 8)
        @JvmField val metadata = LongArray(ids.size / 8 + 2) { -9187201950435737472L }

        init {
            for (i in ids.indices) {
                elements[i] = ids[i]
                metadata[i shr 3] = metadata[i shr 3] and (0xFFL shl ((i and 7) * 8)).inv() or ((ids[i] and 0x7F).toLong() shl ((i and 7) * 8))
            }
        }
    }
}
