/*
 * Forwards each Chromecast error event to the bound MainActivity's processChromecastErrorEvent
 * method, unchanged.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.chromecast.event.ChromecastErrorEvent

internal class ProcessChromecastErrorEvent(private val receiver: MainActivity) : Function1<ChromecastErrorEvent, Unit> {
    override fun invoke(p1: ChromecastErrorEvent) {
        receiver.processChromecastErrorEvent(p1)
    }
}
