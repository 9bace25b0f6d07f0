/*
 * Shows a full-screen remote control for media playing on a Cast receiver: artwork, title,
 * description, play/pause, 15-second skips, a subtitles toggle, a menu of accessibility variants
 * and, for live video, progress through the current schedule slot. onCreate wires the click
 * handlers, then registers a RemoteMediaClient callback and progress listener. Those listeners
 * feed updateMetaData, updateControlStatus and updateCastStatusDisplay, which read and write
 * shared fields: currentMediaInfo, menuOptionsItemList, standardMediaInfo, currentItemSchedule and
 * lastPlayerState. Almost every branch splits on chromecastHelper.isVideoLive(). sessionManager
 * must be set before getRemoteMediaClient is called, and binding must be inflated before any
 * listener touches the views.
 */
package axis.android.sdk.chromecast;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.chromecast.databinding.CustomExpandedControllerBinding;
import axis.android.sdk.chromecast.dialog.MenuOptionsAdapter;
import axis.android.sdk.chromecast.dialog.MenuOptionsItem;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;
import axis.android.sdk.uicomponents.enums.ChromecastSubtitleTypeEnum;
import axis.android.sdk.uicomponents.overlay.SelectableItem;
import axis.android.sdk.uicomponents.overlay.SpinnerOptionsDialogFragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.images.WebImage;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ExpandedControlsActivity extends AppCompatActivity {

    /**
     * Milliseconds subtracted from the approximate stream position by the back button; at 60000 ms
     * the seek target is 45000 ms.
     */
    private static final int BACK_FIFTEEN = 15 * 1000;
    /**
     * Milliseconds added to the approximate stream position by the forward button; at 60000 ms the
     * seek target is 75000 ms.
     */
    private static final int NEXT_FIFTEEN = 15 * 1000;
    /**
     * Divisor that turns the client's millisecond position into the seconds MediaQueueItem start
     * times use; 125400 ms becomes 125.4 s.
     */
    private static final double MILLS_TO_SEC = 1000.0;
    private static final String ACCESSIBILITY_DIALOG = "AccessibilityDialog";
    /**
     * Milliseconds to wait after an accessibility option is picked before the dialog is dismissed.
     */
    private static final int DELAY_CLOSE_ACCESSIBILITY_DIALOG = 100;

    @Inject
    ChromecastHelper chromecastHelper;

    /**
     * Built once with the activity, so the same instance is passed to registerCallback and
     * unregisterCallback.
     */
    private final RemoteMediaClient.Callback remoteMediaClientListener = new RemoteMediaClientCallback();

    /**
     * Replaced on every accessibility button click; the delayed dismiss closes whichever dialog
     * was shown last.
     */
    private SpinnerOptionsDialogFragment accessibilityDialog;
    private SessionManager sessionManager;

    /**
     * Holds the chromecast event subscription and the delayed dialog dismissals; onDestroy
     * disposes it and then sets it to null.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CustomExpandedControllerBinding binding;

    /**
     * Starts at -1, which is not one of the MediaStatus player-state constants, so the first
     * status update always counts as a change and triggers a full refresh.
     */
    private int lastPlayerState = -1;
    private UIMediaController uiMediaController;
    /**
     * Media whose metadata was last drawn; updateMetaData compares against it to skip redraws, and
     * setAccessibility builds its variants from its tracks.
     */
    private MediaInfo currentMediaInfo = null;
    /**
     * Fallback media, built from the track named as standard video, that is queued when the user
     * deselects an accessibility option.
     */
    private MediaInfo standardMediaInfo = null;
    /**
     * Last non-null schedule given to setLiveDuration; the progress listener and updateMetaData
     * redraw live progress from it.
     */
    private ItemSchedule currentItemSchedule;

    /**
     * Accessibility variants shown in the dialog; setAccessibility replaces the list, and an empty
     * list hides the accessibility button.
     */
    private List<MenuOptionsItem> menuOptionsItemList = new ArrayList<>();

    /**
     * Syncs both buttons with what the receiver is actually playing. A track whose content id
     * equals the playing content id marks the same-named menu option selected and shows it on the
     * accessibility button. Any active text track other than foreign-language subtitles turns the
     * CC button on.
     */
    private void setAccessibilityAndSubtitlesButton() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            // All four values are dereferenced inside the loop, so a missing status, active-id
            // array, media info or track list skips the whole match.
            if (mediaStatus != null
                    && mediaStatus.getActiveTrackIds() != null
                    && (mediaStatus.getMediaInfo() != null)
                    && (mediaStatus.getMediaInfo().getMediaTracks() != null)) {

                for (MediaTrack mediaTrack : mediaStatus.getMediaInfo().getMediaTracks()) {
                    if (remoteMediaClient.getMediaInfo().getContentId()
                            .equalsIgnoreCase(mediaTrack.getContentId())) {
                        // Names are compared case-insensitively and only the first matching option
                        // is marked.
                        Optional<MenuOptionsItem> mediaTrackOptional = Stream.of(menuOptionsItemList)
                                .filter(menuOptions -> menuOptions.getName()
                                        .equalsIgnoreCase(mediaTrack.getName()))
                                .findFirst();
                        if (mediaTrackOptional.isPresent()) {
                            mediaTrackOptional.get().setSelected(true);
                            binding.accButton.setImageDrawable(AccessibilityHelper
                                    .getPlayerAccessibilityDrawable(this, mediaTrack.getName(),
                                            false));
                            binding.accButton.setContentDescription(AccessibilityHelper
                                    .getPlayerAccessibilityDesc(mediaTrack.getName(), false, this));
                            binding.accButton.setSelected(true);
                        }
                    }


                    // Checks every active track id against the current track, so the work is
                    // tracks × active ids.
                    for (long id : mediaStatus.getActiveTrackIds()) {
                        if ((id == mediaTrack.getId())) {
                            // An active foreign-language subtitle track does not count as
                            // subtitles on, so the CC button keeps its current state in that case.
                            if (mediaTrack.getType() == MediaTrack.TYPE_TEXT
                                    && !ChromecastSubtitleTypeEnum.FOREIGN_LANGUAGE_SUBTITLES
                                    .getSubtitleType()
                                    .equalsIgnoreCase(mediaTrack.getName())) {
                                binding.ccButton.setSelected(true);
                                String subtitleDescription = getString(binding.ccButton.isSelected()
                                        ? R.string.cast_subtitles_on_description
                                        : R.string.cast_subtitles_off_description);
                                binding.ccButton.setContentDescription(subtitleDescription);
                            }
                        }
                    }
                }
            }
            // For live media whose first track is a video track, CC is shown as on whatever the
            // active track ids are.
            if (chromecastHelper.isVideoLive() && currentMediaInfo != null
                    && currentMediaInfo.getMediaTracks() != null
                    && !currentMediaInfo.getMediaTracks().isEmpty()
                    && currentMediaInfo.getMediaTracks()
                    .get(0).getType() == MediaTrack.TYPE_VIDEO) {
                binding.ccButton.setSelected(true);
                binding.ccButton.setContentDescription(getString(R.string.cast_subtitles_on_description));
            }
        }
    }

    /**
     * A null route name is taken to mean the route is not yet chosen, so "connecting" is shown
     * until the helper reports a name.
     */
    public void updateCastStatusDisplay() {
        if (chromecastHelper.getSelectedRouteName() == null) {
            binding.txtCasting.setText(getString(R.string.connecting));
        } else {
            binding.txtCasting.setText(getString(R.string.connected_to, chromecastHelper.getSelectedRouteName()));
        }
    }

    /**
     * Removes unnamed tracks from the playing media, then redraws artwork, text and track state
     * only when the metadata differs from the last drawn media. Active tracks are re-sent on every
     * call while the player is playing.
     */
    public void updateMetaData() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // isFinishing stops Glide loads and view updates on an activity that is already closing.
        if ((remoteMediaClient == null) || (isFinishing())) {
            return;
        }
        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
        if (mediaInfo == null) {
            return;
        }

        MediaMetadata metadata = mediaInfo.getMetadata();
        List<MediaTrack> mediaTrackList;

        if (mediaInfo.getMediaTracks() != null) {
            // Unnamed tracks are first collected and then removed with removeAll on the list
            // getMediaTracks returns, so they are not removed while that list is being iterated.
            mediaTrackList = Stream.of(mediaInfo.getMediaTracks())
                    .filter(mediaTrack -> TextUtils.isEmpty(mediaTrack.getName())).toList();

            mediaInfo.getMediaTracks().removeAll(mediaTrackList);
        }

        // On the first call currentMediaInfo is null, so the metadata is always drawn once; after
        // that, equal metadata skips the image, text and track work.
        if (this.currentMediaInfo == null || !this.currentMediaInfo.getMetadata().equals(metadata)) {
            this.currentMediaInfo = mediaInfo;
            // Replacing asset size from high quality to low quality
            WebImage image = null;
            List<WebImage> images = metadata.getImages();
            if (!images.isEmpty()) {
                // The second image is preferred when there are two or more; with three images,
                // index 1 is used.
                if (images.size() > 1) {
                    image = images.get(1);
                } else {
                    image = images.get(0);
                }
                // Each image URL has its Width set to 608 and Height to 342, with other query
                // parameters kept in order; "?Width=1920&Height=1080&f=jpg" becomes
                // "?Width=608&Height=342&f=jpg".
                List<Uri> newUriList = Stream.of(images)
                        .map(webImage -> replaceUriParameter(webImage.getUrl(), "Width", "608"))
                        .map(uri -> replaceUriParameter(uri, "Height", "342"))
                        .toList();

                // The client's metadata images are swapped for the rewritten URLs, while image
                // still holds the entry picked before the rewrite, so Glide loads that entry's
                // URL.
                remoteMediaClient.getMediaInfo().getMetadata().clearImages();
                for (Uri uri : newUriList) {
                    remoteMediaClient.getMediaInfo().getMetadata().addImage(new WebImage(uri));
                }
            }
            if (image != null) {
                Glide.with(getApplicationContext())
                        .load(image.getUrl())
                        .into(binding.mainImage);
            }

            binding.txtTitle.setText(metadata.getString(MediaMetadata.KEY_TITLE));
            String description = metadata.getString(MediaMetadata.KEY_SUBTITLE);
            binding.txtDescription.setText(description);
            binding.txtDescription.setContentDescription(MetadataUtils.formatDescriptionDesc(this, description));
            // Live media draws schedule progress; other media rebuilds the accessibility options,
            // resets CC to off, and then pushes the matching subtitle track ids.
            if (chromecastHelper.isVideoLive()) {
                setLiveDuration(currentItemSchedule);
            } else {
                setAccessibility();
                // setSubtitles reads the CC button's selected state, so clearing it first makes
                // new media start with the foreign-language track or no track rather than the
                // subtitle track.
                binding.ccButton.setSelected(false);
                setSubtitles();
            }
        }

        if (remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
            //Updating subtitles states when player is playing
            setActiveMediaTracks(remoteMediaClient);
        }
    }

    /**
     * Rebuilds the URI with the same query parameters in the same order, changing only the value
     * of a parameter whose name equals key exactly. If key is absent, the values stay as they
     * were. A repeated parameter collapses to its first value, because the names come back as a
     * set and getQueryParameter returns the first value.
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        Set<String> params = uri.getQueryParameterNames();
        Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue :
                    uri.getQueryParameter(param));
        }
        return newUri.build();
    }

    /**
     * Refreshes the button icons, enabled states and visibility from the client. While buffering
     * or loading the next item, only the spinner is shown; the play/pause icon and the enabled
     * states are left untouched.
     */
    public void updateControlStatus() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient == null) {
            return;
        }

        if (remoteMediaClient.isBuffering() || remoteMediaClient.isLoadingNextItem()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (remoteMediaClient.isPlaying()) {
            // While live video plays the button shows a stop icon, but its description stays the
            // pause text.
            binding.playPause.setImageResource(chromecastHelper.isVideoLive()
                    ? R.drawable.ic_stop : R.drawable.ic_pause);
            binding.playPause.setContentDescription(getString(R.string.cast_pause_btn_desc));
            binding.progressBar.setVisibility(View.GONE);
            enablePlaybackControls();
        } else {
            binding.playPause.setImageResource(R.drawable.ic_play);
            binding.playPause.setContentDescription(getString(R.string.cast_play_btn_desc));
            binding.progressBar.setVisibility(View.GONE);
            enablePlaybackControls();
        }

        binding.backFifteen.setContentDescription(getString(R.string.cast_back_15_desc));
        binding.nextFifteen.setContentDescription(getString(R.string.cast_forward_15_desc));
        binding.backFifteen.setVisibility(chromecastHelper.isVideoLive() ? View.GONE : View.VISIBLE);
        binding.nextFifteen.setVisibility(chromecastHelper.isVideoLive() ? View.GONE : View.VISIBLE);
        binding.accButton.setVisibility(menuOptionsItemList.isEmpty() ? View.GONE : View.VISIBLE);
        // Resets the accessibility description to the unselected wording on every call,
        // overwriting any option-specific description set after a menu choice.
        binding.accButton.setContentDescription(AccessibilityHelper
                .getPlayerAccessibilityDesc("", true, this));
        if (shouldDisplaySubtitlesButton(remoteMediaClient)) {
            binding.ccButton.setVisibility(View.VISIBLE);
        } else {
            binding.ccButton.setVisibility(View.GONE);
        }
    }

    /**
     * CC is offered only when the media has tracks and one is named with the
     * DANISH_LANGUAGE_SUBTITLES subtitle type, compared case-insensitively.
     */
    public boolean shouldDisplaySubtitlesButton(final RemoteMediaClient remoteMediaClient) {
        if (!areSubtitlesPresent(remoteMediaClient)) return false;

        for (MediaTrack mediaTrack : remoteMediaClient.getMediaInfo().getMediaTracks()) {
            if (ChromecastSubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES
                    .getSubtitleType()
                    .equalsIgnoreCase(mediaTrack.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the track ids to activate. It returns the Danish subtitle track when isEnable is true
     * and that track exists, otherwise the foreign-language track if there is one, and otherwise
     * an empty array, which asks the receiver to deactivate every track. With tracks {1: Danish,
     * 2: foreign}, isEnable false gives [2] and true gives [1].
     */
    public long[] shouldDisplaySubtitles(final RemoteMediaClient remoteMediaClient, boolean isEnable) {
        if (areSubtitlesPresent(remoteMediaClient)) {
            Optional<MediaTrack> mediaTrackOptional = Stream.of(remoteMediaClient.getMediaInfo().getMediaTracks())
                    .filter(mediaTrack -> ChromecastSubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES
                            .getSubtitleType()
                            .equalsIgnoreCase(mediaTrack.getName()))
                    .findFirst();
            if (mediaTrackOptional.isPresent() && isEnable) {
                return new long[]{mediaTrackOptional.get().getId()};
            } else {
                Optional<MediaTrack> defaultMediaTrackOptional = Stream.of(remoteMediaClient.getMediaInfo().getMediaTracks())
                        .filter(mediaTrack -> ChromecastSubtitleTypeEnum.FOREIGN_LANGUAGE_SUBTITLES
                                .getSubtitleType()
                                .equalsIgnoreCase(mediaTrack.getName()))
                        .findFirst();
                if (defaultMediaTrackOptional.isPresent()) {
                    return new long[]{defaultMediaTrackOptional.get().getId()};
                }
                return new long[]{};
            }
        }
        return new long[]{};
    }

    /**
     * True when the media has at least one track of any type, not only text tracks.
     */
    private boolean areSubtitlesPresent(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient.getMediaInfo() != null &&
                remoteMediaClient.getMediaInfo().getMediaTracks() != null &&
                !remoteMediaClient.getMediaInfo().getMediaTracks().isEmpty();
    }

    /**
     * The seek bar stays disabled for live media because setLiveProgress uses it to show schedule
     * progress rather than a seekable position.
     */
    public void enablePlaybackControls() {
        binding.playPause.setEnabled(true);
        binding.backFifteen.setEnabled(true);
        binding.nextFifteen.setEnabled(true);
        if (chromecastHelper.isVideoLive()) {
            binding.seekBar.setEnabled(false);
        } else {
            binding.seekBar.setEnabled(true);
        }
    }

    /**
     * Flips CC, updates its spoken description and then applies the new state to the receiver.
     */
    private void subtitlesClick() {
        binding.ccButton.setSelected(!binding.ccButton.isSelected());
        String subtitleDesc = getString(binding.ccButton.isSelected()
                ? R.string.cast_subtitles_on_description
                : R.string.cast_subtitles_off_description);
        binding.ccButton.setContentDescription(subtitleDesc);
        setSubtitles();
    }

    /**
     * Live media is reloaded rather than retargeted: a live MediaInfo from MediaInfoBuilder is
     * queued and played from 0. Other media just switches active tracks.
     */
    private void setSubtitles() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (!mediaClientIsActive(remoteMediaClient)) {
            return;
        }
        if (chromecastHelper.isVideoLive()) {
            MediaInfo mediaInfo = MediaInfoBuilder.buildMediaMetaLive(remoteMediaClient.getMediaInfo());
            if (mediaInfo != null) {
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(0)
                        .setStartTime(0).build();

                // INVALID_ITEM_ID as the insert-before id appends the item to the end of the queue
                // and plays it at once.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem,
                        MediaQueueItem.INVALID_ITEM_ID, null);
            }
        } else {
            setActiveMediaTracks(remoteMediaClient);
        }
    }

    /**
     * Updates CC visibility, then sends the ids chosen from the current CC state; a failed request
     * is only logged, so the button can disagree with the receiver.
     */
    private void setActiveMediaTracks(RemoteMediaClient remoteMediaClient) {
        if (shouldDisplaySubtitlesButton(remoteMediaClient)) {
            binding.ccButton.setVisibility(View.VISIBLE);
        } else {
            binding.ccButton.setVisibility(View.GONE);
        }
        PendingResult<RemoteMediaClient.MediaChannelResult> pendingActiveTracks =
                remoteMediaClient.setActiveMediaTracks(shouldDisplaySubtitles(remoteMediaClient, binding.ccButton.isSelected()));

        pendingActiveTracks.setResultCallback(result -> {
            if (!result.getStatus().isSuccess()) {
                AxisLogger.instance().e("Failed with status code:" + result.getStatus().getStatusCode());
            }
        });
    }

    /**
     * Rebuilds the accessibility options from currentMediaInfo, so updateMetaData must have set it
     * first. Tracks named spoken subtitles, audio description or sign language each become an
     * option whose media points at that track's content id, and the standard video track becomes
     * standardMediaInfo.
     */
    private void setAccessibility() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (!mediaClientIsActive(remoteMediaClient)) {
            return;
        }
        if (!areSubtitlesPresent(remoteMediaClient)) {
            return;
        }
        // Only durations below -1 stop the rebuild; -1 itself passes.
        if (currentMediaInfo.getStreamDuration() < -1) {
            return;
        }
        // A fresh list means every option starts unselected, so the selected-item pass below finds
        // nothing directly after a rebuild.
        menuOptionsItemList = new ArrayList<>();
        for (MediaTrack mediaTrack : currentMediaInfo.getMediaTracks()) {
            if (AccessibilityTypeEnum.SPOKEN_SUBTITLES.getAccessibilityType()
                    .equalsIgnoreCase(mediaTrack.getName()) ||
                    AccessibilityTypeEnum.AUDIO_DESCRIPTION.getAccessibilityType()
                            .equalsIgnoreCase(mediaTrack.getName()) ||
                    AccessibilityTypeEnum.SIGN_LANGUAGE.getAccessibilityType()
                            .equalsIgnoreCase(mediaTrack.getName())) {
                menuOptionsItemList.add(new MenuOptionsItem(mediaTrack.getName(),
                        MediaInfoBuilder.buildMediaInfoWithOtherUrl(currentMediaInfo, mediaTrack.getContentId(),
                                currentMediaInfo.getStreamDuration()), false));
            } else if (AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType()
                    .equalsIgnoreCase(mediaTrack.getName())) {
                standardMediaInfo = MediaInfoBuilder.buildMediaInfoWithOtherUrl(currentMediaInfo,
                        mediaTrack.getContentId(), currentMediaInfo.getStreamDuration());
            }
        }
        // The button is reset to its default, unselected look before any selected option can
        // override it.
        binding.accButton.setImageDrawable(AccessibilityHelper
                .getPlayerAccessibilityDrawable(this, "", true));
        binding.accButton.setSelected(false);
        Stream.of(menuOptionsItemList)
                .filter(SelectableItem::isSelected)
                .forEach(menuOptions -> {
                    binding.accButton.setImageDrawable(AccessibilityHelper
                            .getPlayerAccessibilityDrawable(this, menuOptions.getName(),
                                    !menuOptions.isSelected()));
                    binding.accButton.setSelected(menuOptions.isSelected());
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so chromecastHelper is set before any fragment or
        // listener can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        sessionManager = CastContext.getSharedInstance(getApplicationContext()).getSessionManager();
        // finish() does not return, so the setup below still runs; getRemoteMediaClient then
        // returns null and the null checks skip the client work.
        if (sessionManager.getCurrentCastSession() == null) {
            finish();
        }

        sessionManager.addSessionManagerListener(sessionManagerListener, CastSession.class);
        // binding the layout file
        setContentView((binding = CustomExpandedControllerBinding.inflate(getLayoutInflater())).getRoot());

        //region onClicks
        binding.ccButton.setOnClickListener(view -> subtitlesClick());

        // Builds the options dialog over the current list. Picking an option updates the button,
        // dismisses the dialog after a short delay and queues the chosen variant. If the option
        // was deselected, it queues the standard video instead.
        binding.accButton.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            MenuOptionsAdapter optionsAdapter = new MenuOptionsAdapter(menuOptionsItem -> {
                // Posted so the button update runs later on the main thread, after the adapter
                // callback returns.
                binding.accButton.post(() -> {
                    binding.accButton.setImageDrawable(AccessibilityHelper.getPlayerAccessibilityDrawable(this,
                            menuOptionsItem.getName(),
                            !menuOptionsItem.isSelected()));
                    binding.accButton.setContentDescription(AccessibilityHelper.getPlayerAccessibilityDesc(menuOptionsItem.getName(),
                            !menuOptionsItem.isSelected(), this));
                    binding.accButton.setSelected(menuOptionsItem.isSelected());
                });

                compositeDisposable.add(Completable.complete()
                        .delay(DELAY_CLOSE_ACCESSIBILITY_DIALOG, TimeUnit.MILLISECONDS)
                        .subscribe(() -> accessibilityDialog.dismiss())
                );
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
                // Nothing is queued when the option was deselected and no standard video track was
                // found.
                if (mediaClientIsActive(remoteMediaClient)
                        && (menuOptionsItem.isSelected() || standardMediaInfo != null)) {
                    // Holds a queue item id, not an index: with queue ids [7, 9] the new item is
                    // inserted before item 9; with one item or none, it is appended.
                    int index = remoteMediaClient.getMediaQueue().getItemCount() > 1 ?
                            remoteMediaClient.getMediaQueue().getItemIds()[remoteMediaClient.getMediaQueue().getItemCount() - 1] :
                            MediaQueueItem.INVALID_ITEM_ID;
                    // The replacement starts at the current position, so switching variants
                    // continues playback near the same point rather than from the start.
                    MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(menuOptionsItem.isSelected() ? menuOptionsItem.getMediaInfo() : standardMediaInfo)
                            .setAutoplay(true)
                            .setPreloadTime(0)
                            .setStartTime(remoteMediaClient.getApproximateStreamPosition() / MILLS_TO_SEC).build();

                    // Unnamed and text tracks are removed from the new item's media before it is
                    // queued.
                    List<MediaTrack> mediaTrackList = Stream.of(mediaQueueItem.getMedia().getMediaTracks())
                            .filter(track -> TextUtils.isEmpty(track.getName()) ||
                                    track.getType() == MediaTrack.TYPE_TEXT).toList();

                    mediaQueueItem.getMedia().getMediaTracks().removeAll(mediaTrackList);

                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, index,
                            null);
                }
            }, menuOptionsItemList);

            accessibilityDialog = SpinnerOptionsDialogFragment.newInstance(
                    getString(R.string.accessibility_options_header), optionsAdapter);
            accessibilityDialog.show(fragmentManager, ACCESSIBILITY_DIALOG);
        });

        binding.playPause.setOnClickListener(view -> {
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (!mediaClientIsActive(remoteMediaClient)) {
                return;
            }
            if (remoteMediaClient.isPlaying()) {
                remoteMediaClient.pause();
            } else {
                remoteMediaClient.play();
            }
        });

        binding.backFifteen.setOnClickListener(view -> {
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (!mediaClientIsActive(remoteMediaClient)) {
                return;
            }
            MediaSeekOptions mediaSeekOptions = new MediaSeekOptions.Builder()
                    .setPosition(remoteMediaClient.getApproximateStreamPosition()
                            - BACK_FIFTEEN).build();
            remoteMediaClient.seek(mediaSeekOptions);
        });

        binding.nextFifteen.setOnClickListener(view -> {
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (!mediaClientIsActive(remoteMediaClient)) {
                return;
            }
            MediaSeekOptions mediaSeekOptions = new MediaSeekOptions.Builder()
                    .setPosition(remoteMediaClient.getApproximateStreamPosition()
                            + NEXT_FIFTEEN).build();
            remoteMediaClient.seek(mediaSeekOptions);
        });

        binding.back.setOnClickListener(view -> {
            finish();
        });
        //endregion

        uiMediaController = new UIMediaController(this);
        // Hands the route button to the helper; the seek bar is bound to uiMediaController further
        // down, and only for non-live media.
        chromecastHelper.initialiseChromecast(binding.mediaRouteButton);

        chromecastHelper.setRemoteMediaClient(getRemoteMediaClient());
        // INVALIDATE and ERROR events close the screen; a relay error is only logged.
        compositeDisposable.add(chromecastHelper.getChromecastEventRelay()
                .subscribe(this::processChromecastEvent,
                        throwable -> AxisLogger.instance().e("Error processing relay")));

        // Registering calls updateMetaData, which fills currentMediaInfo and the option list;
        // updateControlStatus and setAccessibilityAndSubtitlesButton then read that state, so this
        // order matters.
        registerMediaClient();
        updateCastStatusDisplay();
        updateControlStatus();
        setAccessibilityAndSubtitlesButton();
        // Live media fetches the current schedule slot to drive the seek bar as progress; other
        // media lets UIMediaController drive the seek bar from the stream position.
        if (chromecastHelper.isVideoLive()) {
            chromecastHelper.loadNextSchedules(this::setLiveDuration);
        } else {
            uiMediaController.bindSeekBar(binding.seekBar);
        }
    }

    /**
     * A connected client is not enough; commands are sent only while the receiver has a media
     * session.
     */
    private boolean mediaClientIsActive(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient != null && remoteMediaClient.hasMediaSession();
    }

    private void registerMediaClient() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(remoteMediaClientListener);
            // Progress fires every 30000 ms for live media, which only redraws the schedule slot,
            // and every 1000 ms for other media to update the time text.
            remoteMediaClient.addProgressListener(progressListener,
                    chromecastHelper.isVideoLive() ? 30000 : 1000);
            updateMetaData();
        }
    }

    @Override
    protected void onResume() {
        CastSession session = CastContext.getSharedInstance(getApplicationContext())
                .getSessionManager().getCurrentCastSession();
        // A session that is connecting is kept, so the screen survives reconnects; as in onCreate,
        // setup continues after finish().
        if (session == null || (!session.isConnected() && !session.isConnecting())) {
            finish();
        }
        registerMediaClient();
        // add listener for getting session callbacks
        sessionManager.addSessionManagerListener(sessionManagerListener, CastSession.class);
        chromecastHelper.resume();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // The helper is paused and the listeners are removed here; onResume adds them again.
        chromecastHelper.pause();
        super.onPause();
        unregisterCallbacks();
        sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession.class);
    }

    private void unregisterCallbacks() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(remoteMediaClientListener);
            remoteMediaClient.removeProgressListener(progressListener);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterCallbacks();
        // Disposing cancels pending dialog dismissals and the event subscription.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        if (uiMediaController != null) {
            // The listener is cleared before dispose so the controller holds no reference to this
            // activity afterwards.
            uiMediaController.setPostRemoteMediaClientListener(null);
            uiMediaController.dispose();
        }
        super.onDestroy();
    }

    @Nullable
    private RemoteMediaClient getRemoteMediaClient() {
        // Returns null unless the session is connected, so during connecting every caller takes
        // its null branch.
        CastSession castSession = sessionManager.getCurrentCastSession();
        return ((castSession == null || !castSession.isConnected())
                ?
                null
                :
                castSession.getRemoteMediaClient())
                ;
    }

    public void processChromecastEvent(ChromecastHelper.ChromecastEvent chromecastEvent) {
        switch (chromecastEvent) {
            // INVALIDATE and ERROR both close the screen; other events are ignored.
            case INVALIDATE:
            case ERROR:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A null schedule is ignored and the previous one stays current. Otherwise the start and end
     * are shown as HH:mm, and progress is drawn with a callback that loads the next slot once this
     * one has ended.
     */
    private void setLiveDuration(ItemSchedule itemSchedule) {
        if (itemSchedule == null) {
            return;
        }
        currentItemSchedule = itemSchedule;
        binding.timeRemaining.setText(getString(R.string.live_time,
                currentItemSchedule.getStartDate().toString("HH:mm"),
                currentItemSchedule.getEndDate().toString("HH:mm")));
        setLiveProgress(binding.seekBar, currentItemSchedule,
                () -> chromecastHelper.loadNextSchedules(this::setLiveDuration));
    }

    /**
     * Progress is milliseconds since the slot start and max is the slot length: for 20:00–21:00 at
     * 20:15, max is 3600000 and progress is 900000. The int casts overflow for spans longer than
     * about 24.8 days. A slot that has not started hides the bar with INVISIBLE, which keeps its
     * layout space.
     */
    private void setLiveProgress(@NonNull SeekBar seekBar, @NonNull ItemSchedule currentSchedule, Action changeSchedule) {
        if (!currentSchedule.getStartDate().isAfterNow()) {
            seekBar.setVisibility(View.VISIBLE);

            int currentProgress = (int) TimeUtils.currentTime().minus(currentSchedule.getStartDate()
                    .getMillis()).getMillis();
            int maxProgress = (int) currentSchedule.getEndDate().minus(currentSchedule.getStartDate().getMillis()).getMillis();
            seekBar.setMax(maxProgress);
            seekBar.setProgress(currentProgress);
            // Once now passes the end, changeSchedule fetches the next slot, and the
            // setLiveDuration callback redraws the bar from it.
            if (currentProgress >= maxProgress) {
                changeSchedule.call();
            }
        } else {
            seekBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Live media ignores the reported values and redraws from the stored schedule; other media
     * shows position and duration as text and as a spoken description.
     */
    private final RemoteMediaClient.ProgressListener progressListener = (progress, duration) -> {
        if (chromecastHelper.isVideoLive()) {
            setLiveDuration(currentItemSchedule);
        } else {
            binding.timeRemaining.setText(getResources()
                    .getString(R.string.time_remaining_txt,
                            TimeUtils.getStringForTime(progress),
                            TimeUtils.getStringForTime(duration)));

            binding.timeRemaining.setContentDescription(getResources()
                    .getString(R.string.time_remaining_desc,
                            TimeUtils.getStringForTime(progress),
                            TimeUtils.getStringForTime(duration)));
        }
    };

    /**
     * Refreshes the screen from receiver events and closes it when a non-live session's media
     * session ends.
     */
    private class RemoteMediaClientCallback extends RemoteMediaClient.Callback {
        @Override
        public final void onStatusUpdated() {
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (remoteMediaClient == null) {
                AxisLogger.instance().e("Remote media client is null ");
            } else {
                if (remoteMediaClient.hasMediaSession()) {
                    AxisLogger.instance().e("On status updated: " + remoteMediaClient.getMediaStatus());
                    // The full refresh runs only when the player state changes; metadata changes
                    // in the same state arrive through onMetadataUpdated instead.
                    if (remoteMediaClient.getMediaStatus().getPlayerState() != lastPlayerState) {
                        updateMetaData();
                        updateControlStatus();
                        updateCastStatusDisplay();
                        lastPlayerState = remoteMediaClient.getMediaStatus().getPlayerState();
                    }
                } else {
                    // Without a media session, non-live media closes the screen while live media
                    // keeps it open.
                    if (!chromecastHelper.isVideoLive()) {
                        finish();
                    }
                }
            }
        }

        @Override
        public final void onMetadataUpdated() {
            updateMetaData();
        }
    }

    /**
     * Only the end of a session is handled here, and it closes the screen.
     */
    SessionManagerListener<CastSession> sessionManagerListener
            = new SessionManagerAdapter() {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            finish();
        }
    };
}
