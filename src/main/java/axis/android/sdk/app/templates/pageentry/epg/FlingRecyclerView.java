/*
 * RecyclerView that limits horizontal fling speed to 3000 in either direction and passes vertical
 * velocity through unchanged.
 */
package axis.android.sdk.app.templates.pageentry.epg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FlingRecyclerView extends RecyclerView {

    /**
     * Same units as the velocity RecyclerView.fling receives, pixels per second.
     */
    private static final int MAX_FLING_VELOCITY = 3000;

    public FlingRecyclerView(Context context) {
        super(context);
    }

    public FlingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Clamps the value: -5000 becomes -3000, 4500 becomes 3000, and 1200 stays 1200.
        if (velocityX < 0) {
        return super.fling(Math.max(velocityX, -MAX_FLING_VELOCITY), velocityY);

        } else {
            return super.fling(Math.min(velocityX, MAX_FLING_VELOCITY), velocityY);
        }
    }
}
