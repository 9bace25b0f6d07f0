/*
 * Binds the main fragment layout: a CoordinatorLayout root with an app bar, an included main
 * content layout, navigation tabs, a media route button and a toolbar. bind resolves five required
 * IDs in a fixed order, turns the content include into a ContentMainBinding once it is found, and
 * throws naming the first absent ID. Callers therefore reach the tabs and the route button
 * directly, and reach the content's children through contentMain.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout file {@code fragment_main.xml}.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final TabLayout homeNavTabs;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentMainBinding contentMain,
      @NonNull TabLayout homeNavTabs, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentMain = contentMain;
    this.homeNavTabs = homeNavTabs;
    this.mediaRouteButton = mediaRouteButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the view and from returning parent, so bind
    // always receives the fragment_main root itself.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_main;
      // The include root is fetched untyped; only ContentMainBinding.bind gives it structure.
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // This runs before home_nav_tabs is looked up. If the include and the tabs are present but
      // the toolbar is missing, the nested binding is built and then discarded when the break
      // runs.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.home_nav_tabs;
      TabLayout homeNavTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeNavTabs == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      // This line only finds the MediaRouteButton from the AndroidX media router library. No route
      // selector is set on it here.
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. Any other root type fails
      // only after all five lookups have passed.
      return new FragmentMainBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentMain, homeNavTabs, mediaRouteButton, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
