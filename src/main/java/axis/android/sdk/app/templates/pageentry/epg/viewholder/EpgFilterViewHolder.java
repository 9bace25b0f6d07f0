/*
 * Plain holder, not a RecyclerView one, for a filter row. It looks up the standard text1 view and
 * a divider view once so callers can reuse them. Either getter returns null when the row layout
 * lacks that id.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

public class EpgFilterViewHolder {
    private TextView epgFilterTextView;
    private View dividerView;

    public EpgFilterViewHolder(View view) {
        epgFilterTextView = view.findViewById(android.R.id.text1);
        dividerView = view.findViewById(R.id.divider);
    }

    public TextView getEpgFilterTextView() {
        return epgFilterTextView;
    }

    public View getDividerView() {
        return dividerView;
    }
}
