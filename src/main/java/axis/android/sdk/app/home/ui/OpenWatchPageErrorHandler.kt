/*
 * Singleton error callback that logs each Throwable, with its message, at error level.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.common.log.AxisLogger

internal object OpenWatchPageErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        AxisLogger.instance().e(p1.message, p1)
    }
}
