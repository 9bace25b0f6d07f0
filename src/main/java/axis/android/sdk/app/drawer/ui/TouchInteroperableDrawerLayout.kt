/*
 * Drawer layout that declines to intercept some move gestures, leaving them to its children. While
 * the end drawer is open and profileLazyRowRect is set, moves inside that rect's vertical band go
 * to the child until scrolledToFirstItemCompletely is true. Otherwise a move goes to the child
 * whenever the gesture's accumulated vertical travel exceeds its horizontal travel. Callers must
 * set both public fields for the first rule to apply.
 */
package axis.android.sdk.app.drawer.ui

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import androidx.compose.ui.geometry.Rect
import androidx.drawerlayout.widget.DrawerLayout

internal class TouchInteroperableDrawerLayout : DrawerLayout {
    lateinit var profileLazyRowRect: Rect
    var scrolledToFirstItemCompletely: Boolean = false
    private var xDistance: Float = 0f
    private var yDistance: Float = 0f
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var interceptTouchEventChildId: Int = 0
    private var topOffset: Int = 0

    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Skipped until profileLazyRowRect is assigned, since reading an unset lateinit property
        // would throw.
        if (this::profileLazyRowRect.isInitialized && isDrawerOpen(Gravity.END) && !scrolledToFirstItemCompletely) {
            // Only the vertical range is checked; the rect's left and right are ignored, and its
            // float bounds are compared with the truncated touch y.
            if (ev.action == MotionEvent.ACTION_MOVE && ev.y.toInt() > profileLazyRowRect.top && ev.y.toInt() < profileLazyRowRect.bottom) {
                return false
            }
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Each new gesture resets the totals so travel is measured from its own down point.
            this.xDistance = 0.0f
            this.yDistance = 0.0f
            this.lastX = ev.x
            this.lastY = ev.y
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val curX = ev.x
            val curY = ev.y
            this.xDistance += Math.abs(curX - this.lastX)
            this.yDistance += Math.abs(curY - this.lastY)
            this.lastX = curX
            this.lastY = curY
            // Example: moves of (3,1) then (2,5) give totals of 5 and 6, so the first move is
            // offered to super and the second is left to the child.
            if (this.xDistance < this.yDistance) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setInterceptTouchEventChildId(id: Int, topOffset: Int) {
        this.interceptTouchEventChildId = id
        this.topOffset = topOffset
    }
}
