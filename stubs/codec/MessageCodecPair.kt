// Stand-in for a maps-plugin pair of an API object and an overlay id.
package codec

class MessageCodecPair(@JvmField val api: Any?, @JvmField val overlayId: Any?)
