// Stand-in for the Compose runtime's composer as the content lambdas name it.
package runtime

interface Composer : androidx.compose.runtime.Composer
