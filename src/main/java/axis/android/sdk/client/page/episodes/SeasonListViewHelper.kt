/*
 * Both fades change only alpha, over 200 ms, through ViewPropertyAnimator. A faded view therefore
 * keeps its layout space and still receives touches.
 */
package axis.android.sdk.client.page.episodes

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import axis.android.sdk.uicomponents.UiUtils

/**
 * Sizes the episode cards of a season list and fades the list while a season loads.
 */
class SeasonListViewHelper(private val context: Context) {

    /** Width of one card when the screen width, less the margin, holds the given columns. */
    fun calculateItemWidth(columnCount: Int, @DimenRes marginRes: Int): Int {
        val margin = context.resources.getDimensionPixelSize(marginRes)
        // Counts a margin before, between and after the cards, which makes columnCount + 1
        // margins. Example: a 1080 px screen with a 16 px margin and 3 columns gives (1080 - 64) /
        // 3 = 338, since integer division drops the remainder.
        return ((UiUtils.getScreenWidth(context) - margin * (columnCount + 1)) / columnCount.coerceAtLeast(1))
    }

    fun animateHide(view: View) {
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION).start()
    }

    fun animateShow(view: View) {
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
