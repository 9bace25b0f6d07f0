/*
 * Lets any code holding an implementer reach the cast media context without knowing the
 * implementer's concrete type.
 */
package axis.android.sdk.app.player

import axis.android.sdk.app.chromecast.AppChromecastMediaContext

/**
 * A screen that can cast; it hands out the app's cast media context.
 */
interface ChromecastEnabled {
    fun getAppChromecastMediaContext(): AppChromecastMediaContext
}
