package axis.android.sdk.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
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
