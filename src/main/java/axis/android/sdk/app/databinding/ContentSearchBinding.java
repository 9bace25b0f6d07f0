/*
 * Binds the content_search layout, whose RelativeLayout root holds a RecyclerView and three
 * included sub-layouts, each wrapped in its own binding class. bind looks up each child by id in
 * order. For an included layout, it finds the include's root view and passes it to that layout's
 * own bind, which resolves the nested views. A missing id at this level raises a
 * NullPointerException naming it. A failure inside an included layout comes from the nested bind
 * and passes straight through this method.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the no_search_results include; the include's own views are reached through
   * this object.
   */
  @NonNull
  public final NoSearchResultsBinding noSearchResults;

  @NonNull
  public final OfflinePageLayoutBinding offlinePageLayout;

  @NonNull
  public final RecentSearchLayoutBinding recentSearchLayoutApp;

  @NonNull
  public final RecyclerView rvSearchResults;

  private ContentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NoSearchResultsBinding noSearchResults,
      @NonNull OfflinePageLayoutBinding offlinePageLayout,
      @NonNull RecentSearchLayoutBinding recentSearchLayoutApp,
      @NonNull RecyclerView rvSearchResults) {
    this.rootView = rootView;
    this.noSearchResults = noSearchResults;
    this.offlinePageLayout = offlinePageLayout;
    this.recentSearchLayoutApp = recentSearchLayoutApp;
    this.rvSearchResults = rvSearchResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_search_results;
      // The include is found as a plain View and handed to its binding class, which owns typed
      // access to the views inside it.
      View noSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResults == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a fault inside this include surfaces before
      // later ids in this layout are checked.
      NoSearchResultsBinding binding_noSearchResults = NoSearchResultsBinding.bind(noSearchResults);

      id = R.id.offline_page_layout;
      View offlinePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlinePageLayout == null) {
        break missingId;
      }
      OfflinePageLayoutBinding binding_offlinePageLayout = OfflinePageLayoutBinding.bind(offlinePageLayout);

      id = R.id.recent_search_layout_app;
      View recentSearchLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLayoutApp == null) {
        break missingId;
      }
      RecentSearchLayoutBinding binding_recentSearchLayoutApp = RecentSearchLayoutBinding.bind(recentSearchLayoutApp);

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      return new ContentSearchBinding((RelativeLayout) rootView, binding_noSearchResults,
          binding_offlinePageLayout, binding_recentSearchLayoutApp, rvSearchResults);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
