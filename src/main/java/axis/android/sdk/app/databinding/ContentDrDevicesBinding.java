/*
 * Wraps the content_dr_devices layout: a RelativeLayout root that doubles as contentLayout, plus a
 * progress bar, a list, an empty-state text and an included offline layout. inflate produces the
 * tree and delegates to bind. bind checks the four required children in a fixed order, binds the
 * offline child through OfflinePageLayoutBinding, and only then builds the instance. The first
 * missing child ends binding with a NullPointerException carrying its resource name.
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

public final class ContentDrDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtNoItems;

  @NonNull
  public final OfflinePageLayoutBinding viewOffline;

  private ContentDrDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar pbPageLoad,
      @NonNull RecyclerView rvList, @NonNull TextView txtNoItems,
      @NonNull OfflinePageLayoutBinding viewOffline) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.txtNoItems = txtNoItems;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDrDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDrDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than parent, while parent still shapes
    // its layout params. Attaching happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_dr_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDrDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // contentLayout needs no lookup because it is the root cast, so it can never be reported
      // missing. A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      id = R.id.view_offline;
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }
      // view_offline is found as a plain View and then wrapped, so callers reach its children
      // through viewOffline.
      OfflinePageLayoutBinding binding_viewOffline = OfflinePageLayoutBinding.bind(viewOffline);

      return new ContentDrDevicesBinding((RelativeLayout) rootView, contentLayout, pbPageLoad,
          rvList, txtNoItems, binding_viewOffline);
    }
    // id holds the last value assigned before the break. For example, it is rv_list when the
    // progress bar was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
