/*
 * Adds a fixed gap below each item of a RecyclerView by setting only the bottom offset; the left,
 * top and right offsets are left as passed in.
 */
package axis.android.sdk.app.templates.pageentry.epg.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EpgItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public EpgItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
