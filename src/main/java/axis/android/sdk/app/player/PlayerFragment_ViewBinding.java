/*
 * Connects a player fragment to the views in its inflated layout and later releases them. The
 * constructor looks up each view by resource id inside the given root view and stores it in a
 * field of the fragment, so the fragment's layout must already be inflated when it runs. unbind()
 * reverses this by nulling every field it set, and it works only once per binding. The two methods
 * touch the same field set, so a view added to or removed from one must be mirrored in the other.
 */
package axis.android.sdk.app.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;
import axis.android.sdk.uicomponents.widget.CircularCountdown;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is cleared by unbind(), and that null value is how a
   * second unbind call is detected.
   */
  private PlayerFragment target;

  /**
   * source is the root view that is searched for every id, so each id below must exist somewhere
   * under it. A missing id, or a view of an unexpected class, makes the Butter Knife lookup throw
   * right away, which stops the fragment from starting with half-bound fields.
   */
  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    this.target = target;

    // The quoted text names the field only for the error message that a failed lookup raises; it
    // does not affect which view is found.
    target.debugInfo = Utils.findRequiredViewAsType(source, R.id.debug_info, "field 'debugInfo'", TextView.class);
    // findRequiredView returns a plain View with no cast, so this field can point at any widget
    // type the layout uses for this id.
    target.debugOverlay = Utils.findRequiredView(source, R.id.debug_overlay, "field 'debugOverlay'");
    // The exo-prefixed ids that follow (control view, progress, time remaining, play, pause,
    // rewind, fast-forward) are ids that ExoPlayer's PlayerView controller also looks for, so the
    // fragment and the player controls share the same widget instances.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.exoControlView = Utils.findRequiredView(source, R.id.exo_playback_control_view, "field 'exoControlView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The cast to DefaultTimeBar fails at bind time if the layout puts a different progress widget
    // under this id.
    target.exoTimeBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'exoTimeBar'", DefaultTimeBar.class);
    target.progressBarLive = Utils.findRequiredViewAsType(source, R.id.pb_live_progress, "field 'progressBarLive'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imageBack = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack'");
    target.txtEpisodeInfo = Utils.findRequiredViewAsType(source, R.id.txt_episode_info, "field 'txtEpisodeInfo'", TextView.class);
    target.exoTimeRemaining = Utils.findRequiredViewAsType(source, R.id.exo_time_remaining, "field 'exoTimeRemaining'", TextView.class);
    target.layoutEndBoard = Utils.findRequiredViewAsType(source, R.id.end_board, "field 'layoutEndBoard'", RelativeLayout.class);
    target.layoutActivityBar = Utils.findRequiredViewAsType(source, R.id.layout_activity_bar, "field 'layoutActivityBar'", LinearLayout.class);
    target.layoutChainplay = Utils.findRequiredViewAsType(source, R.id.layout_chain_play, "field 'layoutChainplay'", RelativeLayout.class);
    target.moreLikeThisRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_like_this, "field 'moreLikeThisRecyclerView'", RecyclerView.class);
    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'layoutBackground'", ImageView.class);
    target.layoutWallpaper = Utils.findRequiredViewAsType(source, R.id.wallpaper, "field 'layoutWallpaper'", ImageView.class);
    target.endboardTitle = Utils.findRequiredViewAsType(source, R.id.end_board_title, "field 'endboardTitle'", TextView.class);
    target.endboardEpisodeInfo = Utils.findRequiredViewAsType(source, R.id.end_board_episode_info, "field 'endboardEpisodeInfo'", TextView.class);
    target.replayButton = Utils.findRequiredViewAsType(source, R.id.replay_button, "field 'replayButton'", Button.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.ratingButton = Utils.findRequiredViewAsType(source, R.id.rating_button, "field 'ratingButton'", ImageButton.class);
    target.btnVolume = Utils.findRequiredViewAsType(source, R.id.button_volume, "field 'btnVolume'", ImageButton.class);
    target.btnSubtitle = Utils.findRequiredViewAsType(source, R.id.button_subtitle, "field 'btnSubtitle'", ImageButton.class);
    target.btnWatchFromStart = Utils.findRequiredViewAsType(source, R.id.watch_from_start, "field 'btnWatchFromStart'", Button.class);
    // Only ViewGroup is required here, so the layout may use any container type for the play/pause
    // area.
    target.playPauseContainer = Utils.findRequiredViewAsType(source, R.id.play_pause_container, "field 'playPauseContainer'", ViewGroup.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.exo_play, "field 'btnPlay'", ImageButton.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", ImageButton.class);
    target.btnRewind = Utils.findRequiredViewAsType(source, R.id.exo_rew, "field 'btnRewind'", ImageView.class);
    target.btnForward = Utils.findRequiredViewAsType(source, R.id.exo_ffwd, "field 'btnForward'", ImageView.class);
    // Accessibility uses the custom spinner class rather than a button, so the layout entry for
    // this id must be that exact widget or one of its subclasses.
    target.btnAccessibility = Utils.findRequiredViewAsType(source, R.id.button_accessibility, "field 'btnAccessibility'", CustomOverlaySpinner.class);
    target.btnDRSyn = Utils.findRequiredViewAsType(source, R.id.button_drsyn, "field 'btnDRSyn'", ImageButton.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'ratingLayout'", FrameLayout.class);
    target.episodeRateOffset = Utils.findRequiredViewAsType(source, R.id.episode_rate_offset, "field 'episodeRateOffset'", Space.class);
    target.chainplayNextImage = Utils.findRequiredViewAsType(source, R.id.chainplay_next_image, "field 'chainplayNextImage'", ImageView.class);
    target.chainplaySeasonEpisode = Utils.findRequiredViewAsType(source, R.id.chain_play_season_episode, "field 'chainplaySeasonEpisode'", TextView.class);
    target.chainplayEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.chain_play_episode_title, "field 'chainplayEpisodeTitle'", TextView.class);
    target.circularCountdown = Utils.findRequiredViewAsType(source, R.id.countdown_circle, "field 'circularCountdown'", CircularCountdown.class);
    target.startingIn = Utils.findRequiredViewAsType(source, R.id.starting_in, "field 'startingIn'", TextView.class);
    // Bound as a plain View, unlike its countdown and label children, so only View methods are
    // available on it without a cast.
    target.countdownCircleLayout = Utils.findRequiredView(source, R.id.countdown_circle_layout, "field 'countdownCircleLayout'");
    target.chainplayCountdownTimer = Utils.findRequiredViewAsType(source, R.id.chain_play_countdown_timer, "field 'chainplayCountdownTimer'", TextView.class);
    target.previewTextView = Utils.findRequiredViewAsType(source, R.id.preview_txt_view, "field 'previewTextView'", TextView.class);
    target.shadowTop = Utils.findRequiredView(source, R.id.shadowTop, "field 'shadowTop'");
    target.shadowBottom = Utils.findRequiredView(source, R.id.shadowBottom, "field 'shadowBottom'");
    // The last lookup; if any earlier id is missing, the constructor throws before reaching it and
    // the fields bound so far remain set on the fragment.
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skipButton, "field 'skipButton'", Button.class);
  }

  /**
   * Must run when the fragment's views are torn down, so the fragment stops holding views after
   * its layout is gone.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the binding's own reference can be cleared before the fields are
    // reset.
    PlayerFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here; a field bound above but not nulled below
    // would keep its view alive after unbind.
    target.debugInfo = null;
    target.debugOverlay = null;
    target.playerView = null;
    target.exoControlView = null;
    target.progressBar = null;
    target.exoTimeBar = null;
    target.progressBarLive = null;
    target.txtTitle = null;
    target.imageBack = null;
    target.txtEpisodeInfo = null;
    target.exoTimeRemaining = null;
    target.layoutEndBoard = null;
    target.layoutActivityBar = null;
    target.layoutChainplay = null;
    target.moreLikeThisRecyclerView = null;
    target.layoutBackground = null;
    target.layoutWallpaper = null;
    target.endboardTitle = null;
    target.endboardEpisodeInfo = null;
    target.replayButton = null;
    target.backButton = null;
    target.ratingButton = null;
    target.btnVolume = null;
    target.btnSubtitle = null;
    target.btnWatchFromStart = null;
    target.playPauseContainer = null;
    target.btnPlay = null;
    target.btnPause = null;
    target.btnRewind = null;
    target.btnForward = null;
    target.btnAccessibility = null;
    target.btnDRSyn = null;
    target.ratingLayout = null;
    target.episodeRateOffset = null;
    target.chainplayNextImage = null;
    target.chainplaySeasonEpisode = null;
    target.chainplayEpisodeTitle = null;
    target.circularCountdown = null;
    target.startingIn = null;
    target.countdownCircleLayout = null;
    target.chainplayCountdownTimer = null;
    target.previewTextView = null;
    target.shadowTop = null;
    target.shadowBottom = null;
    // The list ends with the same field as the constructor, which keeps the two field sets matched
    // one to one.
    target.skipButton = null;
  }
}
