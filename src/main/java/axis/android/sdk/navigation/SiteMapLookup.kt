/*
 * Every lookup reads the sitemap again from the config model and builds a new PageRoute, so
 * callers may change the route they get without touching the sitemap. An entry matches by exact
 * path equality first; otherwise its first placeholder is matched against one path segment.
 */
package axis.android.sdk.navigation

import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.PageSummary

/**
 * Resolves paths and page keys against the sitemap of the app config. A templated sitemap path
 * such as "/show/{id}" matches "/show/abc" with the parameter id = "abc".
 */
class SiteMapLookup(private val configModel: ConfigModel) {

    /**
     * A missing sitemap is logged on every access and makes every lookup return null.
     */
    private val sitemap: List<PageSummary>?
        get() = configModel.sitemap.also {
            if (it == null) AxisLogger.instance().w(TAG, "config model/sitemap can not be null")
        }

    /** The first sitemap entry (in sitemap order) that matches the path. */
    fun getPageRoute(pagePath: String?): PageRoute? =
        sitemap?.asSequence()?.mapNotNull { getAvailableRoute(it, pagePath) }?.firstOrNull()

    /**
     * The entry found by key is matched against its own path, so it always yields a route without
     * a parameter. An entry with an empty or null path yields none.
     */
    fun getPageRouteFromKey(key: String?): PageRoute? =
        sitemap?.asSequence()?.filter { it.key == key }?.mapNotNull { getAvailableRoute(it, it.path) }?.firstOrNull()

    /** Path of the first sitemap entry with the given template. */
    fun getPagePathFromTemplate(template: String?): String? =
        sitemap?.firstOrNull { it.template == template }?.path

    private fun getAvailableRoute(summary: PageSummary, pagePath: String?): PageRoute? {
        val path = summary.path
        if (pagePath.isNullOrEmpty() || path == null) return null
        if (path == pagePath) return PageRoute(summary, pagePath, null, null, summary.template)
        val matcher = PLACEHOLDER.toPattern().matcher(path)
        if (!matcher.find()) return null
        val start = matcher.start()
        val key = matcher.group(1)
        // Needs at least one character past the fixed prefix. For "/show/{id}" the prefix is
        // "/show/" (start 6), so "/show/" on its own gives null.
        if (pagePath.length <= start || pagePath.substring(0, start) != path.substring(0, start)) return null
        // The value is the single path segment at the placeholder position.
        val value = pagePath.substring(start).substringBefore('/')
        // Rebuilding the sitemap path with the value must give pagePath back. "/show/abc" matches,
        // while "/show/abc/extra" rebuilds to "/show/abc" and does not. quoteReplacement keeps $
        // or \ in the value literal.
        if (value.isEmpty() || matcher.replaceFirst(java.util.regex.Matcher.quoteReplacement(value)) != pagePath) return null
        return PageRoute(summary, pagePath, key, value, summary.template)
    }

    companion object {
        private const val TAG = "SiteMapLookup"
        /**
         * The lazy match ends the key at the first closing brace.
         */
        private val PLACEHOLDER = Regex("\\{(.*?)\\}")
    }
}
