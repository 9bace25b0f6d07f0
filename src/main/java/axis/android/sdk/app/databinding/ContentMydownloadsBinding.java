/*
 * Binds the content_mydownloads tree under a FrameLayout root. It exposes two LinearLayouts for
 * the content and no-content states, a RecyclerView, a title, a browse button, a text view and two
 * image views. bind looks up all eight IDs in a fixed order and requires every one, so both state
 * layouts and both option images must be present in the tree. A missing ID stops the lookup and is
 * reported by resource name.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code content_mydownloads.xml}.
 */
public final class ContentMydownloadsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; bind casts to it and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBrowse;

  /**
   * Both state layouts are held at once; nothing in this class decides which one is shown.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView spotOptions;

  /**
   * A separate ImageView from spotOptions, found by its own ID, so the two are not the same view.
   */
  @NonNull
  public final ImageView spotOptionsNoContent;

  @NonNull
  public final TextView txtBrowseOffline;

  private ContentMydownloadsBinding(@NonNull FrameLayout rootView, @NonNull Button btnBrowse,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout noContentLayout,
      @NonNull TextView pageTitle, @NonNull RecyclerView rvList, @NonNull ImageView spotOptions,
      @NonNull ImageView spotOptionsNoContent, @NonNull TextView txtBrowseOffline) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.contentLayout = contentLayout;
    this.noContentLayout = noContentLayout;
    this.pageTitle = pageTitle;
    this.rvList = rvList;
    this.spotOptions = spotOptions;
    this.spotOptionsNoContent = spotOptionsNoContent;
    this.txtBrowseOffline = txtBrowseOffline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMydownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMydownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate layout params for the
    // FrameLayout root without adding it.
    View root = inflater.inflate(R.layout.content_mydownloads, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMydownloadsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // The eight checks run in field order. If btn_browse and rv_list are both missing, id is
    // R.id.btn_browse when the break fires, so rv_list goes unreported.
    missingId: {
      id = R.id.btn_browse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The lookup is scoped to rootView's children, so the same rv_list ID used in other layouts
      // does not collide here.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spot_options;
      ImageView spotOptions = ViewBindings.findChildViewById(rootView, id);
      if (spotOptions == null) {
        break missingId;
      }

      id = R.id.spot_options_no_content;
      ImageView spotOptionsNoContent = ViewBindings.findChildViewById(rootView, id);
      if (spotOptionsNoContent == null) {
        break missingId;
      }

      id = R.id.txt_browse_offline;
      TextView txtBrowseOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowseOffline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ContentMydownloadsBinding((FrameLayout) rootView, btnBrowse, contentLayout,
          noContentLayout, pageTitle, rvList, spotOptions, spotOptionsNoContent, txtBrowseOffline);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
