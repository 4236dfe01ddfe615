// Stand-in for Flutter's global injector: the one instance holding the asset loader.
package loader

import assetkeys.AssetKeyResolver

class LoaderHolder {
    @JvmField
    val resolver: Any? = AssetKeyResolver()

    companion object {
        private val instance = LoaderHolder()

        @JvmStatic
        fun instance() = instance
    }
}
