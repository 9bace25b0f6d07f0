/*
 * Forwards each Chromecast event, which may be null, to the bound MainActivity's
 * processChromeCastEvent method.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.chromecast.ChromecastHelper

internal class ProcessChromecastEvent(private val receiver: MainActivity) : Function1<ChromecastHelper.ChromecastEvent?, Unit> {
    override fun invoke(p1: ChromecastHelper.ChromecastEvent?) {
        receiver.processChromeCastEvent(p1)
    }
}
