package axis.android.sdk.app.util

import androidx.viewpager.widget.ViewPager

/**
 * Abstract listener class which filters out all the value changes applied programmatically
 * and calls [onPageSelectedByUser] upon swiping page.
 */
abstract class OnUserPageChangeListener : ViewPager.OnPageChangeListener {

    private var userSwipe = false
    private var previousScrollState: Int = 0

    override fun onPageSelected(position: Int) {
        // A setCurrentItem call never passes through DRAGGING, so only a drag followed by settling
        // reaches the callback.
        if (userSwipe) {
            onPageSelectedByUser(position)
        }
    }

    abstract fun onPageSelectedByUser(position: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op
    }

    override fun onPageScrollStateChanged(state: Int) {
        // A drag followed by settling marks a user swipe; returning to idle ends it
        if (previousScrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            userSwipe = true
        } else if (previousScrollState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
            userSwipe = false
        }
        // This is stored after the checks so the next call compares against the prior state.
        previousScrollState = state
    }
}
