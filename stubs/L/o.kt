// Stand-in for an app composable restarted by the Compose runtime: records what it shows on the composer.
package L

import composer.show

object o { fun c(value: androidx.compose.runtime.internal.ComposableLambdaImpl, composer: e0.m_2, changed: Int) { composer.show(value, changed) } }
