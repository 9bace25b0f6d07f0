/*
 * Logs each received throwable at error level with the same fixed message as the first initialize
 * handler.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.common.log.AxisLogger

internal object CH1ViewHolderInitializeSecondErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AxisLogger.instance().e("Error occurred", throwable)
    }
}
