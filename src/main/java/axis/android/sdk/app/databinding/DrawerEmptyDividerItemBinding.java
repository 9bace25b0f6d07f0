/*
 * Gives typed access to drawer_empty_divider_item, a RelativeLayout root holding one divider view.
 * The inflate overloads build the tree, and bind throws if the divider is absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DrawerEmptyDividerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View materialDrawerDivider;

  private DrawerEmptyDividerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View materialDrawerDivider) {
    this.rootView = rootView;
    this.materialDrawerDivider = materialDrawerDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerEmptyDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerEmptyDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.drawer_empty_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerEmptyDividerItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // This is the only required view, so any failure names material_drawer_divider. It is typed
      // as a plain View, so any view class with this id is accepted.
      View materialDrawerDivider = ViewBindings.findChildViewById(rootView, id = R.id.material_drawer_divider);
      if (materialDrawerDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DrawerEmptyDividerItemBinding((RelativeLayout) rootView, materialDrawerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
