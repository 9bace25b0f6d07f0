package axis.android.sdk.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import android.graphics.Color

/** An image container whose image keeps its proportions, aligned at the end (badges, brand titles). */
class GravityImageContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageContainer(context, attrs) {
    init {
        imageView.scaleType = ImageView.ScaleType.FIT_END
    }

    /** Where the image sits in the container (Gravity flags). */
    var gravity: Int = Gravity.END or Gravity.BOTTOM
        set(value) {
            field = value
            imageView.scaleType = when {
                value and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL -> ImageView.ScaleType.FIT_CENTER
                value and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == Gravity.START ||
                    value and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.LEFT -> ImageView.ScaleType.FIT_START
                else -> ImageView.ScaleType.FIT_END
            }
            imageView.adjustViewBounds = true
            imageView.layoutParams = android.widget.FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, value)
        }
}

/** A view pager whose paging can be turned off and whose height follows the current page. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var pagingEnabled = true
    private var currentView: View? = null

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    /** The page whose height the pager takes. */
    fun setCurrentView(view: View?) {
        currentView = view
        requestLayout()
    }

    private var autoScrollMillis = 0L
    private var autoScrollPaused = false
    private val autoScrollRunnable = Runnable { scrollNextOnce(); scheduleAutoScroll() }

    /** True once startAutoScroll was called with a positive interval. */
    fun isAutoScroll(): Boolean = autoScrollMillis > 0

    /** Moves to the next page every millis milliseconds. */
    fun startAutoScroll(millis: Int) {
        autoScrollMillis = millis.toLong()
        autoScrollPaused = false
        scheduleAutoScroll()
    }

    fun pauseAutoScroll() {
        autoScrollPaused = true
        removeCallbacks(autoScrollRunnable)
    }

    fun resumeAutoScroll() {
        autoScrollPaused = false
        scheduleAutoScroll()
    }

    /** Restarts the wait for the next automatic move (e.g. after a manual one). */
    fun resetAutoScroll() = scheduleAutoScroll()

    fun scrollNextOnce() {
        val count = adapter?.count ?: 0
        if (count > 1) setCurrentItem((currentItem + 1) % count, true)
    }

    fun scrollPrevious() {
        if (currentItem > 0) setCurrentItem(currentItem - 1, true)
    }

    private fun scheduleAutoScroll() {
        removeCallbacks(autoScrollRunnable)
        if (autoScrollMillis > 0 && !autoScrollPaused) postDelayed(autoScrollRunnable, autoScrollMillis)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        currentView?.let { view ->
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}

/** The state badge of an event card (live, upcoming); hidden for other states. */
class SportsEventStateBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setData(badge: EventBadgeType?) {
        if (badge == null || badge.value.isEmpty()) {
            visibility = View.GONE
            return
        }
        text = badge.value
        setTextColor(Color.WHITE)
        setBackgroundColor(if (badge == EventBadgeType.LIVE) Color.RED else Color.BLACK)
        visibility = View.VISIBLE
    }
}

/** Grid layout manager of the sports list rows. */
class ConstantHeightGridLayoutManager(context: Context, spanCount: Int, orientation: Int = RecyclerView.VERTICAL,
                                      reverseLayout: Boolean = false) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)
