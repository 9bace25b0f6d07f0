/*
 * Wraps an inflated h7_list_item grid of three matching cells so callers reach each cell's views
 * through numbered fields. Each cell has a container view, an optional gradient overlay, an
 * ImageContainer and a title TextView. bind looks up the required views in field order and throws
 * at the first one missing; gradient overlays are looked up without touching id, so their absence
 * never aborts binding. Both inflate overloads end in bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class H7ListItemBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final View gridItem1;

  @NonNull
  public final View gridItem2;

  @NonNull
  public final View gridItem3;

  /**
   * The three gradient fields are null in any layout variant lacking those ids; the matching image
   * and text fields of the same cell are still set.
   */
  @Nullable
  public final View imgGradient1;

  @Nullable
  public final View imgGradient2;

  @Nullable
  public final View imgGradient3;

  @NonNull
  public final ImageContainer imgItem1;

  @NonNull
  public final ImageContainer imgItem2;

  @NonNull
  public final ImageContainer imgItem3;

  @NonNull
  public final TextView txtGridItem1;

  @NonNull
  public final TextView txtGridItem2;

  @NonNull
  public final TextView txtGridItem3;

  private H7ListItemBinding(@NonNull GridLayout rootView, @NonNull View gridItem1,
      @NonNull View gridItem2, @NonNull View gridItem3, @Nullable View imgGradient1,
      @Nullable View imgGradient2, @Nullable View imgGradient3, @NonNull ImageContainer imgItem1,
      @NonNull ImageContainer imgItem2, @NonNull ImageContainer imgItem3,
      @NonNull TextView txtGridItem1, @NonNull TextView txtGridItem2,
      @NonNull TextView txtGridItem3) {
    this.rootView = rootView;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.imgGradient1 = imgGradient1;
    this.imgGradient2 = imgGradient2;
    this.imgGradient3 = imgGradient3;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.txtGridItem1 = txtGridItem1;
    this.txtGridItem2 = txtGridItem2;
    this.txtGridItem3 = txtGridItem3;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H7ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H7ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand only after inflation; a non-null parent still shapes
    // the root's layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.h7_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H7ListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The three grid containers are checked first, so a layout missing grid_item_2 and img_item_1
    // reports grid_item_2.
    missingId: {
      id = R.id.grid_item_1;
      View gridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem1 == null) {
        break missingId;
      }

      id = R.id.grid_item_2;
      View gridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem2 == null) {
        break missingId;
      }

      id = R.id.grid_item_3;
      View gridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem3 == null) {
        break missingId;
      }

      // Optional views, may be absent in some layout variants.
      View imgGradient1 = ViewBindings.findChildViewById(rootView, R.id.img_gradient_1);

      // These lookups leave id unchanged, so the next failure still reports its own id and not a
      // gradient's.
      View imgGradient2 = ViewBindings.findChildViewById(rootView, R.id.img_gradient_2);

      View imgGradient3 = ViewBindings.findChildViewById(rootView, R.id.img_gradient_3);

      // Resumes required checks; id is set before each lookup so a break carries the id of the
      // image not found.
      id = R.id.img_item_1;
      ImageContainer imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item_2;
      ImageContainer imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_item_3;
      ImageContainer imgItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem3 == null) {
        break missingId;
      }

      // The text ids use their own spelling, txt_grid_item1 rather than a trailing _1, and must
      // match the layout exactly.
      id = R.id.txt_grid_item1;
      TextView txtGridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem1 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item2;
      TextView txtGridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem2 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item3;
      TextView txtGridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem3 == null) {
        break missingId;
      }

      // The root must be the androidx GridLayout; a framework GridLayout or any other type throws
      // ClassCastException here.
      return new H7ListItemBinding((GridLayout) rootView, gridItem1, gridItem2, gridItem3,
          imgGradient1, imgGradient2, imgGradient3, imgItem1, imgItem2, imgItem3, txtGridItem1,
          txtGridItem2, txtGridItem3);
    }
    // Reached only by break; getResourceName maps the int id to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
