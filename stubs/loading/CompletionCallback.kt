// Stand-in for EmojiCompat's MetadataRepoLoaderCallback.
package loading

import support.MetadataRepository

interface CompletionCallback {
    fun onLoaded(repository: MetadataRepository)

    fun onFailed(error: Throwable?)
}
