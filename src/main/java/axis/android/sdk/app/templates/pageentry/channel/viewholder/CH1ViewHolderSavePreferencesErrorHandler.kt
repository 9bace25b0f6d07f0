/*
 * Logs a failed preference save at error level; the throwable may be null and is passed through as
 * is.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.common.log.AxisLogger

// ERROR HANDLERS
internal object CH1ViewHolderSavePreferencesErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        AxisLogger.instance().e("Cannot save preference!", throwable)
    }
}
