/*
 * Detects taps on RecyclerView rows and hands the tapped row's ViewHolder to the abstract
 * onItemClick. Each intercepted touch event goes to a gesture detector. On a single tap its
 * listener finds the child view under the touch point, looks up that child's holder and calls
 * onItemClick. Interception is never claimed, so scrolling and the rows' own touch handling go on
 * as usual.
 */
package axis.android.sdk.app.templates.pageentry.continuous.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ensighten.Ensighten;

/**
 * Reports a tap on a RecyclerView row through onItemClick. Subclasses decide what a click does.
 */
public abstract class OnRecyclerViewItemTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * The same RecyclerView serves as the detector's context source and as the place to look up
     * the tapped child.
     */
    private RecyclerView mRecyclerView;
    private GestureDetectorCompat mGestureDetectorCompat;

    public OnRecyclerViewItemTouchListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetectorCompat = new GestureDetectorCompat(mRecyclerView.getContext(), new MyGestureListener());
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        Ensighten.evaluateEvent(this, "onTouchEvent", new Object[]{rv, event});
        mGestureDetectorCompat.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        Ensighten.evaluateEvent(this, "onInterceptTouchEvent", new Object[]{rv, event});
        // Every event goes to the detector, but false is returned, so the listener watches the
        // gesture without taking it over.
        mGestureDetectorCompat.onTouchEvent(event);
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Ensighten.evaluateEvent(this, "onRequestDisallowInterceptTouchEvent", new Object[]{disallowIntercept});
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            Ensighten.evaluateEvent(this, "onDown", new Object[]{e});
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Ensighten.evaluateEvent(this, "onSingleTapUp", new Object[]{e});
            // The tap coordinates are relative to the RecyclerView. A tap on empty space finds no
            // child, and then no click is reported.
            View childAt = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childAt != null) {
                RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(childAt);
                onItemClick(childViewHolder);
            }
            return false;
        }
    }
}
