/*
 * Wraps an inflated h6_dr_carousel_item view tree so callers reach its child views through typed
 * fields. Both inflate overloads end in bind. bind checks each child id in turn, starting with the
 * Compose host, and throws at the first one it cannot find. Unlike a layout with optional
 * children, every field here is required, so a returned binding never holds a null view.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class H6DrCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ComposeView host inside the classic view tree; bind treats it as required, so a layout
   * without event_compose_view cannot be bound.
   */
  @NonNull
  public final ComposeView eventComposeView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgBrandedTitle;

  /**
   * Required like the other images; a layout variant lacking img_channel_logo makes bind throw
   * rather than leave this null.
   */
  @NonNull
  public final ImageView imgChannelLogo;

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

  private H6DrCarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView eventComposeView, @NonNull ImageView imgBadge,
      @NonNull ImageView imgBrandedTitle, @NonNull ImageView imgChannelLogo,
      @NonNull ImageContainer imgHero, @NonNull LinearLayout metaDataContent,
      @NonNull TextView txtAssetTitle, @NonNull TextView txtBadge, @NonNull TextView txtTagLine) {
    this.rootView = rootView;
    this.eventComposeView = eventComposeView;
    this.imgBadge = imgBadge;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgChannelLogo = imgChannelLogo;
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
  public static H6DrCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H6DrCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the binding is built the same way in both cases;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.h6_dr_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H6DrCarouselItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Every lookup first stores its id, so a break leaves id naming exactly the view not found;
      // the event view is checked first and wins when several are absent.
      id = R.id.event_compose_view;
      ComposeView eventComposeView = ViewBindings.findChildViewById(rootView, id);
      if (eventComposeView == null) {
        break missingId;
      }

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

      id = R.id.img_channel_logo;
      ImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelLogo == null) {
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

      // All nine children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new H6DrCarouselItemBinding((RelativeLayout) rootView, eventComposeView, imgBadge,
          imgBrandedTitle, imgChannelLogo, imgHero, metaDataContent, txtAssetTitle, txtBadge,
          txtTagLine);
    }
    // Only reachable by break; the int id becomes a readable package:id/name string, and
    // getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
