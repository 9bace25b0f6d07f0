/*
 * Stamps each page path with the time it was loaded and later reports whether that stamp is older
 * than pageRefreshTime. clear drops every stamp.
 */
package axis.android.sdk.navigation.api

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers when each page path was loaded and tells whether it is older than the refresh time.
 * pageRefreshTime is in minutes; 0 turns expiry off.
 */
@Singleton
class PageReloadManager @Inject constructor() {

    var pageRefreshTime: Long = 0L

    private val loadTimes = HashMap<String, Long>()

    fun onPageLoaded(path: String?) {
        path?.let { loadTimes[it] = System.currentTimeMillis() }
    }

    fun hasPageExpired(path: String?): Boolean {
        if (pageRefreshTime <= 0L) return false
        // A path that was never stamped counts as expired, and that includes null, because
        // onPageLoaded skips it. Example: a refresh time of 5 gives 300000 ms, so a page loaded
        // 300000 ms ago has expired.
        val loadedAt = loadTimes[path] ?: return true
        return System.currentTimeMillis() - loadedAt >= TimeUnit.MINUTES.toMillis(pageRefreshTime)
    }

    fun clear() {
        loadTimes.clear()
    }
}
