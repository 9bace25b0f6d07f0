/*
 * Wires six views from a layout into the fields of a BookmarksFragment, then clears them in
 * unbind. The constructor looks up each id under the given root view and casts it, so a missing or
 * mistyped view fails at once. unbind nulls the same fields so the fragment stops holding views,
 * and a binding can be unbound only once.
 */
package axis.android.sdk.app.templates.page.bookmarks.ui;

import android.view.View;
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

public class BookmarksFragment_ViewBinding implements Unbinder {
  private BookmarksFragment target;

  public BookmarksFragment_ViewBinding(BookmarksFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent under source
    // or the view found is not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", RecyclerView.class);
    target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.txtNoItems = Utils.findRequiredViewAsType(source, R.id.txt_no_items, "field 'txtNoItems'", TextView.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    BookmarksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind hits the exception above
    // instead of nulling the fields again.
    this.target = null;

    target.listView = null;
    target.fragmentToolbar = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.collapsingToolbarLayout = null;
    target.txtNoItems = null;
  }
}
