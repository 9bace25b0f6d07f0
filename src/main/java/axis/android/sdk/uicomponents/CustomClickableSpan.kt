/*
 * Ties a piece of text to one item so that a tap on the text runs the action with that item.
 */
package axis.android.sdk.uicomponents

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import axis.android.sdk.common.objects.functional.Action1

/** Clickable text in its own colour, without underline; a click hands the item to the action. */
class CustomClickableSpan<T>(private val item: T, private val action: Action1<T>) : ClickableSpan() {
    @ColorInt
    private var spanColor: Int? = null

    fun setSpanColor(@ColorInt color: Int) {
        spanColor = color
    }

    override fun onClick(widget: View) {
        action.call(item)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Until setSpanColor is called, the paint keeps whatever colour it already had. The
        // underline is turned off on every draw, which replaces the ClickableSpan default.
        spanColor?.let { ds.color = it }
        ds.isUnderlineText = false
    }
}
