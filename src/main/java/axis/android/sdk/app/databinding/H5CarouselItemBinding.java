/*
 * Wraps an inflated h5_carousel_item view tree in one object whose fields point straight at its
 * child views, so callers avoid repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each child id under the root in a fixed order and throws, naming the first required id
 * it cannot find; otherwise it returns an immutable binding holding the root and every child. Only
 * the gradient layout may be absent, so it is the one field that can be null.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class H5CarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no gradient_view_layout child, so callers must check it before
   * use; every other field is guaranteed non-null once bind returns.
   */
  @Nullable
  public final RelativeLayout gradientViewLayout;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgBrandedTitle;

  @NonNull
  public final ImageContainer imgHero;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final TextView txtAssetTitle;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtTagLine;

  private H5CarouselItemBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout gradientViewLayout, @NonNull ImageView imgBadge,
      @NonNull ImageView imgBrandedTitle, @NonNull ImageContainer imgHero,
      @NonNull LinearLayout metaDataContent, @NonNull TextView txtAssetTitle,
      @NonNull TextView txtBadge, @NonNull TextView txtTagLine) {
    this.rootView = rootView;
    this.gradientViewLayout = gradientViewLayout;
    this.imgBadge = imgBadge;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgHero = imgHero;
    this.metaDataContent = metaDataContent;
    this.txtAssetTitle = txtAssetTitle;
    this.txtBadge = txtBadge;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below; a non-null parent
    // still lets the inflater build the root's layout params. With attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.h5_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5CarouselItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Required lookups run in the order written, so when several views are absent the one reported
    // is the earliest here, e.g. img_badge before txt_tag_line.
    missingId: {
      // Optional view, may be absent in some layout variants.
      RelativeLayout gradientViewLayout = ViewBindings.findChildViewById(rootView,
          R.id.gradient_view_layout);

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_branded_title;
      ImageView imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.img_hero;
      ImageContainer imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.txt_asset_title;
      TextView txtAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetTitle == null) {
        break missingId;
      }

      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_tag_line;
      TextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new H5CarouselItemBinding((RelativeLayout) rootView, gradientViewLayout, imgBadge,
          imgBrandedTitle, imgHero, metaDataContent, txtAssetTitle, txtBadge, txtTagLine);
    }
    // Reached only through a break; getResourceName turns the int id into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
