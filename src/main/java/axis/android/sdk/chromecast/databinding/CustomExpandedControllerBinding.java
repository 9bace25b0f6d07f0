package axis.android.sdk.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.chromecast.R;

/**
 * A view binding class for the layout file {@code custom_expanded_controller.xml}.
 */
public final class CustomExpandedControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton accButton;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton backFifteen;

  @NonNull
  public final ImageButton ccButton;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageButton nextFifteen;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final TextView txtCasting;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private CustomExpandedControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton accButton, @NonNull ImageButton back, @NonNull ImageButton backFifteen,
      @NonNull ImageButton ccButton, @NonNull ImageView mainImage,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageButton nextFifteen,
      @NonNull ImageButton playPause, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
      @NonNull TextView timeRemaining, @NonNull TextView txtCasting,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.accButton = accButton;
    this.back = back;
    this.backFifteen = backFifteen;
    this.ccButton = ccButton;
    this.mainImage = mainImage;
    this.mediaRouteButton = mediaRouteButton;
    this.nextFifteen = nextFifteen;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.timeRemaining = timeRemaining;
    this.txtCasting = txtCasting;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpandedControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpandedControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_expanded_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpandedControllerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.acc_button;
      ImageButton accButton = ViewBindings.findChildViewById(rootView, id);
      if (accButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_fifteen;
      ImageButton backFifteen = ViewBindings.findChildViewById(rootView, id);
      if (backFifteen == null) {
        break missingId;
      }

      id = R.id.cc_button;
      ImageButton ccButton = ViewBindings.findChildViewById(rootView, id);
      if (ccButton == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.next_fifteen;
      ImageButton nextFifteen = ViewBindings.findChildViewById(rootView, id);
      if (nextFifteen == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.txt_casting;
      TextView txtCasting = ViewBindings.findChildViewById(rootView, id);
      if (txtCasting == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CustomExpandedControllerBinding((RelativeLayout) rootView, accButton, back,
          backFifteen, ccButton, mainImage, mediaRouteButton, nextFifteen, playPause, progressBar,
          seekBar, timeRemaining, txtCasting, txtDescription, txtTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
