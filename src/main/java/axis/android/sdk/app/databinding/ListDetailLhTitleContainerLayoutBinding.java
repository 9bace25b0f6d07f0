/*
 * Gives typed access to the list-header title views: inflate loads
 * list_detail_lh_title_container_layout and passes the result to bind, while bind alone can wrap a
 * view tree built elsewhere. bind looks up each required child by ID in a fixed order, stops at
 * the first one absent and throws, so a returned binding always has every field set. The root is
 * cast to ConstraintLayout and kept twice, as rootView and as titleContainer.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.GravityImageContainer;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * Holds the list header's title views. LhViewHolder binds it against the root of lh_view_holder, a
 * ConstraintLayout that holds these views as direct children. The root view also serves as
 * titleContainer.
 */
public final class ListDetailLhTitleContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GravityImageContainer imgBadge;

  @NonNull
  public final GravityImageContainer imgBrandedTitle;

  @NonNull
  public final ImageContainer ivHeroDetail;

  /**
   * The same object as the root that getRoot returns, filled by a cast rather than an ID lookup.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final View titleContainerShadow;

  @NonNull
  public final TextView txtLhTitle;

  private ListDetailLhTitleContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GravityImageContainer imgBadge, @NonNull GravityImageContainer imgBrandedTitle,
      @NonNull ImageContainer ivHeroDetail, @NonNull ConstraintLayout titleContainer,
      @NonNull View titleContainerShadow, @NonNull TextView txtLhTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgBrandedTitle = imgBrandedTitle;
    this.ivHeroDetail = ivHeroDetail;
    this.titleContainer = titleContainer;
    this.titleContainerShadow = titleContainerShadow;
    this.txtLhTitle = txtLhTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent still supplies fitting layout
    // params, and any attaching is done by hand below, so bind always sees the inflated root
    // itself.
    View root = inflater.inflate(R.layout.list_detail_lh_title_container_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Breaking out of this block skips every later lookup, so with several views missing only the
    // first in this order is reported; e.g. with both img_badge and txt_lh_title absent the
    // message names img_badge.
    missingId: {
      id = R.id.img_badge;
      // The generic result is assigned to GravityImageContainer, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      GravityImageContainer imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_branded_title;
      GravityImageContainer imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      // The root itself is titleContainer, so there is no lookup.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = R.id.title_container_shadow;
      View titleContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerShadow == null) {
        break missingId;
      }

      id = R.id.txt_lh_title;
      TextView txtLhTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLhTitle == null) {
        break missingId;
      }

      // Both casts of the root need a ConstraintLayout; any other root type throws
      // ClassCastException, the first cast happening before the shadow and title lookups.
      return new ListDetailLhTitleContainerLayoutBinding((ConstraintLayout) rootView, imgBadge,
          imgBrandedTitle, ivHeroDetail, titleContainer, titleContainerShadow, txtLhTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the failed ID, of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
