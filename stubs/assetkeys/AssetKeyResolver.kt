// Stand-in for Flutter's asset loader: maps a Dart asset name to its path among the APK's assets.
package assetkeys

class AssetKeyResolver {
    fun getLookupKeyForAsset(asset: String): String = "flutter_assets/$asset"
}
