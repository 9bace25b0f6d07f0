/*
 * Binds an androidx GridLayout inflated from R.layout.d2_list_row_item to final fields for a
 * nested EpisodeEntitlementOptionsLayoutBinding, a gradient view, a ProgressBar and three
 * TextViews. Every one of these is required. bind checks them in a fixed order and throws with the
 * first missing id. The nested view is bound through its own bind as soon as it is found, before
 * the other views are checked. The inflate overloads inflate the layout and delegate to bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class D2ListRowItemBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Never null, since bind breaks out when the nested view is missing.
   */
  @NonNull
  public final EpisodeEntitlementOptionsLayoutBinding episodeEntitlementOptionsLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtDurationLeft;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private so the non-null guarantees on every argument come from bind's checks.
   */
  private D2ListRowItemBinding(@NonNull GridLayout rootView,
      @NonNull EpisodeEntitlementOptionsLayoutBinding episodeEntitlementOptionsLayout,
      @NonNull View gradientView, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtDurationLeft, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.episodeEntitlementOptionsLayout = episodeEntitlementOptionsLayout;
    this.gradientView = gradientView;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.d2_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ListRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The nested view is checked first, so a layout missing several views reports
      // episode_entitlement_options_layout before any other id.
      id = R.id.episode_entitlement_options_layout;
      View episodeEntitlementOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeEntitlementOptionsLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming one of its children. If it does, the
      // later checks in this method never run.
      EpisodeEntitlementOptionsLayoutBinding binding_episodeEntitlementOptionsLayout = EpisodeEntitlementOptionsLayoutBinding.bind(episodeEntitlementOptionsLayout);

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      // Required here, so the layout must provide a duration text view along with the description
      // and title.
      id = R.id.txt_duration_left;
      TextView txtDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an androidx GridLayout. A framework
      // GridLayout with the same layout would not pass this cast.
      return new D2ListRowItemBinding((GridLayout) rootView, binding_episodeEntitlementOptionsLayout,
          gradientView, pbWatchProgress, txtDurationLeft, txtEpisodeDescription, txtEpisodeTitle);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
