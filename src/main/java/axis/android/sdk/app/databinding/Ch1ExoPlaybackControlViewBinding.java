/*
 * Gives typed access to the views of the ch1_exo_playback_control_view layout, so callers can skip
 * repeated id lookups. Either inflate method builds the view tree and passes it to bind. bind can
 * also take a tree inflated elsewhere. bind finds each required child by id and only then builds
 * the holder through the private constructor. All fields are final and set once, so a binding
 * stays tied to the one tree it was built from. If a required child is absent, bind throws, naming
 * the first missing id in lookup order.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Ch1ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value of getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonDrsyn;

  @NonNull
  public final ImageButton buttonFullscreen;

  @NonNull
  public final ImageButton buttonSubtitle;

  @NonNull
  public final ImageButton buttonVolume;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up; it is exposed
   * under the layout's own id name.
   */
  @NonNull
  public final FrameLayout exoPlaybackControlView;

  @NonNull
  public final RelativeLayout exoPlaybackControlsContainer;

  @NonNull
  public final ProgressBar pbLiveProgress;

  @NonNull
  public final LinearLayout secondaryControlsContainer;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final ImageView startChromecast;

  @NonNull
  public final ComposeView watchFromStartComposeView;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private Ch1ExoPlaybackControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonDrsyn, @NonNull ImageButton buttonFullscreen,
      @NonNull ImageButton buttonSubtitle, @NonNull ImageButton buttonVolume,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull FrameLayout exoPlaybackControlView,
      @NonNull RelativeLayout exoPlaybackControlsContainer, @NonNull ProgressBar pbLiveProgress,
      @NonNull LinearLayout secondaryControlsContainer, @NonNull View shadowBottom,
      @NonNull ImageView startChromecast, @NonNull ComposeView watchFromStartComposeView) {
    this.rootView = rootView;
    this.buttonDrsyn = buttonDrsyn;
    this.buttonFullscreen = buttonFullscreen;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonVolume = buttonVolume;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackControlView = exoPlaybackControlView;
    this.exoPlaybackControlsContainer = exoPlaybackControlsContainer;
    this.pbLiveProgress = pbLiveProgress;
    this.secondaryControlsContainer = secondaryControlsContainer;
    this.shadowBottom = shadowBottom;
    this.startChromecast = startChromecast;
    this.watchFromStartComposeView = watchFromStartComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch1ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch1ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.ch1_exo_playback_control_view, parent, false);
    // Attaching is done by hand afterwards; if attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch1ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Each failed check breaks out of this labeled block to the error path below; the return
    // inside is reached only when every view was found.
    missingId: {
      id = R.id.button_drsyn;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the id is absent or the root is not a ViewGroup.
      ImageButton buttonDrsyn = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrsyn == null) {
        break missingId;
      }

      id = R.id.button_fullscreen;
      ImageButton buttonFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullscreen == null) {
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

      // The root is cast rather than searched for, since the lookup never matches the root; a root
      // that is not a FrameLayout fails here with ClassCastException.
      FrameLayout exoPlaybackControlView = (FrameLayout) rootView;

      id = R.id.exo_playback_controls_container;
      RelativeLayout exoPlaybackControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackControlsContainer == null) {
        break missingId;
      }

      id = R.id.pb_live_progress;
      ProgressBar pbLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveProgress == null) {
        break missingId;
      }

      id = R.id.secondary_controls_container;
      LinearLayout secondaryControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControlsContainer == null) {
        break missingId;
      }

      id = R.id.shadowBottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.start_chromecast;
      ImageView startChromecast = ViewBindings.findChildViewById(rootView, id);
      if (startChromecast == null) {
        break missingId;
      }

      id = R.id.watch_from_start_compose_view;
      ComposeView watchFromStartComposeView = ViewBindings.findChildViewById(rootView, id);
      if (watchFromStartComposeView == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and exoPlaybackControlView refer to
      // one object.
      return new Ch1ExoPlaybackControlViewBinding((FrameLayout) rootView, buttonDrsyn,
          buttonFullscreen, buttonSubtitle, buttonVolume, exoPause, exoPlay, exoPlaybackControlView,
          exoPlaybackControlsContainer, pbLiveProgress, secondaryControlsContainer, shadowBottom,
          startChromecast, watchFromStartComposeView);
    }
    // Turns the numeric id into its resource name; for example, a missing play button gives a name
    // in package:id/exo_play form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout mismatch shows up when bind runs, not on a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
