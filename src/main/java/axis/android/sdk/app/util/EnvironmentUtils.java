/*
 * Builds the URLs the app needs for an environment. These are the API base path, an auth page
 * address carrying a back-link to the app, and the client redirect address made from the app's
 * package name. Each helper is static and works only from its arguments.
 */
package axis.android.sdk.app.util;

import android.content.Context;
import android.net.Uri;

import axis.android.sdk.common.util.StringUtils;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class EnvironmentUtils {
    public static final String ARG_CURRENT_ENV_SESSION = "current_env";
    public static final String CLIENT_REDIRECT_URL_FORMAT = "%s://%s/webtv";

    private static final String PARAM_REFERRER_BACKLINK = "referrerBacklink";
    private static final String PARAM_REFERRER_NAME = "referrerName";

    private EnvironmentUtils() {
    }

    public static String getBaseEnvPath(String axisEnv, boolean useCdn) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.EnvironmentUtils", "getBaseEnvPath",
                new Object[]{axisEnv, new Boolean(useCdn)});
        return MessageFormat.format("{0}{1}.{2}", "https://",
                useCdn ? axisEnv + "-cdn" : axisEnv, "streaming-service.example/api/");
    }

    public static String getBackReferrerUrl(String authUrl, String backUrl) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.EnvironmentUtils", "getBackReferrerUrl",
                new Object[]{authUrl, backUrl});
        Uri.Builder baseReferrerBacklink = new Uri.Builder()
                .scheme("com.example.webplayer")
                .authority("auth.streaming-service.example")
                .appendPath("webtv");
        String referrerBacklink = baseReferrerBacklink.toString();
        if (backUrl != null) {
            // backUrl is appended raw with no separator, so a backUrl of "/home" yields
            // .../webtv/home.
            referrerBacklink += backUrl;
        }
        // appendQueryParameter encodes both values and keeps any query already on authUrl.
        return Uri.parse(authUrl).buildUpon()
                .appendQueryParameter(PARAM_REFERRER_BACKLINK, referrerBacklink)
                .appendQueryParameter(PARAM_REFERRER_NAME, "WEBTV").toString();
    }

    public static Uri getAuth0AccountLink(String pageUrl, String backUrl) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.EnvironmentUtils", "getAuth0AccountLink",
                new Object[]{pageUrl, backUrl});
        // A null or empty pageUrl skips the referrer parameters and is parsed unchanged.
        if (!StringUtils.isNullOrEmpty(pageUrl)) {
            pageUrl = EnvironmentUtils.getBackReferrerUrl(pageUrl, backUrl);
        }
        return Uri.parse(pageUrl);
    }

    public static String getClientRedirectUrl(Context context) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.EnvironmentUtils", "getClientRedirectUrl",
                new Object[]{context});
        return String.format(CLIENT_REDIRECT_URL_FORMAT, context.getApplicationContext().getPackageName(), "auth.streaming-service.example");
    }
}
