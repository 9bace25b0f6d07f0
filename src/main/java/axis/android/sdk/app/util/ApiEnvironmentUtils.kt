/*
 * Builds URLs that link the app with a web sign-in flow. getBackReferrerUrl adds a backlink to the
 * app's tvapp path and a referrer name to a given URL; getAuth0AccountLink wraps that for nullable
 * input; getClientRedirectUrl uses the package name as the scheme.
 */
package axis.android.sdk.app.util

import android.content.Context
import android.net.Uri

import axis.android.sdk.common.util.StringUtils

object ApiEnvironmentUtils {
    private const val CLIENT_REDIRECT_URL_FORMAT = "%s://%s/tvapp"
    const val ARG_CURRENT_ENV_SESSION = "current_env"

    private const val PARAM_REFERRER_BACKLINK = "referrerBacklink"
    private const val PARAM_REFERRER_NAME = "referrerName"

    fun getBackReferrerUrl(url: String, path: String?): String {
        val backlink = Uri.Builder()
                .scheme("example.broadcaster.webplayer")
                .authority("broadcaster.example")
                .appendPath("tvapp").toString()
                .let { if (path != null) "$it$path" else it }

        return Uri.parse(url).buildUpon()
                .appendQueryParameter(PARAM_REFERRER_BACKLINK, backlink)
                .appendQueryParameter(PARAM_REFERRER_NAME, "TVAPP")
                .toString()
    }

    fun getAuth0AccountLink(url: String?, pendingPagePath: String?): Uri {
        // When StringUtils.isNullOrEmpty rejects url, it is parsed as given (or as an empty string
        // when null), with no referrer parameters.
        val auth0Url = if (!StringUtils.isNullOrEmpty(url)) Uri.parse(getBackReferrerUrl(url!!, pendingPagePath)) else Uri.parse(url ?: "")
        return auth0Url
    }

    @JvmStatic
    fun getClientRedirectUrl(context: Context): String {
        return String.format(CLIENT_REDIRECT_URL_FORMAT, context.applicationContext.packageName, "broadcaster.example")
    }
}
