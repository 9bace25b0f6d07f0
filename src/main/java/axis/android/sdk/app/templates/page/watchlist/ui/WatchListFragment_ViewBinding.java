/*
 * Binds ten views of the watch list screen from a source view into a WatchListFragment's fields,
 * and clears them again on unbind. No listeners are attached, so binding is only required lookups.
 * Each lookup throws if its id is missing or holds a view of another type. unbind throws on a
 * second call because the target is nulled on the first.
 */
package axis.android.sdk.app.templates.page.watchlist.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("ALL")
public class WatchListFragment_ViewBinding implements Unbinder
{
    private WatchListFragment target;

    /**
     * Each lookup is independent, so their order does not matter; the first missing id stops the
     * constructor with an exception.
     */
    public WatchListFragment_ViewBinding(WatchListFragment target, View source)
    {
        this.target = target;

        target.listViewCW = Utils.findRequiredViewAsType(source, R.id.rv_list_cw, "field 'listViewCW'", RecyclerView.class);
        target.listViewRW = Utils.findRequiredViewAsType(source, R.id.rv_list_rw, "field 'listViewRW'", RecyclerView.class);
        target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
        target.collapsingToolbarLayout =
                Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.txtTitleCW = Utils.findRequiredViewAsType(source, R.id.txt_title_cw, "field 'txtTitleCW'", TextView.class);
        target.txtTitleRW = Utils.findRequiredViewAsType(source, R.id.txt_title_rw, "field 'txtTitleRW'", TextView.class);
        target.txtNoItems = Utils.findRequiredViewAsType(source, R.id.txt_no_items, "field 'txtNoItems'", TextView.class);
        target.btnClearAll = Utils.findRequiredViewAsType(source, R.id.btn_clear_all, "field 'btnClearAll'", Button.class);
    }

    @Override
    public void unbind()
    {
        Ensighten.evaluateEvent(this, "unbind", null);
        // Same single-use guard as in other bindings: read the target, reject null, then clear the
        // field before nulling views.
        WatchListFragment target = this.target;
        if (target == null)
        { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // After this the fragment holds no reference to any view of the layout it was bound to.
        target.listViewCW = null;
        target.listViewRW = null;
        target.fragmentToolbar = null;
        target.appBarLayout = null;
        target.progressBar = null;
        target.collapsingToolbarLayout = null;
        target.txtTitleCW = null;
        target.txtTitleRW = null;
        target.txtNoItems = null;
        target.btnClearAll = null;
    }
}
