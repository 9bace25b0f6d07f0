/*
 * Gives typed access to dr_activity_startup, a CoordinatorLayout root with one FrameLayout child.
 * The inflate overloads build the tree, and bind fails if that child is absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DrActivityStartupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout startupContent;

  private DrActivityStartupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout startupContent) {
    this.rootView = rootView;
    this.startupContent = startupContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below by hand; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.dr_activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrActivityStartupBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // This is the only lookup, so a failure always names startup_content. A child with this id
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout startupContent = ViewBindings.findChildViewById(rootView, id = R.id.startup_content);
      if (startupContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws.
      return new DrActivityStartupBinding((CoordinatorLayout) rootView, startupContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
