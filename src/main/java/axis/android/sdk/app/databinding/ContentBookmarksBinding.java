/*
 * Wraps the bookmarks content layout, made of a progress bar, a RecyclerView and two text views,
 * in a final holder. inflate expands the layout and passes its root to bind. bind resolves the
 * children by id in order and throws a NullPointerException naming the first one missing. The
 * RelativeLayout root is exposed both by getRoot and as contentLayout.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentBookmarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id, so it is
   * never the one reported missing.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * bind only checks that this RecyclerView exists; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtNoItems;

  @NonNull
  public final TextView txtTitle;

  private ContentBookmarksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar pbPageLoad,
      @NonNull RecyclerView rvList, @NonNull TextView txtNoItems, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.txtNoItems = txtNoItems;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation; attachment is a
    // separate addView, which throws when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.content_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookmarksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // ahead of the missing-view check.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // id is updated before each search, so a break leaves it on the first child not found, for
      // example pb_page_load when the progress bar is absent.
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      return new ContentBookmarksBinding((RelativeLayout) rootView, contentLayout, pbPageLoad,
          rvList, txtNoItems, txtTitle);
    }
    // The resource name in the message comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
