/*
 * Switches a page toolbar between transparent and the primary colour as its AppBarLayout collapses
 * and expands. handleToolbarScrimAnimation registers an offset listener that tracks whether the
 * app bar is fully expanded or fully collapsed. When it is collapsed and the visible collapsing
 * layout is no taller than the translucent-toolbar height, the primary colour is set at once. Once
 * that no longer holds, the toolbar animates back to transparent over 600 ms. release detaches the
 * stored listener from the AppBarLayout it is given.
 */
package axis.android.sdk.app.templates.page.itemdetail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import axis.android.sdk.app.R

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class ToolbarOffsetChangeHelper {

    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var appBarState: AppBarState = AppBarState.EXPANDED
    /**
     * Starts true, so the fade back to transparent runs only after the toolbar has been made
     * opaque.
     */
    private var toolbarIsTransparent: Boolean = true

    private fun changeToolbarBackground(toolbar: Toolbar, colorFrom: Int, colorTo: Int) {
        // ArgbEvaluator interpolates each colour channel, so the fade passes through blended
        // colours instead of jumping.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.run {
            duration = TOOLBAR_ANIMATION_DURATION.toLong()
            addUpdateListener {
                toolbar.setBackgroundColor(it.animatedValue as Int)
            }
        }
        colorAnimation.start()
    }

    fun handleToolbarScrimAnimation(context: Context,
                                    appBarLayout: AppBarLayout?,
                                    collapsingToolbarLayout: CollapsingToolbarLayout,
                                    pageToolbar: Toolbar) {
        appBarState = AppBarState.EXPANDED
        // Threshold in pixels; the toolbar turns opaque only once the visible part of the
        // collapsing layout is at or below this height.
        val toolbarMarginTop = context.resources.getDimension(R.dimen.toolbar_height_translucent_status).toInt()
        appBarLayout?.let { layout ->
            val listener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                if (verticalOffset == 0) {
                    // verticalOffset is 0 when fully expanded and grows more negative while
                    // collapsing; with a totalScrollRange of 400, an offset of -400 marks
                    // COLLAPSED, and offsets in between keep the previous state.
                    appBarState = AppBarState.EXPANDED
                } else if (Math.abs(verticalOffset) >= appBar.totalScrollRange) {
                    appBarState = AppBarState.COLLAPSED
                }
                // Example: with a collapsing layout height of 500 and an offset of -400, the
                // visible height is 100; if the threshold is 100 or more and the state is
                // COLLAPSED, the primary colour is applied.
                if (collapsingToolbarLayout.height + verticalOffset <= toolbarMarginTop && appBarState == AppBarState.COLLAPSED) {
                    pageToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    toolbarIsTransparent = false
                } else if (!toolbarIsTransparent) {
                    appBarState = AppBarState.EXPANDED
                    changeToolbarBackground(pageToolbar, ContextCompat.getColor(context, R.color.colorPrimary),
                            ContextCompat.getColor(context, android.R.color.transparent))
                    toolbarIsTransparent = true
                }
            }
            // Kept so that release can detach the same listener instance.
            this.offsetChangedListener = listener
            layout.addOnOffsetChangedListener(listener)
        }
    }

    /**
     * Does nothing when no listener is stored, so repeated calls have no further effect.
     */
    fun release(appBarLayout: AppBarLayout) {
        offsetChangedListener?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
            offsetChangedListener = null
        }
    }

    enum class AppBarState {
        EXPANDED,
        COLLAPSED
    }

    companion object {
        private const val TOOLBAR_ANIMATION_DURATION = 600
    }

}
