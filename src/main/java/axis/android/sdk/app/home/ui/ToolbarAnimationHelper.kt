/*
 * Fades a toolbar's child views out once its AppBarLayout collapses past a threshold, and back in
 * when it expands again. init must be called to register this class as the offset listener. Each
 * offset change then measures how far the bar has scrolled, and the visibility flag lets a fade
 * start only when the state flips.
 */
package axis.android.sdk.app.home.ui

import android.view.View
import android.view.animation.AlphaAnimation

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

class ToolbarAnimationHelper(private val toolbar: Toolbar,
                             private val appBarLayout: AppBarLayout)
    : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts true because children are visible before any fade. Stops the same fade from
     * restarting on every offset callback.
     */
    private var toolbarIconsVisible: Boolean = true

    fun init() {
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // The offset is zero or negative, so abs gives the pixels scrolled. For example, -160 over
        // a range of 200 gives 0.8, which counts as collapsed.
        val scrollPercentage = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        if (scrollPercentage < ANIMATION_THRESHOLD) {
            //mean we are expanded, we want to show toolbar elements
            if (!toolbarIconsVisible) {
                showToolbarIcons()
            }
        } else {
            //mean we are collapsed, we want to hide toolbar elements
            if (toolbarIconsVisible) {
                hideToolbarIcons()
            }
        }
    }

    private fun showToolbarIcons() {
        setToolbarIconsVisibility(true)
    }

    private fun hideToolbarIcons() {
        setToolbarIconsVisibility(false)
    }

    private fun setToolbarIconsVisibility(visible: Boolean) {
        for (idx in 0 until toolbar.childCount) {
            val toolbarChild = toolbar.getChildAt(idx)
            animateView(toolbarChild, visible)
        }

        toolbarIconsVisible = visible
    }

    private fun animateView(view: View, visible: Boolean) {

        val animation = when (visible) {
            true -> AlphaAnimation(0f, 1f)
            false -> AlphaAnimation(1f, 0f)
        }

        animation.duration = ANIMATION_DURATION_MILLIS.toLong()
        // Keeps the end alpha after the 200 ms fade, so hidden children stay transparent.
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 200
        private const val ANIMATION_THRESHOLD = 0.8f
    }
}
