/*
 * Makes a dialog's window follow the locale's layout direction; a dialog without a window is left
 * unchanged.
 */
package axis.android.sdk.app.ui.dialogs.util

import android.app.Dialog
import android.view.View

/**
 * Util class for dialog.
 */
object DialogUtil {

    fun setLayoutDirection(dialog: Dialog) {
        dialog.window?.let {
            it.decorView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        }
    }
}
