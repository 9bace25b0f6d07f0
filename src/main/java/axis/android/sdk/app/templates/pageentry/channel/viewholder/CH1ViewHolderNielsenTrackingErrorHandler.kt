/*
 * Logs only the throwable's message at error level; the throwable itself and its stack trace are
 * not passed to the logger.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.common.log.AxisLogger

internal object CH1ViewHolderNielsenTrackingErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AxisLogger.instance().e(throwable.message)
    }
}
