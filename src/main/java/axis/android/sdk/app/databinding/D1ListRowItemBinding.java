/*
 * Binds a RelativeLayout inflated from R.layout.d1_list_row_item to final fields for a gradient
 * view, an ImageContainer, a ProgressBar and three TextViews. It also holds an optional nested
 * EpisodeEntitlementOptionsLayoutBinding. bind tries the nested view first and binds it only if
 * present. It then requires the remaining six views in order and throws with the first missing id.
 * The inflate overloads inflate the layout and hand the root to bind. The constructor only stores
 * what bind found.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class D1ListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the row layout has no episode_entitlement_options_layout view. Callers must
   * null-check it before using its fields.
   */
  @Nullable
  public final EpisodeEntitlementOptionsLayoutBinding episodeEntitlementOptionsLayout;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeNumber;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private so callers get instances only through bind or inflate.
   */
  private D1ListRowItemBinding(@NonNull RelativeLayout rootView,
      @Nullable EpisodeEntitlementOptionsLayoutBinding episodeEntitlementOptionsLayout,
      @NonNull View gradientView, @NonNull ImageContainer imgContainer,
      @NonNull ProgressBar pbWatchProgress, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtEpisodeNumber, @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.episodeEntitlementOptionsLayout = episodeEntitlementOptionsLayout;
    this.gradientView = gradientView;
    this.imgContainer = imgContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeNumber = txtEpisodeNumber;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment. The caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so a non-null parent only supplies layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.d1_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1ListRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigning id here does not affect the error message. No break follows this lookup, and the
      // next step overwrites id before any break can occur.
      id = R.id.episode_entitlement_options_layout;
      View episodeEntitlementOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      EpisodeEntitlementOptionsLayoutBinding binding_episodeEntitlementOptionsLayout;
      // Only a found view is bound. Calling the nested bind on null is avoided, and its own checks
      // run only when the view exists.
      if (episodeEntitlementOptionsLayout != null) {
        binding_episodeEntitlementOptionsLayout = EpisodeEntitlementOptionsLayoutBinding.bind(episodeEntitlementOptionsLayout);
      } else {
        binding_episodeEntitlementOptionsLayout = null;
      }

      // From here every lookup is required. Example: if gradient_view is present but img_container
      // is not, the exception names img_container.
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_number;
      TextView txtEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The nested binding may be
      // null here.
      return new D1ListRowItemBinding((RelativeLayout) rootView,
          binding_episodeEntitlementOptionsLayout, gradientView, imgContainer, pbWatchProgress,
          txtEpisodeDescription, txtEpisodeNumber, txtEpisodeTitle);
    }
    // Names the first required view that was missing, taken from id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
