/*
 * Binds the fragment_rename_device layout, whose CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, a toolbar, a media route button and an included content section. The content
 * section is wrapped in its own nested binding. Both inflate overloads create the tree and
 * delegate to bind. bind looks up five children in order, stops at the first one that is absent
 * and reports it by resource name.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding built from the included content view, so its inner views are reached through
   * this field rather than looked up again.
   */
  @NonNull
  public final ContentRenameDeviceBinding contentRenameDevice;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRenameDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentRenameDeviceBinding contentRenameDevice,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentRenameDevice = contentRenameDevice;
    this.mediaRouteButton = mediaRouteButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. If
    // attachToParent is true, the root is added below and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, with id still set to the view that was not
    // found. For example, a missing collapsing_toolbar stops the lookups before
    // content_rename_device is tried.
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

      id = R.id.content_rename_device;
      View contentRenameDevice = ViewBindings.findChildViewById(rootView, id);
      if (contentRenameDevice == null) {
        break missingId;
      }
      // This nested bind runs only after content_rename_device was found, and before the media
      // route button and toolbar are looked up.
      ContentRenameDeviceBinding binding_contentRenameDevice = ContentRenameDeviceBinding.bind(contentRenameDevice);

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentRenameDeviceBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, binding_contentRenameDevice, mediaRouteButton, toolbar);
    }
    // getResourceName yields the package-qualified name. For a missing toolbar, the message ends
    // with the app package followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
