/*
 * Binds the branded_background_view_holder layout, whose root is a RelativeLayout, to typed
 * fields. bind checks background_view, container_layout, img_branded_background_layout and
 * list_view_horizontal in that order and fails on the first one that is absent. The included
 * branded background image layout becomes a nested BrandedBackgroundImageLayoutBinding. The root
 * itself doubles as listEntryContainer, and the row header include is optional and bound only when
 * found.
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

public final class BrandedBackgroundViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * A nested binding built from the included layout; its own bind requires img_branded_background
   * inside the include and casts the include root to RelativeLayout.
   */
  @NonNull
  public final BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout;

  /**
   * The same object as rootView, because bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  /**
   * Null when no view with the row_layout ID is found under the root.
   */
  @Nullable
  public final StandardRowHeaderLayoutBinding rowLayout;

  @Nullable
  public final StandardRowHeaderLayoutBinding rowLayout1;

  private BrandedBackgroundViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout containerLayout,
      @NonNull BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal,
      @Nullable StandardRowHeaderLayoutBinding rowLayout,
      @Nullable StandardRowHeaderLayoutBinding rowLayout1) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerLayout = containerLayout;
    this.imgBrandedBackgroundLayout = imgBrandedBackgroundLayout;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.rowLayout = rowLayout;
    this.rowLayout1 = rowLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only supplies
    // layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.branded_background_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup breaks out on null with id still set to the ID just searched, so the
    // exception after the block names the first missing view.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_branded_background_layout;
      View imgBrandedBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedBackgroundLayout == null) {
        break missingId;
      }
      // Runs after the null check, so a missing include is reported here by its own ID; a missing
      // view inside the include is instead reported by the nested binding's check.
      BrandedBackgroundImageLayoutBinding binding_imgBrandedBackgroundLayout = BrandedBackgroundImageLayoutBinding.bind(imgBrandedBackgroundLayout);

      // The root is cast rather than looked up, so this entry can never be missing; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.row_layout;
      View rowLayout = ViewBindings.findChildViewById(rootView, id);
      // Optional: the header binding is created only when the view exists.
      StandardRowHeaderLayoutBinding binding_rowLayout = rowLayout != null ? StandardRowHeaderLayoutBinding.bind(rowLayout) : null;

      id = R.id.row_layout;
      View rowLayout1 = ViewBindings.findChildViewById(rootView, id);
      StandardRowHeaderLayoutBinding binding_rowLayout1 = rowLayout1 != null ? StandardRowHeaderLayoutBinding.bind(rowLayout1) : null;

      return new BrandedBackgroundViewHolderBinding((RelativeLayout) rootView, backgroundView,
          containerLayout, binding_imgBrandedBackgroundLayout, listEntryContainer,
          listViewHorizontal, binding_rowLayout, binding_rowLayout1);
    }
    // Reached only through a break; it converts the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
