// Stands in for media3's CryptoConfig.
package decoder

class CallbackSpec
