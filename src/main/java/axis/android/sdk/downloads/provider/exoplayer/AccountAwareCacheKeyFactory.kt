package axis.android.sdk.downloads.provider.exoplayer

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory

/**
 * Cache keys carry the account, so two accounts on one device keep separate copies of an item.
 */
class AccountAwareCacheKeyFactory(private val exoDownloadContext: ExoPlayerDownloadContext) : CacheKeyFactory {

    override fun buildCacheKey(dataSpec: DataSpec): String =
        exoDownloadContext.getUserId() + ":" + (dataSpec.key ?: dataSpec.uri.toString())
}
