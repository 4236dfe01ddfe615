// Stands in for Compose's DisposableEffectScope.
package runtime

class DisposableScope
