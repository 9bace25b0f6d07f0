/*
 * Lets a CH1ViewHolder's onLiveStreamsError serve as a throwable-consuming function value.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

internal class CH1ViewHolderLiveStreamsErrorReference(private val receiver: CH1ViewHolder) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.onLiveStreamsError(p1)
    }
}
