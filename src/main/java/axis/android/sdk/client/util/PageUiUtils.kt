/*
 * Turns page and entry properties into view settings. It derives item widths from the screen size,
 * margins and gutters, and turns alignment values into text alignment, gravity or RelativeLayout
 * rules. It applies ColorProperty and ThemeColor values as text, background and outline colours,
 * and picks a text colour resource by luminance. Theme colour strings go through one parser that
 * logs and skips bad values, and each layout helper writes its params back so the view lays out
 * again. External URLs open through an ACTION_VIEW intent.
 */
package axis.android.sdk.client.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import axis.android.sdk.client.R
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.uicomponents.UiUtils
import com.google.android.material.button.MaterialButton

/**
 * Applies page entry properties (alignment, colours, sizes) to views.
 */
object PageUiUtils {

    /**
     * The width of one item when the grid's columns (the integer resource, less the outer margins
     * and gutters) are shared by itemColumns items.
     */
    @JvmStatic
    fun getCalculatedItemWidth(context: Context, @DimenRes marginRes: Int, @IntegerRes gridColumnsRes: Int,
                               @DimenRes gutterRes: Int, itemColumns: Int): Int {
        // The column count from the resource is at least 1, and it is used only when itemColumns
        // is zero or negative.
        val columns = UiUtils.getIntegerRes(context, gridColumnsRes).coerceAtLeast(1)
        return getCalculatedItemWidth(context, marginRes, gutterRes, if (itemColumns > 0) itemColumns else columns)
    }

    /**
     * The width of one item when itemColumns items, with gutters between them, fill the screen
     * width less the outer margins.
     */
    @JvmStatic
    fun getCalculatedItemWidth(context: Context, @DimenRes marginRes: Int, @DimenRes gutterRes: Int, itemColumns: Int): Int {
        val gutter = UiUtils.getPixelDimensionRes(context, gutterRes)
        val available = UiUtils.getScreenWidth(context) - 2 * UiUtils.getPixelDimensionRes(context, marginRes)
        // A zero or negative count is treated as one item filling the row.
        val perRow = itemColumns.coerceAtLeast(1)
        // Example: a 1080 px screen with 24 px margins, 16 px gutters and 3 items gives (1080 − 48
        // − 32) / 3 = 333, the integer division dropping the remainder.
        return (available - gutter * (perRow - 1)) / perRow
    }

    @JvmStatic
    fun getAspectHeight(imageType: ImageType, width: Int): Int = ImageType.getAspectHeight(imageType, width)

    @JvmStatic
    fun getAspectWidth(imageType: ImageType, height: Int): Int = ImageType.getAspectWidth(imageType, height)

    @JvmStatic
    fun isImageAvailable(imageType: ImageType?, images: Map<String, String>?): Boolean =
        imageType != null && !images?.get(imageType.toString()).isNullOrEmpty()

    /**
     * RIGHT maps to the view's end side, so it mirrors in right-to-left layouts. Null and any
     * other value give the start side.
     */
    @JvmStatic
    fun convertTextAlignment(value: PropertyValue?): Int = when (value) {
        PropertyValue.CENTER -> View.TEXT_ALIGNMENT_CENTER
        PropertyValue.RIGHT -> View.TEXT_ALIGNMENT_VIEW_END
        else -> View.TEXT_ALIGNMENT_VIEW_START
    }

    @JvmStatic
    fun setTextAlignment(value: PropertyValue?, textView: TextView) {
        textView.textAlignment = convertTextAlignment(value)
    }

    /**
     * TOP and BOTTOM give only a vertical gravity. RIGHT and the fallback use the relative END and
     * START.
     */
    private fun gravity(value: PropertyValue?): Int = when (value) {
        PropertyValue.CENTER -> Gravity.CENTER_HORIZONTAL
        PropertyValue.RIGHT -> Gravity.END
        PropertyValue.TOP -> Gravity.TOP
        PropertyValue.BOTTOM -> Gravity.BOTTOM
        else -> Gravity.START
    }

    /**
     * Places the view in its LinearLayout parent.
     */
    @JvmStatic
    fun setLinearLayoutRules(value: PropertyValue?, view: View) {
        // Views whose params are not LinearLayout params keep them unchanged. Writing the params
        // back makes the new gravity take effect.
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: return
        params.gravity = gravity(value)
        view.layoutParams = params
    }

    @JvmStatic
    fun setLinearLayoutGravity(value: PropertyValue?, layout: LinearLayout) {
        // This positions the layout's children, not the layout within its own parent.
        layout.gravity = gravity(value)
    }

    /**
     * Places the view in its RelativeLayout parent.
     */
    @JvmStatic
    fun setRelativeLayoutRules(value: PropertyValue?, view: View) {
        val params = view.layoutParams as? RelativeLayout.LayoutParams ?: return
        val verb = when (value) {
            PropertyValue.CENTER -> RelativeLayout.CENTER_HORIZONTAL
            PropertyValue.RIGHT -> RelativeLayout.ALIGN_PARENT_END
            PropertyValue.TOP -> RelativeLayout.ALIGN_PARENT_TOP
            PropertyValue.BOTTOM -> RelativeLayout.ALIGN_PARENT_BOTTOM
            else -> RelativeLayout.ALIGN_PARENT_START
        }
        // addRule only adds, so rules from earlier calls on the same params stay set alongside the
        // new one.
        params.addRule(verb)
        view.layoutParams = params
    }

