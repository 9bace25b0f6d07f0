/*
 * Binds the dh_16_9_hero_layout layout, a LinearLayout root containing four included sub-layouts,
 * a synopsis container and two TextViews. bind resolves each included view and wraps it with that
 * sub-layout's own bind, so a missing view inside an include surfaces as that sub-binding's
 * NullPointerException. The item progress and white sticker includes and both TextViews are
 * required and abort binding when absent. The main actions, meta data and secondary actions
 * includes and the synopsis container may be missing and are then left null, so callers must
 * null-check those four fields.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Dh169HeroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dhHeroLayout;

  @NonNull
  public final DhItemProgressBinding dhItemProgress;

  @Nullable
  public final DhMainActionsBinding dhMainActions;

  @Nullable
  public final DhMetaDataBinding dhMetaData;

  @Nullable
  public final DhSecondaryActionsBinding dhSecondaryActions;

  @NonNull
  public final DhWhiteStickerBinding dhWhiteSticker;

  /**
   * Null when the root has no view with the layout_synopsis id; txtDhSynopsis is required
   * independently of it.
   */
  @Nullable
  public final LinearLayout layoutSynopsis;

  @NonNull
  public final TextView txtDhEpisodeTitle;

  @NonNull
  public final TextView txtDhSynopsis;

  private Dh169HeroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dhHeroLayout, @NonNull DhItemProgressBinding dhItemProgress,
      @Nullable DhMainActionsBinding dhMainActions, @Nullable DhMetaDataBinding dhMetaData,
      @Nullable DhSecondaryActionsBinding dhSecondaryActions,
      @NonNull DhWhiteStickerBinding dhWhiteSticker, @Nullable LinearLayout layoutSynopsis,
      @NonNull TextView txtDhEpisodeTitle, @NonNull TextView txtDhSynopsis) {
    this.rootView = rootView;
    this.dhHeroLayout = dhHeroLayout;
    this.dhItemProgress = dhItemProgress;
    this.dhMainActions = dhMainActions;
    this.dhMetaData = dhMetaData;
    this.dhSecondaryActions = dhSecondaryActions;
    this.dhWhiteSticker = dhWhiteSticker;
    this.layoutSynopsis = layoutSynopsis;
    this.txtDhEpisodeTitle = txtDhEpisodeTitle;
    this.txtDhSynopsis = txtDhSynopsis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dh169HeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dh169HeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dh_16_9_hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dh169HeroLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as dhHeroLayout; a root that is not a LinearLayout throws
      // ClassCastException before any lookup runs.
      LinearLayout dhHeroLayout = (LinearLayout) rootView;

      id = R.id.dh_item_progress;
      View dhItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (dhItemProgress == null) {
        break missingId;
      }
      // Binds the progress include's own children; its bind throws if one of them is missing, so
      // an incomplete include also aborts this binding.
      DhItemProgressBinding binding_dhItemProgress = DhItemProgressBinding.bind(dhItemProgress);

      // Main actions, meta data and secondary actions are optional in this layout
      View dhMainActions = ViewBindings.findChildViewById(rootView, R.id.dh_main_actions);
      // These optional lookups leave id untouched because they never break out of the block. A
      // missing include yields a null field rather than an exception, while a present one is still
      // fully bound and can throw from its own bind.
      DhMainActionsBinding binding_dhMainActions = dhMainActions != null
          ? DhMainActionsBinding.bind(dhMainActions) : null;

      View dhMetaData = ViewBindings.findChildViewById(rootView, R.id.dh_meta_data);
      DhMetaDataBinding binding_dhMetaData = dhMetaData != null
          ? DhMetaDataBinding.bind(dhMetaData) : null;

      View dhSecondaryActions = ViewBindings.findChildViewById(rootView, R.id.dh_secondary_actions);
      DhSecondaryActionsBinding binding_dhSecondaryActions = dhSecondaryActions != null
          ? DhSecondaryActionsBinding.bind(dhSecondaryActions) : null;

      id = R.id.dh_white_sticker;
      View dhWhiteSticker = ViewBindings.findChildViewById(rootView, id);
      if (dhWhiteSticker == null) {
        break missingId;
      }
      DhWhiteStickerBinding binding_dhWhiteSticker = DhWhiteStickerBinding.bind(dhWhiteSticker);

      // Looked up but not checked, so this may be null.
      LinearLayout layoutSynopsis = ViewBindings.findChildViewById(rootView, R.id.layout_synopsis);

      id = R.id.txt_dh_episode_title;
      TextView txtDhEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDhEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_dh_synopsis;
      TextView txtDhSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txtDhSynopsis == null) {
        break missingId;
      }

      // rootView and dhHeroLayout are the same LinearLayout instance.
      return new Dh169HeroLayoutBinding((LinearLayout) rootView, dhHeroLayout,
          binding_dhItemProgress, binding_dhMainActions, binding_dhMetaData,
          binding_dhSecondaryActions, binding_dhWhiteSticker, layoutSynopsis, txtDhEpisodeTitle,
          txtDhSynopsis);
    }
    // Only required views reach this point; id names whichever of progress, sticker, episode title
    // or synopsis text was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
