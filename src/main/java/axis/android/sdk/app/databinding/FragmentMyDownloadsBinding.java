/*
 * Wraps the tree inflated from the fragment_my_downloads layout and keeps typed references to its
 * app bar, logo image, toolbar and a nested binding for an included content layout. Both inflate
 * overloads create the tree and pass it to bind. bind looks up every required child in a fixed
 * order and only then calls the private constructor, so an instance never holds a missing view.
 * bind can also be called directly on a tree that was inflated elsewhere.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file {@code fragment_my_downloads.xml}.
 */
public final class FragmentMyDownloadsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot, which returns it as a
   * CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds a binding for the included layout, not the raw view; bind builds it from the child found
   * under content_mydownloads.
   */
  @NonNull
  public final ContentMydownloadsBinding contentMydownloads;

  @NonNull
  public final ImageView ivAxisLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned
   * non-null.
   */
  private FragmentMyDownloadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentMydownloadsBinding contentMydownloads,
      @NonNull ImageView ivAxisLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentMydownloads = contentMydownloads;
    this.ivAxisLogo = ivAxisLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only to build the root's layout params and
    // returns the layout's own root. Attaching is done by addView below, so a caller passing true
    // must supply a parent.
    View root = inflater.inflate(R.layout.fragment_my_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // The lookups stop at the first miss, so if both appbar_layout and toolbar are absent, only
      // appbar_layout is named in the error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_mydownloads;
      View contentMydownloads = ViewBindings.findChildViewById(rootView, id);
      if (contentMydownloads == null) {
        break missingId;
      }
      ContentMydownloadsBinding binding_contentMydownloads = ContentMydownloadsBinding.bind(contentMydownloads);

      id = R.id.iv_axis_logo;
      ImageView ivAxisLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAxisLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast expects the tree's root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentMyDownloadsBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentMydownloads, ivAxisLogo, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
