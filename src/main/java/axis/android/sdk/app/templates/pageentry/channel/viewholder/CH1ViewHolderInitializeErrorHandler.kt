/*
 * Logs each throwable it receives at error level under a fixed message, then returns.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.common.log.AxisLogger

internal object CH1ViewHolderInitializeErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AxisLogger.instance().e("Error occurred", throwable)
    }
}
