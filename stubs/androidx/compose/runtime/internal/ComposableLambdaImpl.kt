// Stand-in for Compose's composable lambda: its key, tracking flag and the block it holds.
package androidx.compose.runtime.internal

class ComposableLambdaImpl(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: Any?)
