/*
 * Maps branded_title_view_holder to typed fields. A RelativeLayout root, which also serves as
 * listEntryContainer, holds a background view, a metadata LinearLayout, an ImageContainer cover, a
 * horizontal RecyclerView, and two TextViews for the title and tag line. bind looks the children
 * up in a fixed order (background, metadata layout, cover, list, tag line, title). It stops at the
 * first missing one and throws a NullPointerException with that view's resource name. inflate
 * inflates detached, attaches on request and delegates to bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code branded_title_view_holder.xml}.
 */
public final class BrandedTitleViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout brandedTitleListMetadataLayout;

  @NonNull
  public final ImageContainer imgBrandedCover;

  /**
   * Same object as rootView, set from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  @NonNull
  public final TextView txtItemListTagLine;

  @NonNull
  public final TextView txtItemListTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private BrandedTitleViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull LinearLayout brandedTitleListMetadataLayout,
      @NonNull ImageContainer imgBrandedCover, @NonNull RelativeLayout listEntryContainer,
      @NonNull RecyclerView listViewHorizontal, @NonNull TextView txtItemListTagLine,
      @NonNull TextView txtItemListTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.brandedTitleListMetadataLayout = brandedTitleListMetadataLayout;
    this.imgBrandedCover = imgBrandedCover;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtItemListTagLine = txtItemListTagLine;
    this.txtItemListTitle = txtItemListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used for layout params. A requested attach follows, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.branded_title_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedTitleViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup. For example,
    // if background_view, the metadata layout and the cover are found but list_view_horizontal is
    // not, the message names list_view_horizontal, and the two text views are never searched.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.branded_title_list_metadata_layout;
      LinearLayout brandedTitleListMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandedTitleListMetadataLayout == null) {
        break missingId;
      }

      id = R.id.img_branded_cover;
      // The lookup is generic, so it returns the found view as an ImageContainer; a view of
      // another type under this ID would fail with ClassCastException.
      ImageContainer imgBrandedCover = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedCover == null) {
        break missingId;
      }

      // The root itself is listEntryContainer, so there is no lookup.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      // The horizontal RecyclerView is required like the others; a missing one stops binding here.
      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_item_list_tag_line;
      TextView txtItemListTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtItemListTagLine == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all six searched children were found.
      id = R.id.txt_item_list_title;
      TextView txtItemListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemListTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; listEntryContainer passed here is that same root.
      return new BrandedTitleViewHolderBinding((RelativeLayout) rootView, backgroundView,
          brandedTitleListMetadataLayout, imgBrandedCover, listEntryContainer, listViewHorizontal,
          txtItemListTagLine, txtItemListTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
