package axis.android.sdk.client.player.util

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.AccessToken
import java.util.regex.Pattern

object UrlUtils {

    private const val REFRESHABLE_USER_PROFILE = "RefreshableUserProfile"
    private const val REFRESHABLE_USER_ACCOUNT = "RefreshableUserAccount"
    private const val PATH_PREFIX = "/tvapp"
    /**
     * Matches an underscore and digits at the very end of the segment, such as the "_42" in
     * "show_42".
     */
    private const val ITEM_FORMAT = "_[\\d]+$"
    private const val NUMBER_FORMAT = "[0-9]+"
    private const val SEPARATOR = "_"

    @JvmStatic
    fun isValidUrl(url: String): Boolean {
        // WEB_URL has to match the whole string; URLUtil.isValidUrl is accepted when the pattern
        // rejects the url.
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)
    }

    @JvmStatic
    fun isNullableUrlValid(url: String?): Boolean {
        return url?.let {
            isValidUrl(it)
        } ?: false
    }

    /**
     * Returns the part of the url after the path prefix, or null when nothing follows it.
     * Urls without the prefix are returned unchanged.
     */
    @JvmStatic
    fun getPagePath(url: String?): String? {
        if (!url.isNullOrEmpty() && url.contains(PATH_PREFIX)) {
            // Dropping one trailing slash means ".../tvapp/program/x/" gives "/program/x", while
            // ".../tvapp/" and ".../tvapp" both give null.
            return url.removeSuffix("/").let {
                it.indexOf(PATH_PREFIX)
                        .plus(PATH_PREFIX.length)
                        .let { startIndex ->
                            if (startIndex < it.length) {
                                it.substring(startIndex)
                            } else null
                        }
            }
        }
        // Null and empty input also come back unchanged.
        return url
    }

    /**
     * Takes the trailing number of a "name_123" last path segment, or the whole segment
     * when it contains digits; otherwise an empty string.
     */
    @JvmStatic
    fun extractItemId(url: String): String {

        Uri.parse(url).lastPathSegment?.also {
            val pattern = Pattern.compile(ITEM_FORMAT).matcher(it)
            // Because the match ends in digits, the last split element is the number, so "a_b_42"
            // gives "42".
            if (pattern.find()) {
                val strings = it.split(SEPARATOR.toRegex())
                val elements = strings.take(strings.indexOfLast { item -> item.isNotEmpty() } + 1)
                return elements[elements.size - 1]
            }
        }

        Uri.parse(url).lastPathSegment?.also {
            val pattern = Pattern.compile(NUMBER_FORMAT).matcher(it)
            // A digit anywhere qualifies, and the whole segment is returned, so "ep1" stays "ep1".
            if (pattern.find()) {
                return it
            }
        }

        return ""
    }

    @JvmStatic
    fun extractShowName(path: String?): String {
        val lastPath = path?.let { Uri.parse(it).lastPathSegment }
        if (lastPath != null) {
            val strings = lastPath.split(SEPARATOR.toRegex())
            // "show_42" gives "show", while "_42" or a segment of only underscores gives an empty
            // string.
            val elements = strings.take(strings.indexOfLast { item -> item.isNotEmpty() } + 1)
            return elements.firstOrNull() ?: ""
        }
        return ""
    }

    /**
     * Reads refreshable account and profile tokens from the "key=value&..." fragment of a
     * prefixed uri; null when the uri has no such path segment or no fragment.
     */
    @JvmStatic
    fun extractAccessTokensFromUri(uri: Uri): List<AccessToken>? {
        var returnTokens: MutableList<AccessToken>? = null

        val fragment = uri.fragment
        // This needs an exact "tvapp" path segment (the app's redirect url), unlike the substring check
        // in getPagePath.
        if (uri.pathSegments.contains("tvapp")) {
            if (!StringUtils.isNullOrEmpty(fragment)) {
                // From here the result is non-null, and a fragment with no matching keys yields an
                // empty list.
                returnTokens = ArrayList()
                val splitFragment = fragment!!.split("&".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                for (s in splitFragment) {
                    val tokenValue = s.split("=".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // "key=" and "key" are both skipped, since trailing empty parts were dropped.
                    if (tokenValue.size < 2) {
                        continue
                    }
                    val accessToken: AccessToken
                    // Keys match case-insensitively, and each repeated key adds another token.
                    if (tokenValue[0].equals(REFRESHABLE_USER_ACCOUNT, ignoreCase = true)) {
                        accessToken = AccessToken()
                        accessToken.value = tokenValue[1]
                        accessToken.type = AccessToken.TypeEnum.USERACCOUNT
                        accessToken.refreshable = true
                        returnTokens.add(accessToken)
                    } else if (tokenValue[0].equals(REFRESHABLE_USER_PROFILE, ignoreCase = true)) {
                        accessToken = AccessToken()
                        accessToken.value = tokenValue[1]
                        accessToken.type = AccessToken.TypeEnum.USERPROFILE
                        accessToken.refreshable = true
                        returnTokens.add(accessToken)
                    }
                }
            }
        }
        return returnTokens
    }
}
