/*
 * Binds the d3_list_row_item tree under a RelativeLayout root. It exposes an image container, a
 * progress bar, a gradient view, three text views and an included entitlement-options sub-layout
 * wrapped in its own binding. bind checks seven IDs in order, building the nested binding first
 * because its ID is checked first. It throws with the resource name of the first absent ID. All
 * references are final and set once.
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

/**
 * A view binding class for the layout file {@code d3_list_row_item.xml}.
 */
public final class D3ListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built in bind from the view under R.id.episode_entitlement_options_layout.
   */
  @NonNull
  public final EpisodeEntitlementOptionsLayoutBinding episodeEntitlementOptionsLayout;

  /**
   * Held as a plain View, so bind accepts any view type carrying this ID.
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
   * Reachable only from bind, after all seven lookups have returned non-null.
   */
  private D3ListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EpisodeEntitlementOptionsLayoutBinding episodeEntitlementOptionsLayout,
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
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets parent shape layout params only; when attachToParent is true, parent must
    // be non-null for the add below.
    View root = inflater.inflate(R.layout.d3_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3ListRowItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // If txt_episode_number and txt_episode_title are both missing, the first five checks pass and
    // the break fires at txt_episode_number, which is the one named.
    missingId: {
      id = R.id.episode_entitlement_options_layout;
      View episodeEntitlementOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeEntitlementOptionsLayout == null) {
        break missingId;
      }
      // Built before the other six lookups, so an exception from this nested bind stops binding
      // before they run.
      EpisodeEntitlementOptionsLayoutBinding binding_episodeEntitlementOptionsLayout = EpisodeEntitlementOptionsLayoutBinding.bind(episodeEntitlementOptionsLayout);

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_container;
      // findChildViewById is generic, so its result is cast at this assignment; a view of another
      // class under this ID throws ClassCastException here instead of being reported as missing.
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new D3ListRowItemBinding((RelativeLayout) rootView,
          binding_episodeEntitlementOptionsLayout, gradientView, imgContainer, pbWatchProgress,
          txtEpisodeDescription, txtEpisodeNumber, txtEpisodeTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
