// Stand-in for the Compose runtime's composer: composables record what they show.
package androidx.compose.runtime

interface Composer { val shown: MutableList<Any?> }
