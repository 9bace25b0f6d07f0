/*
 * Binds the branded_image_view_holder layout to typed fields. bind requires background_view,
 * custom_image, dummy_view_bottom, list_view_horizontal and the row_layout include, checked in
 * that order, and stops at the first one absent with a NullPointerException naming it.
 * img_branded_background and the img_branded_background_layout include are optional and may be
 * null. That include is wrapped in a BrandedBackgroundImageLayoutBinding only when it is found,
 * while the required row header include is always wrapped in a StandardRowHeaderLayoutBinding.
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
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class BrandedImageViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageContainer customImage;

  @NonNull
  public final View dummyViewBottom;

  /**
   * Optional: bind looks it up without a null check.
   */
  @Nullable
  public final ImageContainer imgBrandedBackground;

  /**
   * Null when the include is absent; when it is present, its own bind requires an
   * img_branded_background view inside it.
   */
  @Nullable
  public final BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout;

  /**
   * The same object as rootView, assigned by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  /**
   * Never null once bind returns, because a missing row_layout view aborts binding.
   */
  @NonNull
  public final StandardRowHeaderLayoutBinding rowLayout;

  private BrandedImageViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull ImageContainer customImage,
      @NonNull View dummyViewBottom, @Nullable ImageContainer imgBrandedBackground,
      @Nullable BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal,
      @NonNull StandardRowHeaderLayoutBinding rowLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.customImage = customImage;
    this.dummyViewBottom = dummyViewBottom;
    this.imgBrandedBackground = imgBrandedBackground;
    this.imgBrandedBackgroundLayout = imgBrandedBackgroundLayout;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only supplies layout
    // params, and the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.branded_image_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedImageViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // A null required lookup breaks out with id still holding that view's ID, so the first missing
    // required view is the one reported.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageContainer customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.dummy_view_bottom;
      View dummyViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewBottom == null) {
        break missingId;
      }

      id = R.id.img_branded_background;
      // No null check: a missing view leaves the field null and bind continues.
      ImageContainer imgBrandedBackground = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_branded_background_layout;
      View imgBrandedBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      // The nested binding is created only when the include view exists, giving null otherwise.
      BrandedBackgroundImageLayoutBinding binding_imgBrandedBackgroundLayout = imgBrandedBackgroundLayout != null ? BrandedBackgroundImageLayoutBinding.bind(imgBrandedBackgroundLayout) : null;

      // The root is cast rather than searched for, so this entry cannot be missing; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.row_layout;
      View rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }
      // Reached only with a non-null row view, which matches the non-null field it fills.
      StandardRowHeaderLayoutBinding binding_rowLayout = StandardRowHeaderLayoutBinding.bind(rowLayout);

      return new BrandedImageViewHolderBinding((RelativeLayout) rootView, backgroundView,
          customImage, dummyViewBottom, imgBrandedBackground, binding_imgBrandedBackgroundLayout,
          listEntryContainer, listViewHorizontal, binding_rowLayout);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
