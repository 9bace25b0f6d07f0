@file:JvmName("ContextExtensions")

package axis.android.sdk.uicomponents.extension

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DimenRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import axis.android.sdk.uicomponents.UiUtils

private const val WIDE_SCREEN_MIN_WIDTH_DP = 840

fun Context.isTablet(): Boolean = UiUtils.isTablet(this)

@JvmName("isTabletOf")
fun isTablet(context: Context): Boolean = UiUtils.isTablet(context)

fun Context.isPhone(): Boolean = !isTablet()

fun Context.isRtl(): Boolean = UiUtils.isRtl(this)

@get:JvmName("isRtlProperty")
val Context.isRtl: Boolean
    get() = UiUtils.isRtl(this)

@JvmName("isRtlOf")
fun isRtl(context: Context): Boolean = UiUtils.isRtl(context)

fun Context.isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.isWideScreen(): Boolean = resources.configuration.screenWidthDp >= WIDE_SCREEN_MIN_WIDTH_DP

fun Context.getDimensionPx(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

@JvmName("getDimensionPxOf")
fun getDimensionPx(context: Context, @DimenRes resId: Int): Int = context.getDimensionPx(resId)

fun Context.getScreenWidth(): Int = UiUtils.getScreenWidth(this)

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = UiUtils.getScreenWidth(context)

@get:JvmName("screenWidthProperty")
val Context.screenWidth: Int
    get() = UiUtils.getScreenWidth(this)

/** Observes the live data for the owner's lifecycle; null values are skipped. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this, Observer { value -> value?.let(body) })
}

@JvmName("observeFor")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
    owner.observe(liveData, body)
}
