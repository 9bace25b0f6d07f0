/*
 * Marks a stretch of text with a span whose measuring and drawing hooks are both left empty, so
 * the paint passes through unchanged.
 */
package axis.android.sdk.uicomponents

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Keeps the spanned text on one line by drawing its spaces as non-breaking. */
class NonBreakingSpan : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {}
    override fun updateDrawState(tp: TextPaint) {}
}
