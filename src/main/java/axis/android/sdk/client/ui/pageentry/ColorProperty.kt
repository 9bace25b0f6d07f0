/*
 * Converts a colour custom field and its percentage opacity into a packed ARGB int.
 */
package axis.android.sdk.client.ui.pageentry

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * A colour custom field: the colour as "#RRGGBB" and its opacity in percent (0-100).
 */
class ColorProperty(var color: String?, var opacity: Double) {

    /** The colour with the opacity as its alpha; black when the colour does not parse. */
    @get:ColorInt
    val colorWithOpacity: Int
        get() {
            val rgb = try {
                // A missing # is added first, so "FF0000" parses like "#FF0000". Any alpha in the
                // parsed colour is dropped below.
                Color.parseColor(color?.let { if (it.startsWith("#")) it else "#$it" })
            } catch (e: RuntimeException) {
                Color.BLACK
            }
            // Opacity is clamped to 0-100 and scaled to 0-255; for example, 50 gives 127.5,
            // rounded to 128.
            val alpha = (opacity.coerceIn(0.0, 100.0) * 255 / 100).roundToInt()
            return Color.argb(alpha, Color.red(rgb), Color.green(rgb), Color.blue(rgb))
        }
}
