/*
 * Binds the views of the drawer_secondary_item layout to typed fields: badge, badge container,
 * description, icon and name. Callers get an instance either from an inflate overload, which
 * inflates the layout and then binds it, or by passing an existing root to bind. bind searches for
 * each child by id in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. Its root is an AccessibilityLinearLayout rather than a plain LinearLayout.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.app.drawer.ui.AccessibilityLinearLayout;

public final class DrawerSecondaryItemBinding implements ViewBinding {
  /**
   * Kept as AccessibilityLinearLayout, so getRoot gives callers that type directly.
   */
  @NonNull
  private final AccessibilityLinearLayout rootView;

  @NonNull
  public final TextView materialDrawerBadge;

  @NonNull
  public final LinearLayout materialDrawerBadgeContainer;

  @NonNull
  public final TextView materialDrawerDescription;

  @NonNull
  public final ImageView materialDrawerIcon;

  /**
   * A plain TextView here, whereas the primary drawer item binding declares its name view as
   * AccessibilityTextView.
   */
  @NonNull
  public final TextView materialDrawerName;

  private DrawerSecondaryItemBinding(@NonNull AccessibilityLinearLayout rootView,
      @NonNull TextView materialDrawerBadge, @NonNull LinearLayout materialDrawerBadgeContainer,
      @NonNull TextView materialDrawerDescription, @NonNull ImageView materialDrawerIcon,
      @NonNull TextView materialDrawerName) {
    this.rootView = rootView;
    this.materialDrawerBadge = materialDrawerBadge;
    this.materialDrawerBadgeContainer = materialDrawerBadgeContainer;
    this.materialDrawerDescription = materialDrawerDescription;
    this.materialDrawerIcon = materialDrawerIcon;
    this.materialDrawerName = materialDrawerName;
  }

  @Override
  @NonNull
  public AccessibilityLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens in the next
    // step, and only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.drawer_secondary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSecondaryItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: the first child that cannot be found is the
    // one named in the exception.
    missingId: {
      id = R.id.material_drawer_badge;
      TextView materialDrawerBadge = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerBadge == null) {
        break missingId;
      }

      id = R.id.material_drawer_badge_container;
      LinearLayout materialDrawerBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerBadgeContainer == null) {
        break missingId;
      }

      id = R.id.material_drawer_description;
      TextView materialDrawerDescription = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerDescription == null) {
        break missingId;
      }

      id = R.id.material_drawer_icon;
      ImageView materialDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerIcon == null) {
        break missingId;
      }

      id = R.id.material_drawer_name;
      TextView materialDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be an AccessibilityLinearLayout, or it throws
      // ClassCastException.
      return new DrawerSecondaryItemBinding((AccessibilityLinearLayout) rootView,
          materialDrawerBadge, materialDrawerBadgeContainer, materialDrawerDescription,
          materialDrawerIcon, materialDrawerName);
    }
    // getResourceName turns the int id left by the last assignment into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
