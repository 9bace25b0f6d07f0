/*
 * Reads strings, plurals, dimensions and the tablet flag through the application context, so
 * callers need no activity or view.
 */
package axis.android.sdk.client.ui.providers

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import axis.android.sdk.uicomponents.UiUtils
import javax.inject.Inject

/**
 * Resources read through the application context, for view models that hold no view.
 */
class ResourceProvider @Inject constructor(val applicationContext: Context) {

    val isTablet: Boolean
        get() = UiUtils.isTablet(applicationContext)

    /**
     * With no arguments the plain getString is used, so a string holding a literal percent sign
     * comes back unformatted.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) applicationContext.getString(resId) else applicationContext.getString(resId, *formatArgs)

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        applicationContext.resources.getQuantityString(resId, quantity, *formatArgs)

    /**
     * getDimension returns the value converted to pixels for the current display, as a float.
     */
    fun getDimen(@DimenRes resId: Int): Float = applicationContext.resources.getDimension(resId)
}
