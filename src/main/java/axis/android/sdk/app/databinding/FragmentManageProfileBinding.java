/*
 * Binds the manage-profile layout: a CoordinatorLayout root with an app bar, a toolbar, a separate
 * toolbar title TextView and an included add-profile content layout. bind resolves the four
 * required IDs in order, wraps the include in a ContentAddProfileBinding, and throws naming the
 * first absent ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file {@code fragment_manage_profile.xml}.
 */
public final class FragmentManageProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ContentAddProfileBinding contentAddProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentManageProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentAddProfileBinding contentAddProfile,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentAddProfile = contentAddProfile;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but is not attached. This way the call returns
    // the fragment_manage_profile root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_manage_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_add_profile;
      // Fetched as a plain View because it is the root of an included layout. A null here means no
      // view with this ID exists below rootView.
      View contentAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentAddProfile == null) {
        break missingId;
      }
      // The nested binding receives the include root and looks up that layout's children, so this
      // binding needs no knowledge of them.
      ContentAddProfileBinding binding_contentAddProfile = ContentAddProfileBinding.bind(contentAddProfile);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // toolbarTitle is its own required lookup, independent of toolbar, and the binding holds no
      // link between the two views.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast.
      return new FragmentManageProfileBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentAddProfile, toolbar, toolbarTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
