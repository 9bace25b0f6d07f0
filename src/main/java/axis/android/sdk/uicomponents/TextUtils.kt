/*
 * Turns screen texts into spoken Danish forms and marks up text views: date and time phrases for
 * accessibility, the italic correction inside a title or description, and age rating descriptions.
 * JvmName renames the file's generated class for Java callers. The three objects carry JvmStatic
 * methods, so Java calls them as plain static methods.
 */
@file:JvmName("TextFormatting")

package axis.android.sdk.uicomponents

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import org.joda.time.LocalDate

/** Spoken forms of the dates and times the screens show (the app speaks Danish). */
object DateFormatUtils {
    /** Metadata such as "45 min | 2020" read out in words. */
    @JvmStatic
    fun formatMetadataFullDesc(context: Context, metadata: String?): String =
        metadata.orEmpty().replace("|", ",").replace(Regex("\\bmin\\b"), "minutter").replace(Regex("\\bt\\b"), "timer")

    /**
     * A null time gives only the prefix, with nothing after it. formatTimeFrameDesc builds on this
     * method for both ends of the frame.
     */
    @JvmStatic
    fun formatTimeDesc(context: Context, time: String?): String = "klokken ${time.orEmpty()}"

    @JvmStatic
    fun formatTimeFrameDesc(context: Context, start: String?, end: String?): String =
        "fra ${formatTimeDesc(context, start)} til ${formatTimeDesc(context, end)}"

    /** "I dag", "I morgen" or "I går" when the day of month is the date's (today's) or the next or last day's, else the day text. */
    @JvmStatic
    fun getDaysText(context: Context, date: LocalDate, dayText: String?, dayMonthText: String?): String {
        return when (dayMonthText) {
            date.dayOfMonth.toString() -> "I dag"
            date.plusDays(1).dayOfMonth.toString() -> "I morgen"
            date.minusDays(1).dayOfMonth.toString() -> "I går"
            else -> dayText ?: dayMonthText.orEmpty()
        }
    }
}

/**
 * Rectification ("RectificationText" custom field): a correction published with an item. The
 * marked words of the title or description are set in italics.
 */
object RectificationUtils {
    @JvmStatic
    fun formatTitle(textView: TextView, rectification: String?) = italicize(textView, rectification)

    @JvmStatic
    fun formatDescription(textView: TextView, rectification: String?) = italicize(textView, rectification)

    private fun italicize(textView: TextView, rectification: String?) {
        // A view with no text ends the method here, as does a null or empty correction on the next
        // line.
        val text = textView.text?.toString() ?: return
        if (rectification.isNullOrEmpty()) return
        // Only the first occurrence is marked. A correction that is not found verbatim, case
        // included, leaves the text as it was.
        val start = text.indexOf(rectification)
        if (start < 0) return
        // The text is rebuilt from a plain string, so any spans the view's text already had are
        // dropped. Example: in "News at 6" the correction "at 6" starts at 5 and is italicised up
        // to 9.
        textView.text = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.ITALIC), start, start + rectification.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/** Texts of the classification ratings ("A", "7", "11", "15"...). */
object ClassificationRatingUtils {
    /**
     * Example: "a" gives the all-ages text, "15" gives the warning for children under 15, and "PG"
     * comes back unchanged.
     */
    @JvmStatic
    fun getDescriptionForRating(context: Context, rating: String?): String? = when {
        rating.isNullOrEmpty() -> null
        rating.equals("A", true) -> "Tilladt for alle"
        rating.all { it.isDigit() } -> "Frarådes børn under $rating år"
        else -> rating
    }

    /**
     * Prefixes the same description, so a null or empty rating also gives null here.
     */
    @JvmStatic
    fun getAccessibilityValueForRating(context: Context, rating: String?): String? =
        getDescriptionForRating(context, rating)?.let { "Aldersgrænse: $it" }
}
