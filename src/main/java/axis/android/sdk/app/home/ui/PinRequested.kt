/*
 * Passes each string it receives to the bound view model's pinRequested method, unchanged.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.app.home.viewmodel.MainActivityViewModel

internal class PinRequested(private val receiver: MainActivityViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.pinRequested(p1)
    }
}
