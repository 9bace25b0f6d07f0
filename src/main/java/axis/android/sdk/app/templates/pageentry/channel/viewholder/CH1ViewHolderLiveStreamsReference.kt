/*
 * Passes each live-stream list, null included, straight to the holder's processLiveStreams without
 * changing it.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.service.model.LiveStream

internal class CH1ViewHolderLiveStreamsReference(private val receiver: CH1ViewHolder) : (List<LiveStream>?) -> Unit {

    override fun invoke(p1: List<LiveStream>?) {
        receiver.processLiveStreams(p1)
    }
}
