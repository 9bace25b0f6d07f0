/*
 * Wraps the CoordinatorLayout from fragment_change_password and exposes its AppBarLayout, a
 * ProgressBar, a Toolbar and the included content as a nested ContentChangePasswordBinding. bind
 * looks up appbar_layout, content_change_password, pb_change_pwd and toolbar in that order. It
 * binds the nested layout as soon as that view is found and constructs the binding only when all
 * four exist. The first missing ID ends bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file {@code fragment_change_password.xml}.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The nested binding built from the view under content_change_password; its children are reached
   * through its fields.
   */
  @NonNull
  public final ContentChangePasswordBinding contentChangePassword;

  @NonNull
  public final ProgressBar pbChangePwd;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ContentChangePasswordBinding contentChangePassword, @NonNull ProgressBar pbChangePwd,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentChangePassword = contentChangePassword;
    this.pbChangePwd = pbChangePwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's CoordinatorLayout rather than the parent, since attachToRoot is false.
    // A true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_change_password;
      View contentChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (contentChangePassword == null) {
        break missingId;
      }
      // The nested bind runs before pb_change_pwd and toolbar are checked, so anything it throws
      // escapes first and skips the missingId report.
      ContentChangePasswordBinding binding_contentChangePassword = ContentChangePasswordBinding.bind(contentChangePassword);

      // For example, if only pb_change_pwd is missing, id is R.id.pb_change_pwd when the block is
      // left, and the message names that entry.
      id = R.id.pb_change_pwd;
      ProgressBar pbChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (pbChangePwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are in constructor order, which matches the lookup order, and the cast needs a
      // CoordinatorLayout root.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentChangePassword, pbChangePwd, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
