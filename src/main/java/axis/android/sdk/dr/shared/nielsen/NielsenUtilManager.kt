/*
 * Builds the Nielsen AppSdk from an app-info JSON and keeps it in a property that only initNielsen
 * can set.
 */
package axis.android.sdk.dr.shared.nielsen

import android.content.Context
import com.nielsen.app.sdk.AppSdk
import javax.inject.Inject
import org.json.JSONObject

/**
 * Owns the app's Nielsen SDK instance, created once the app knows its user's settings.
 */
class NielsenUtilManager @Inject constructor() {

    /**
     * Null until [initNielsen] succeeds.
     */
    var nielsenUtil: AppSdk? = null
        private set

    /**
     * fPid tells whether the user's first-party id may be measured; without it measurement is
     * switched off. An app info the SDK refuses (no app id) leaves [nielsenUtil] null.
     */
    fun initNielsen(
        context: Context,
        appId: String,
        appName: String,
        sdkVersion: String,
        eSTREAM_PLAYBACK_MODE: Boolean,
        fPid: Boolean
    ) {
        // streamingmode is sent as the string "1" or "0", not as a JSON boolean.
        val appInfo = JSONObject()
            .put("appid", appId)
            .put("appname", appName)
            .put("appversion", sdkVersion)
            .put("streamingmode", if (eSTREAM_PLAYBACK_MODE) "1" else "0")
        // Each call replaces the instance, so a call the SDK rejects sets it back to null even
        // after an earlier success. The application context is passed so the SDK never holds the
        // caller's activity.
        nielsenUtil = AppSdk(context.applicationContext, appInfo).takeIf { it.isValid }?.apply {
            appDisableApi(!fPid)
        }
    }
}
