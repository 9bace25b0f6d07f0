/*
 * Relays each analytics event action to the holder's updateProgressState, so the holder can be
 * used as a plain function.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.client.analytics.enums.AnalyticsEventAction

internal class CH1ViewHolderProgressStateReference(private val receiver: CH1ViewHolder) :
    (AnalyticsEventAction) -> Unit {

    override fun invoke(p1: AnalyticsEventAction) {
        receiver.updateProgressState(p1)
    }
}
