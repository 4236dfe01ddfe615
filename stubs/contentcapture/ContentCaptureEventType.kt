// Stand-in for Compose's content-capture event types.
package contentcapture

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }
