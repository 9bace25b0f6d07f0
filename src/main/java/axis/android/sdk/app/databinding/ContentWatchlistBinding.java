/*
 * Gives typed, non-null access to the views of the content_watchlist layout, whose RelativeLayout
 * root is also exposed as contentLayout. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up eight child ids in a fixed order and builds the binding only if all
 * are present. The first missing id stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentWatchlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAll;

  /**
   * Same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final RecyclerView rvListCw;

  @NonNull
  public final RecyclerView rvListRw;

  @NonNull
  public final TextView txtNoItems;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleCw;

  @NonNull
  public final TextView txtTitleRw;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ContentWatchlistBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClearAll,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar pbPageLoad,
      @NonNull RecyclerView rvListCw, @NonNull RecyclerView rvListRw, @NonNull TextView txtNoItems,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleCw, @NonNull TextView txtTitleRw) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.contentLayout = contentLayout;
    this.pbPageLoad = pbPageLoad;
    this.rvListCw = rvListCw;
    this.rvListRw = rvListRw;
    this.txtNoItems = txtNoItems;
    this.txtTitle = txtTitle;
    this.txtTitleCw = txtTitleCw;
    this.txtTitleRw = txtTitleRw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get suitable layout params; attachment is done below so
    // that the return value stays the inflated root.
    View root = inflater.inflate(R.layout.content_watchlist, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below. For example, if txt_title_cw were absent,
    // the lookups from btn_clear_all through txt_title would succeed, the break would leave id set
    // to txt_title_cw, and txt_title_rw would never be checked.
    missingId: {
      id = R.id.btn_clear_all;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      // The root is the content layout, so it is cast instead of looked up; a root of another type
      // fails with a ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list_cw;
      RecyclerView rvListCw = ViewBindings.findChildViewById(rootView, id);
      if (rvListCw == null) {
        break missingId;
      }

      id = R.id.rv_list_rw;
      RecyclerView rvListRw = ViewBindings.findChildViewById(rootView, id);
      if (rvListRw == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      TextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_cw;
      TextView txtTitleCw = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCw == null) {
        break missingId;
      }

      id = R.id.txt_title_rw;
      TextView txtTitleRw = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRw == null) {
        break missingId;
      }

      return new ContentWatchlistBinding((RelativeLayout) rootView, btnClearAll, contentLayout,
          pbPageLoad, rvListCw, rvListRw, txtNoItems, txtTitle, txtTitleCw, txtTitleRw);
    }
    // Converts the numeric id into its full resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
