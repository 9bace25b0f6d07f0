/*
 * Binds the item-detail layout, whose CoordinatorLayout root carries an app bar with a collapsing
 * toolbar and hero image, a nested scroll area with a list, a page-load progress bar and an
 * included offline page. bind walks eight required IDs in a fixed order. For the included offline
 * view, it hands the found view to OfflinePageLayoutBinding.bind, so callers get a typed binding
 * instead of a bare View. Any absent ID ends in a NullPointerException naming it, and a partial
 * binding is never returned.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding class for the layout file {@code fragment_item_detail.xml}.
 */
public final class FragmentItemDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageContainer ivHeroDetail;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OfflinePageLayoutBinding viewOffline;

  private FragmentItemDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageContainer ivHeroDetail, @NonNull NestedScrollView nestedView,
      @NonNull ProgressBar pbPageLoad, @NonNull RecyclerView rvDetailList, @NonNull Toolbar toolbar,
      @NonNull OfflinePageLayoutBinding viewOffline) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHeroDetail = ivHeroDetail;
    this.nestedView = nestedView;
    this.pbPageLoad = pbPageLoad;
    this.rvDetailList = rvDetailList;
    this.toolbar = toolbar;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attach set to false still uses parent to build layout params for
    // the root. The one-argument overload skips this by passing a null parent.
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      // The search covers every depth below rootView, so views nested inside the app bar are found
      // the same way as top-level children.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_offline;
      // The included layout is looked up as a plain View because its root type is set by the
      // included layout, not by this one.
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }
      // The nested bind runs only after the include root was found, and it receives that root, so
      // its own lookups stay within the included subtree.
      OfflinePageLayoutBinding binding_viewOffline = OfflinePageLayoutBinding.bind(viewOffline);

      // This line is reached only when every lookup succeeded. The root cast assumes the layout
      // root is a CoordinatorLayout.
      return new FragmentItemDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, ivHeroDetail, nestedView, pbPageLoad, rvDetailList, toolbar,
          binding_viewOffline);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer ID into a name of the form package:type/entry, so the
    // message reads like ...:id/view_offline rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
