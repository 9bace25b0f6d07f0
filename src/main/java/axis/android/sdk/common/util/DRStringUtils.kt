/*
 * Builds a spannable from a format string resource in which only the inserted part is underlined,
 * found by searching the formatted text.
 */
package axis.android.sdk.common.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes

object DRStringUtils {
    /**
     * The string resource formatted with the part, the part underlined.
     */
    @JvmStatic
    fun getSpannableUnderlinedText(context: Context, @StringRes textRes: Int, underlinedPart: String): SpannableString {
        val text = context.getString(textRes, underlinedPart)
        val spannable = SpannableString(text)
        // indexOf finds the first match: the part "terms" in "Read the terms" spans 9 to 14. If no
        // match is found, no span is set.
        val start = text.indexOf(underlinedPart)
        if (start >= 0) {
            spannable.setSpan(UnderlineSpan(), start, start + underlinedPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
