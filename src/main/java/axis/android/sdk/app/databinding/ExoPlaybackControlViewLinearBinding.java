/*
 * Gathers sixteen controls of the exo_playback_control_view_linear layout under a RelativeLayout
 * root: buttons, text views, a DefaultTimeBar and a MediaRouteButton. bind searches for them
 * beneath the root it is given, in alphabetical field order. It creates the binding only once all
 * sixteen are found; the first missing one stops the search and raises a NullPointerException
 * naming its ID. exoPlaybackControlView is a RelativeLayout of its own, found by a child lookup
 * and kept separate from the root.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Holds the controls of the live players. The players bind it against their own RelativeLayout
 * root, which holds this layout as the PlayerView's controller, so every field is a child lookup.
 */
public final class ExoPlaybackControlViewLinearBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonFullScreen;

  @NonNull
  public final ImageButton buttonVolume;

  @NonNull
  public final TextView descriptionTextView1;

  @NonNull
  public final TextView episodeMetaTextView1;

  @NonNull
  public final TextView episodeMetaTextView2;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * A RelativeLayout found beneath rootView by its own ID. It is a separate field from rootView
   * even though both have the same type.
   */
  @NonNull
  public final RelativeLayout exoPlaybackControlView;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view under exo_progress_passive must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgressPassive;

  @NonNull
  public final LinearLayout metaDataContainer;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final MediaRouteButton playerMediaRouteButton;

  @NonNull
  public final TextView scheduleTimeTextView1;

  @NonNull
  public final TextView scheduleTimeTextView2;

  @NonNull
  public final TextView titleTextView1;

  @NonNull
  public final TextView titleTextView2;

  /**
   * Stores the found views without checking them. Callers reach it only through bind, which has
   * already confirmed that each one is non-null.
   */
  private ExoPlaybackControlViewLinearBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonFullScreen, @NonNull ImageButton buttonVolume,
      @NonNull TextView descriptionTextView1, @NonNull TextView episodeMetaTextView1,
      @NonNull TextView episodeMetaTextView2, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull RelativeLayout exoPlaybackControlView,
      @NonNull DefaultTimeBar exoProgressPassive, @NonNull LinearLayout metaDataContainer,
      @NonNull TextView nextTextView, @NonNull MediaRouteButton playerMediaRouteButton,
      @NonNull TextView scheduleTimeTextView1, @NonNull TextView scheduleTimeTextView2,
      @NonNull TextView titleTextView1, @NonNull TextView titleTextView2) {
    this.rootView = rootView;
    this.buttonFullScreen = buttonFullScreen;
    this.buttonVolume = buttonVolume;
    this.descriptionTextView1 = descriptionTextView1;
    this.episodeMetaTextView1 = episodeMetaTextView1;
    this.episodeMetaTextView2 = episodeMetaTextView2;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackControlView = exoPlaybackControlView;
    this.exoProgressPassive = exoProgressPassive;
    this.metaDataContainer = metaDataContainer;
    this.nextTextView = nextTextView;
    this.playerMediaRouteButton = playerMediaRouteButton;
    this.scheduleTimeTextView1 = scheduleTimeTextView1;
    this.scheduleTimeTextView2 = scheduleTimeTextView2;
    this.titleTextView1 = titleTextView1;
    this.titleTextView2 = titleTextView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's top RelativeLayout and not
    // the parent. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exo_playback_control_view_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewLinearBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Sixteen lookups run in field order. For example, if everything through exo_play is found but
    // exo_playback_control_view is missing, the block is left with id at
    // R.id.exo_playback_control_view and none of the later IDs are checked.
    missingId: {
      id = R.id.button_full_screen;
      ImageButton buttonFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullScreen == null) {
        break missingId;
      }

      id = R.id.button_volume;
      ImageButton buttonVolume = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolume == null) {
        break missingId;
      }

      id = R.id.description_text_view_1;
      TextView descriptionTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView1 == null) {
        break missingId;
      }

      id = R.id.episode_meta_text_view_1;
      TextView episodeMetaTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (episodeMetaTextView1 == null) {
        break missingId;
      }

      id = R.id.episode_meta_text_view_2;
      TextView episodeMetaTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (episodeMetaTextView2 == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given and searches only beneath it, so this needs a
      // child with this ID even though rootView is itself a RelativeLayout.
      id = R.id.exo_playback_control_view;
      RelativeLayout exoPlaybackControlView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackControlView == null) {
        break missingId;
      }

      // Each typed local is an unchecked cast of the lookup result. A view of the wrong class
      // under an ID fails here with ClassCastException, not with the missing-view error.
      id = R.id.exo_progress_passive;
      DefaultTimeBar exoProgressPassive = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPassive == null) {
        break missingId;
      }

      id = R.id.meta_data_container;
      LinearLayout metaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContainer == null) {
        break missingId;
      }

      id = R.id.next_text_view;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.player_media_route_button;
      MediaRouteButton playerMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.schedule_time_text_view_1;
      TextView scheduleTimeTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTextView1 == null) {
        break missingId;
      }

      id = R.id.schedule_time_text_view_2;
      TextView scheduleTimeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTextView2 == null) {
        break missingId;
      }

      id = R.id.title_text_view_1;
      TextView titleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView1 == null) {
        break missingId;
      }

      id = R.id.title_text_view_2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as two of the TextViews, would still compile but
      // bind the wrong fields.
      return new ExoPlaybackControlViewLinearBinding((RelativeLayout) rootView, buttonFullScreen,
          buttonVolume, descriptionTextView1, episodeMetaTextView1, episodeMetaTextView2, exoPause,
          exoPlay, exoPlaybackControlView, exoProgressPassive, metaDataContainer, nextTextView,
          playerMediaRouteButton, scheduleTimeTextView1, scheduleTimeTextView2, titleTextView1,
          titleTextView2);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; fixing it may reveal another missing view on the next
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
