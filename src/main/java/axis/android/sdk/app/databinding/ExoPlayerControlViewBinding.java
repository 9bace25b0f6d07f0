/*
 * Binds the exo_player_control_view layout: playback buttons, the time bar and remaining-time
 * text, preview and shadow views, and a ComposeView, each as a typed non-null field. inflate
 * builds the tree and forwards its root to bind. bind resolves every child by id in order, aborts
 * on the first missing one with a NullPointerException naming it, and otherwise hands the views to
 * the private constructor. The root is stored twice, as rootView and as exoPlaybackControlView.
 * The fields are final, so one binding describes one inflated tree for its whole life.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Same object as exoPlaybackControlView; this is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomOverlaySpinner buttonAccessibility;

  @NonNull
  public final ImageButton buttonDrsyn;

  @NonNull
  public final ImageButton buttonFullscreenShrink;

  @NonNull
  public final ImageButton buttonSubtitle;

  @NonNull
  public final ImageButton buttonVolume;

  @NonNull
  public final RelativeLayout exoControlsContainer;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * Filled from a cast of the root rather than a lookup, so it always refers to rootView.
   */
  @NonNull
  public final RelativeLayout exoPlaybackControlView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final RelativeLayout exoProgressContainer;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoTimeRemaining;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ProgressBar pbLiveProgress;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final TextView previewTextView;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final TextView textEpisodeInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * A Compose host inside this view layout; bind only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView watchFromStartComposeView;

  /**
   * Private, so instances exist only after bind has found every required child non-null.
   */
  private ExoPlayerControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CustomOverlaySpinner buttonAccessibility,
      @NonNull ImageButton buttonDrsyn, @NonNull ImageButton buttonFullscreenShrink,
      @NonNull ImageButton buttonSubtitle, @NonNull ImageButton buttonVolume,
      @NonNull RelativeLayout exoControlsContainer, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull RelativeLayout exoPlaybackControlView, @NonNull DefaultTimeBar exoProgress,
      @NonNull RelativeLayout exoProgressContainer, @NonNull ImageButton exoRew,
      @NonNull TextView exoTimeRemaining, @NonNull ImageView imageBack,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ProgressBar pbLiveProgress,
      @NonNull FrameLayout playPauseContainer, @NonNull FrameLayout previewFrameLayout,
      @NonNull TextView previewTextView, @NonNull View shadowBottom, @NonNull View shadowTop,
      @NonNull TextView textEpisodeInfo, @NonNull TextView txtTitle,
      @NonNull ComposeView watchFromStartComposeView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonAccessibility = buttonAccessibility;
    this.buttonDrsyn = buttonDrsyn;
    this.buttonFullscreenShrink = buttonFullscreenShrink;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonVolume = buttonVolume;
    this.exoControlsContainer = exoControlsContainer;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackControlView = exoPlaybackControlView;
    this.exoProgress = exoProgress;
    this.exoProgressContainer = exoProgressContainer;
    this.exoRew = exoRew;
    this.exoTimeRemaining = exoTimeRemaining;
    this.imageBack = imageBack;
    this.mediaRouteButton = mediaRouteButton;
    this.pbLiveProgress = pbLiveProgress;
    this.playPauseContainer = playPauseContainer;
    this.previewFrameLayout = previewFrameLayout;
    this.previewTextView = previewTextView;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.textEpisodeInfo = textEpisodeInfo;
    this.txtTitle = txtTitle;
    this.watchFromStartComposeView = watchFromStartComposeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's RelativeLayout and not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still set.
    int id;
    // A labeled block lets every lookup share the single throw after it. A break skips the return
    // and leaves id holding the failed lookup.
    missingId: {
      // Order here decides which id is reported: with both appbar_layout and exo_rew absent, the
      // message names appbar_layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_accessibility;
      CustomOverlaySpinner buttonAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccessibility == null) {
        break missingId;
      }

      id = R.id.button_drsyn;
      ImageButton buttonDrsyn = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrsyn == null) {
        break missingId;
      }

      id = R.id.button_fullscreen_shrink;
      ImageButton buttonFullscreenShrink = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullscreenShrink == null) {
        break missingId;
      }

      id = R.id.button_subtitle;
      ImageButton buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.button_volume;
      ImageButton buttonVolume = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolume == null) {
        break missingId;
      }

      id = R.id.exo_controls_container;
      RelativeLayout exoControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsContainer == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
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

      // findChildViewById searches only below the root, so the root entry comes from this cast.
      // The cast sits after the exo_play lookup, so a non-RelativeLayout root throws
      // ClassCastException only once the first ten lookups have succeeded.
      RelativeLayout exoPlaybackControlView = (RelativeLayout) rootView;

      id = R.id.exo_progress;
      // The lookup result is cast to DefaultTimeBar on assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progress_container;
      RelativeLayout exoProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressContainer == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_time_remaining;
      TextView exoTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (exoTimeRemaining == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      // Required like every other child, so a layout variant without this button cannot be bound
      // at all.
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.pb_live_progress;
      ProgressBar pbLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveProgress == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.preview_frame_layout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      id = R.id.preview_text_view;
      TextView previewTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewTextView == null) {
        break missingId;
      }

      // These two ids are camel-case in the resources, so the R.id names keep that spelling while
      // the field names match them.
      id = R.id.shadowBottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.text_episode_info;
      TextView textEpisodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodeInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.watch_from_start_compose_view;
      // Last lookup; if it passes, none of the earlier breaks fired and the binding is built.
      ComposeView watchFromStartComposeView = ViewBindings.findChildViewById(rootView, id);
      if (watchFromStartComposeView == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as exoPlaybackControlView from the
      // earlier cast, so both fields name the same view.
      return new ExoPlayerControlViewBinding((RelativeLayout) rootView, appbarLayout,
          buttonAccessibility, buttonDrsyn, buttonFullscreenShrink, buttonSubtitle, buttonVolume,
          exoControlsContainer, exoFfwd, exoPause, exoPlay, exoPlaybackControlView, exoProgress,
          exoProgressContainer, exoRew, exoTimeRemaining, imageBack, mediaRouteButton,
          pbLiveProgress, playPauseContainer, previewFrameLayout, previewTextView, shadowBottom,
          shadowTop, textEpisodeInfo, txtTitle, watchFromStartComposeView);
    }
    // getResourceName turns the int id into a name such as package:id/exo_rew, and the exception
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing required view fail at bind time, instead of leaving a null
    // field to be dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
