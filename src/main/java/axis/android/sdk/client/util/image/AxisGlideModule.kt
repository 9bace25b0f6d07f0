/*
 * Sets Glide's app-wide options: memory cache and bitmap pool sized by Glide's device-based
 * calculator, then enlarged 1.2 times, a fixed-size disk cache in the app cache directory, and
 * debug logging.
 */
package axis.android.sdk.client.util.image

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

class AxisGlideModule : AppGlideModule() {

    companion object {
        private const val MEMORY_CACHE_SCREENS = 2
        private const val BITMAP_POOL_SCREENS = 3
        private const val CACHE_SIZE_FACTOR = 1.2
        /**
         * Used as a multiplier on the calculated pool size, not as a size.
         */
        private const val BITMAP_POOL_SIZE = 1.2

        /**
         * In bytes: 300 × 1024 × 1024, i.e. 300 MiB.
         */
        private const val IMAGE_DISK_CACHE_SIZE = 314572800
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // do memory calculation
        val memoryCalculator = MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(MEMORY_CACHE_SCREENS.toFloat())
                .setBitmapPoolScreens(BITMAP_POOL_SCREENS.toFloat())
                .build()

        val memoryCacheSize = memoryCalculator.memoryCacheSize
        val bitmapPoolSize = memoryCalculator.bitmapPoolSize

        // For example, a calculated 20,000,000-byte cache becomes 24,000,000; toLong drops any
        // fraction.
        val customMemoryCacheSize = (CACHE_SIZE_FACTOR * memoryCacheSize).toLong()
        val customBitmapPoolSize = (BITMAP_POOL_SIZE * bitmapPoolSize).toLong()

        builder.setMemoryCache(LruResourceCache(customMemoryCacheSize))
                .setBitmapPool(LruBitmapPool(customBitmapPoolSize))
                .setDiskCache(
                    DiskLruCacheFactory(context.applicationContext.cacheDir.path,
                               IMAGE_DISK_CACHE_SIZE.toLong()))
                .setLogLevel(Log.DEBUG)
    }

    /**
     * Glide then skips looking for modules declared in the manifest and relies on this annotated
     * module alone.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
