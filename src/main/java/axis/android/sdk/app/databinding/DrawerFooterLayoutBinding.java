/*
 * Gives typed access to drawer_footer_layout, a LinearLayout root whose one bound child is a
 * ComposeView. The inflate overloads build the tree, and bind throws if that view is absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DrawerFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView drawerComposable;

  private DrawerFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView drawerComposable) {
    this.rootView = rootView;
    this.drawerComposable = drawerComposable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand; a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.drawer_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // A single lookup, so failure always names drawer_composable. A child with this id that is
      // not a ComposeView throws ClassCastException.
      ComposeView drawerComposable = ViewBindings.findChildViewById(rootView, id = R.id.drawer_composable);
      if (drawerComposable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DrawerFooterLayoutBinding((LinearLayout) rootView, drawerComposable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
