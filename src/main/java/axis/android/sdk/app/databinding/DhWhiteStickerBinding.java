/*
 * Gives typed access to the views of the dh_white_sticker layout. Either inflate overload builds
 * the view tree and passes it to bind, which can also be called on a view inflated elsewhere. bind
 * requires a FrameLayout root and four child views, and any missing one stops it with an
 * exception. Three nested sections are optional, and each is wrapped in its own binding when
 * present.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DhWhiteStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no dh_main_actions child, so callers must check it before
   * use; the same holds for the two nested bindings below.
   */
  @Nullable
  public final DhMainActionsBinding dhMainActions;

  @Nullable
  public final DhMetaDataBinding dhMetaData;

  @Nullable
  public final DhSecondaryActionsBinding dhSecondaryActions;

  /**
   * Refers to the same object as rootView; bind takes it from the root directly, since a search of
   * the root's children cannot return the root itself.
   */
  @NonNull
  public final FrameLayout dhWhiteSticker;

  @NonNull
  public final TextView txtClassificationRating;

  @NonNull
  public final TextView txtItemDetailHeaderTitle;

  @NonNull
  public final TextView txtTitleExtraDetails;

  @NonNull
  public final View whiteSticker;

  private DhWhiteStickerBinding(@NonNull FrameLayout rootView,
      @Nullable DhMainActionsBinding dhMainActions, @Nullable DhMetaDataBinding dhMetaData,
      @Nullable DhSecondaryActionsBinding dhSecondaryActions,
      @NonNull FrameLayout dhWhiteSticker, @NonNull TextView txtClassificationRating,
      @NonNull TextView txtItemDetailHeaderTitle, @NonNull TextView txtTitleExtraDetails,
      @NonNull View whiteSticker) {
    this.rootView = rootView;
    this.dhMainActions = dhMainActions;
    this.dhMetaData = dhMetaData;
    this.dhSecondaryActions = dhSecondaryActions;
    this.dhWhiteSticker = dhWhiteSticker;
    this.txtClassificationRating = txtClassificationRating;
    this.txtItemDetailHeaderTitle = txtItemDetailHeaderTitle;
    this.txtTitleExtraDetails = txtTitleExtraDetails;
    this.whiteSticker = whiteSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhWhiteStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhWhiteStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it detached
    // so the attach below is the only one. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.dh_white_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhWhiteStickerBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds its resource id.
        int id;
        missingId: {
            // A missing optional section is not an error: no break happens and null is stored
            // instead.
            View dhMainActions = ViewBindings.findChildViewById(rootView, id = R.id.dh_main_actions);
            DhMainActionsBinding binding_dhMainActions;
            if (dhMainActions != null) {
                binding_dhMainActions = DhMainActionsBinding.bind(dhMainActions);
            } else {
                binding_dhMainActions = null;
            }

            View dhMetaData = ViewBindings.findChildViewById(rootView, id = R.id.dh_meta_data);
            DhMetaDataBinding binding_dhMetaData;
            if (dhMetaData != null) {
                binding_dhMetaData = DhMetaDataBinding.bind(dhMetaData);
            } else {
                binding_dhMetaData = null;
            }

            View dhSecondaryActions = ViewBindings.findChildViewById(rootView, id = R.id.dh_secondary_actions);
            DhSecondaryActionsBinding binding_dhSecondaryActions;
            if (dhSecondaryActions != null) {
                binding_dhSecondaryActions = DhSecondaryActionsBinding.bind(dhSecondaryActions);
            } else {
                binding_dhSecondaryActions = null;
            }

            // A root that is not a FrameLayout throws ClassCastException here rather than the
            // missing-view exception.
            FrameLayout dhWhiteSticker = (FrameLayout) rootView;

            // Required views are checked in this order, and the first one absent ends the block.
            // For example, if txt_classification_rating exists but txt_item_detail_header_title
            // does not, id is R.id.txt_item_detail_header_title at the break.
            TextView txtClassificationRating = ViewBindings.findChildViewById(rootView, id = R.id.txt_classification_rating);
            if (txtClassificationRating == null) {
                break missingId;
            }

            TextView txtItemDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id = R.id.txt_item_detail_header_title);
            if (txtItemDetailHeaderTitle == null) {
                break missingId;
            }

            TextView txtTitleExtraDetails = ViewBindings.findChildViewById(rootView, id = R.id.txt_title_extra_details);
            if (txtTitleExtraDetails == null) {
                break missingId;
            }

            View whiteSticker = ViewBindings.findChildViewById(rootView, id = R.id.white_sticker);
            if (whiteSticker == null) {
                break missingId;
            }

            return new DhWhiteStickerBinding((FrameLayout) rootView, binding_dhMainActions, binding_dhMetaData, binding_dhSecondaryActions, dhWhiteSticker, txtClassificationRating, txtItemDetailHeaderTitle, txtTitleExtraDetails, whiteSticker);
        }
        // getResourceName gives the id in package:type/name form, so the message ends in something
        // like :id/white_sticker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
