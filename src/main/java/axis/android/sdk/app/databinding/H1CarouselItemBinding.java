/*
 * Holds the views of one carousel entry under a RelativeLayout root: two ImageViews, an
 * ImageContainer, a LinearLayout and three TextViews. The inflate overloads create the tree and
 * pass it to bind. bind fetches all seven children by ID, throws on the first one absent, and only
 * then calls the private constructor. Every field is final and set once there, so the object stays
 * tied to one view tree for its whole life.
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

/**
 * A view binding class for the layout file {@code h1_carousel_item.xml}.
 */
public final class H1CarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private H1CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBadge,
      @NonNull ImageView imgBrandedTitle, @NonNull ImageContainer imgHero,
      @NonNull LinearLayout metaDataContent, @NonNull TextView txtAssetTitle,
      @NonNull TextView txtBadge, @NonNull TextView txtTagLine) {
    this.rootView = rootView;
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
  public static H1CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no parent to produce LayoutParams
    // from, and the view is left detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H1CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The manual addView below keeps the
    // returned value the inflated root rather than the parent, which is what bind requires.
    View root = inflater.inflate(R.layout.h1_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H1CarouselItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Seven lookups run in a fixed order. If both img_badge and txt_badge are missing, only
    // img_badge is reported, because the first break skips all later checks.
    missingId: {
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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new H1CarouselItemBinding((RelativeLayout) rootView, imgBadge, imgBrandedTitle,
          imgHero, metaDataContent, txtAssetTitle, txtBadge, txtTagLine);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
