/*
 * A navigation target built only through the two factories: path is set only by forPath and
 * pageKey only by forPageKey. JvmOverloads gives Java callers versions without isRoot and
 * queryParams.
 */
package axis.android.sdk.navigation.api

/**
 * A page to open: either a sitemap path or a page key, whether it becomes the new root of the
 * stack, and query parameters handed to the page route.
 */
class Screen private constructor(
    val path: String?,
    val pageKey: PageKey?,
    val isRoot: Boolean,
    val queryParams: Map<String, String>?
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun forPath(path: String?, isRoot: Boolean = false, queryParams: Map<String, String>? = null) =
            Screen(path, null, isRoot, queryParams)

        @JvmStatic
        @JvmOverloads
        fun forPageKey(pageKey: PageKey, isRoot: Boolean = false, queryParams: Map<String, String>? = null) =
            Screen(null, pageKey, isRoot, queryParams)
    }
}
