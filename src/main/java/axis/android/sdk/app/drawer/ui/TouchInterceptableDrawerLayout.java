/*
 * A DrawerLayout that, while the end-side drawer is open, declines to intercept touches that land
 * inside one configured child, so that child receives them. The child id and a vertical offset are
 * set through setInterceptTouchEventChildId. Until that is called with a positive id, every touch
 * goes through the normal DrawerLayout interception.
 */
package axis.android.sdk.app.drawer.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ensighten.Ensighten;

public class TouchInterceptableDrawerLayout extends DrawerLayout {
    /**
     * Zero (the default) or a negative id turns the pass-through off.
     */
    private int interceptTouchEventChildId;
    private int topOffset;

    public TouchInterceptableDrawerLayout(Context context) {
        super(context);
    }

    public TouchInterceptableDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Ensighten.evaluateEvent(this, "onInterceptTouchEvent", new Object[]{event});
        if (this.interceptTouchEventChildId > 0 && isDrawerOpen(GravityCompat.END)) {
            View interceptTouchEventChildView = findViewById(this.interceptTouchEventChildId);
            if (interceptTouchEventChildView != null) {
                Rect rect = new Rect();
                interceptTouchEventChildView.getHitRect(rect);
                // The touch X is shifted as if the child's right edge met the screen's right edge:
                // with a screen 1080 px wide and a child 800 px wide the offset is 280, so a touch
                // at x=500 is tested at 220 against the hit rect; Y is shifted by topOffset the
                // same way.
                int parentStartOffsetX = getResources().getDisplayMetrics().widthPixels - interceptTouchEventChildView.getWidth();
                if (rect.contains(((int) event.getX()) - parentStartOffsetX, ((int) event.getY()) - this.topOffset)) {
                    // Not intercepting lets the event reach the child instead of being taken for a
                    // drawer drag.
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setInterceptTouchEventChildId(int interceptTouchEventChildId, int topOffset) {
        Ensighten.evaluateEvent(this, "setInterceptTouchEventChildId", new Object[]{Integer.valueOf(interceptTouchEventChildId), Integer.valueOf(topOffset)});
        this.interceptTouchEventChildId = interceptTouchEventChildId;
        this.topOffset = topOffset;
    }
}
