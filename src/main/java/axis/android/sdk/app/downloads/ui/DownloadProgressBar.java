/*
 * Draws a filled square in the primary color over the standard progress bar, sized and centered
 * from dimension resources chosen by a styleable integer.
 */
package axis.android.sdk.app.downloads.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import axis.android.sdk.app.R;

public class DownloadProgressBar extends ProgressBar {

    private static final int SIZE_SMALL = 0;
    private Rect rectangle;
    private Paint paint;

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();

        TypedArray progressBarStyleable = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DownloadProgressBar,
                0, 0);
        // Index 0 of the DownloadProgressBar styleable; an unset value defaults to SIZE_SMALL, and
        // any value other than 0 selects the larger dimensions.
        int progressType = progressBarStyleable.getInteger(0, SIZE_SMALL);
        int roundRectSize = context.getResources().getDimensionPixelSize(progressType == SIZE_SMALL ? R.dimen.shape_size_progress_small : R.dimen.shape_size_progress);

        int layoutSize = context.getResources().getDimensionPixelSize(progressType == SIZE_SMALL ? R.dimen.size_download_cta_small : R.dimen.btn_dh_main_height);
        // Centers the square in the layout box: with layoutSize 40 and roundRectSize 12, leftPadd
        // is 14, giving Rect(14, 14, 26, 26); integer division drops the half pixel when the
        // difference is odd.
        int leftPadd = (layoutSize-roundRectSize)/2;
        rectangle = new Rect(leftPadd, leftPadd, roundRectSize + leftPadd, roundRectSize + leftPadd);

        paint.setColor(ContextCompat.getColor(context, R.color.primary));

        // Released only after the integer has been read, since a recycled TypedArray must not be
        // read again.
        progressBarStyleable.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the square sits on top of the progress drawing.
        canvas.drawRect(rectangle, paint);
    }
}