    @JvmStatic
    fun setTextColorProperty(textView: TextView, colorProperty: ColorProperty) {
        textView.setTextColor(colorProperty.colorWithOpacity)
    }

    @JvmStatic
    fun setTextColorPropertySafe(textView: TextView?, colorProperty: ColorProperty?) {
        // Does nothing when either argument is null.
        if (textView != null && colorProperty != null) setTextColorProperty(textView, colorProperty)
    }

    @JvmStatic
    fun setBackgroundColorProperty(view: View, colorProperty: ColorProperty) {
        view.setBackgroundColor(colorProperty.colorWithOpacity)
    }

    /**
     * A rounded button background of the colour.
     */
    @JvmStatic
    fun setButtonBackground(view: View, colorProperty: ColorProperty) {
        view.background = GradientDrawable().apply {
            // Example: 4 dp at density 2.75 is an 11 px radius. The new drawable replaces any
            // earlier background.
            cornerRadius = view.resources.displayMetrics.density * BUTTON_CORNER_DP
            setColor(colorProperty.colorWithOpacity)
        }
    }

    /**
     * An outlined button: the colour property's colour, else the default colour resource.
     */
    @JvmStatic
    fun setStrokeColorProperty(button: View, colorProperty: ColorProperty?, @ColorRes defaultColor: Int, @DimenRes strokeWidth: Int) {
        val color = colorProperty?.colorWithOpacity ?: ContextCompat.getColor(button.context, defaultColor)
        val width = button.resources.getDimensionPixelSize(strokeWidth)
        // A MaterialButton keeps its own background and only gets the stroke. Other views get a
        // new drawable with the stroke and no fill colour set.
        if (button is MaterialButton) {
            button.strokeColor = ColorStateList.valueOf(color)
            button.strokeWidth = width
        } else {
            button.background = GradientDrawable().apply {
                cornerRadius = button.resources.displayMetrics.density * BUTTON_CORNER_DP
                setStroke(width, color)
            }
        }
    }

    /**
     * Any RuntimeException from parsing, such as one from a malformed string, is logged and turned
     * into null, so callers skip the colour.
     */
    private fun parse(themeColor: ThemeColor): Int? = try {
        Color.parseColor(themeColor.value)
    } catch (e: RuntimeException) {
        AxisLogger.instance().e("Invalid theme colour ${themeColor.value}")
        null
    }

    @JvmStatic
    fun setTextThemeColor(textView: TextView, themeColor: ThemeColor) {
        parse(themeColor)?.let { textView.setTextColor(it) }
    }

    /**
     * @param opaque false keeps the colour's own alpha
     */
    @JvmStatic
    @JvmOverloads
    fun setBackgroundThemeColor(view: View?, themeColor: ThemeColor, opaque: Boolean = true) {
        val color = parse(themeColor) ?: return
        // Example: "#80FF0000" parses to 0x80FF0000, and OR with OPAQUE gives 0xFFFF0000. A null
        // view still goes through parsing and may log.
        view?.setBackgroundColor(if (opaque) color or OPAQUE else color)
    }

    /**
     * The colour resource nearest the entry's text colour property, else the page's: black for a
     * dark colour, white for a light one or none.
     */
    @JvmStatic
    @ColorRes
    fun getTextColor(page: Page?, pageEntry: PageEntry?): Int {
        // The entry's property wins, and the page's is read only when the entry has none.
        val color = axis.android.sdk.client.ui.pageentry.PageEntryProperties(pageEntry?.customFields).getColorProperty(PropertyKey.TEXT_COLOR)
            ?: axis.android.sdk.client.ui.pageentry.PageEntryProperties(page?.customFields).getColorProperty(PropertyKey.TEXT_COLOR)
        // Example: #000000 has luminance 0 and gives black. #FFFFFF has luminance 1 and gives
        // white_one, as does having no colour at all.
        return if (color != null && ColorUtils.calculateLuminance(color.colorWithOpacity) < 0.5) R.color.black else R.color.white_one
    }

    @JvmStatic
    fun updateTextViewWithDrawableStart(context: Context, @DrawableRes drawableRes: Int, @StringRes textRes: Int, textView: TextView) {
        textView.setText(textRes)
        // The drawable goes on the start side, left or right by layout direction, and the other
        // three compound drawables are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableRes), null, null, null)
    }

    /**
     * Opens the URL in the browser (or the app that handles it).
     */
    @JvmStatic
    fun openExternalUrl(activity: Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        // Only a missing handler is caught and logged; other exceptions from startActivity reach
        // the caller.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AxisLogger.instance().e("No app opens $url", e)
        }
    }

    private const val BUTTON_CORNER_DP = 4f
    /**
     * Alpha byte 0xFF with zero colour bits, written as a negative Int literal.
     */
    private const val OPAQUE = -0x1000000
}
