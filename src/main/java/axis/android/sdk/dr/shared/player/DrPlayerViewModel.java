/*
 * Holds the player state shared by concrete player view models: live or VOD mode, the available
 * media files, the chosen video and its stream type, and the subtitle and accessibility choices.
 * The preferences manager is created asynchronously by loadPreferences, and the Completable it
 * returns must finish before any method that reads preferencesManager is called. Subclasses supply
 * the item, the content actions and the current video. Accessibility choices pick a matching
 * MediaFile with fallbacks, and subtitle lookups search the current video's tracks by language
 * type. Each toggle updates local state at once but only persists it through the Completable it
 * returns.
 */
package axis.android.sdk.dr.shared.player;

import android.net.Uri;
import android.text.TextUtils;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.shared.db.LiveAccessibility;
import axis.android.sdk.dr.shared.db.VodAccessibility;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManager;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.util.DataUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Subtitles;
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;
import axis.android.sdk.uicomponents.enums.SubtitleTypeEnum;
import axis.android.sdk.uicomponents.overlay.SelectableItem;

import com.google.common.collect.ImmutableSet;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class DrPlayerViewModel extends BaseViewModel {
    private static final String BUILD_TYPE_RELEASE = "release";

    public static final String PING_LIVE_ITEM_INTERVAL = "PING_LIVE_ITEM_INTERVAL";
    public static final String SUBTITLE_REQUEST_SUFFIX = "vtt";

    private static final String KEY_CUSTOM_FIELD_TEST_STREAM = "testStream";
    private static final String KEY_TEST_ASSET_NAME = "name";
    private static final String KEY_TEST_ASSET_SOURCE = "assetSourceLink";

    public static final String ACCESSIBILITY_NOT_SELECTED = "";

    /**
     * Entries are lowercased so findSubtitles can compare them with a lowercased track language,
     * making the match case-insensitive.
     */
    private static final Set<String> EXPLICIT_SUBTITLES_TYPES = ImmutableSet.of(
            SubtitleTypeEnum.COMBINED_LANGUAGE_SUBTITLES.getSubtitleType().toLowerCase(),
            SubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES.getSubtitleType().toLowerCase()
    );

    /**
     * Tried by getSubtitlesIndex only after no explicit track was chosen, so foreign-language
     * tracks are still picked while subtitles are switched off.
     */
    private static final Set<String> IMPLICIT_SUBTITLES_TYPES = ImmutableSet.of(
            SubtitleTypeEnum.FOREIGN_LANGUAGE_SUBTITLES.getSubtitleType().toLowerCase()
    );

    protected boolean isLive;
    protected boolean isLiveToVod;
    protected List<MediaFile> videoFiles;
    protected MediaFile currentVideo;
    /**
     * Default until setCurrentVideo derives the value from a video's format with PlayerUtils.
     */
    protected int streamType = 3;
    protected PlayerPreferencesManager preferencesManager;
    private boolean isOpenSubtitle;
    private String testAssetLink;
    private String testAssetName;

    private final PlayerPreferencesManagerFactory preferencesManagerFactory;

    protected DrPlayerViewModel(PlayerPreferencesManagerFactory preferencesManagerFactory) {
        this.preferencesManagerFactory = preferencesManagerFactory;
    }

    /**
     * Sets isLive before the manager arrives, because onPreferencesManagerCreated reads it to
     * choose between the live and VOD subtitle preference.
     */
    public Completable loadPreferences(boolean isLive) {
        this.isLive = isLive;
        return preferencesManagerFactory.create()
                .doOnSuccess(this::onPreferencesManagerCreated)
                .ignoreElement();
    }

    private void onPreferencesManagerCreated(PlayerPreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        if (isLive) {
            this.isOpenSubtitle = preferencesManager.isLiveSubtitlesEnabled();
        } else {
            this.isOpenSubtitle = preferencesManager.isVodSubtitlesEnabled();
        }
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isVod() {
        return !isLive;
    }

    public boolean isLiveToVod() {
        return isLiveToVod;
    }

    protected List<MediaFile> getVideoFiles() {
        // Never returns null, so callers can iterate without checking; an unset list behaves like
        // an empty one.
        return videoFiles == null ? Collections.emptyList() : videoFiles;
    }

    public String getPagePath() {
        return getItem() != null ? getItem().getWatchPath() : null;
    }

    public AnalyticsPageModel getAnalyticsPageModel(String pagePath) {
        return AnalyticsPageModel.create(pagePath, this.getContentActions().getPageNavigator());
    }

    public abstract ContentActions getContentActions();

    public abstract ItemDetail getItem();

    public abstract MediaFile getCurrentVideo();

    public String getTestAssetLink() {
        return testAssetLink;
    }

    public String getDebugAssetName() {
        if (testAssetName != null) {
            return testAssetName;
        }
        ItemDetail item = getItem();
        return item != null ? item.getTitle() : null;
    }

    public boolean isTestAssetAvailable() {
        return !TextUtils.isEmpty(getTestAssetLink());
    }

    /**
     * Falls back to Uri.EMPTY when the current video has no URL, so callers get a non-null Uri.
     */
    public Uri getCurrentVideoUri() {
        if (getCurrentVideo().getUrl() != null) {
            return Uri.parse(getCurrentVideo().getUrl());
        }
        return Uri.EMPTY;
    }

    /**
     * Reads only the first subtitle track of the current video; Uri.EMPTY is returned when that
     * track has no link.
     */
    public Uri getSubtitlesUri() {
        if (getCurrentVideo().getSubtitles().get(0).getLink() != null) {
            return Uri.parse(getCurrentVideo().getSubtitles().get(0).getLink());
        }
        return Uri.EMPTY;
    }

    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    public Single<Uri> getDRSynUrl() {
        // Uses the season id when the item has one and otherwise the item's own id, so an item
        // without a season looks itself up.
        String seasonId = StringUtils.isNullOrEmpty(getItem().getSeasonId())
                ? getItem().getId() : getItem().getSeasonId();
        ItemParams itemParams = new ItemParams(seasonId);
        return getContentActions().getItemActions().getItem(itemParams)
                .map(DataUtils::getDrSynUri)
                .onErrorReturnItem(Uri.EMPTY);
    }

    public boolean isOpenSubtitle() {
        return isOpenSubtitle;
    }

    public boolean areSubtitlesPresent() {
        return getSubtitlesCount() > 0;
    }

    public void retrieveTestAsset(ItemSummary itemSummary) {
    }

    /**
     * Counts the tracks of the currentVideo field, returning 0 when no video is set or its
     * subtitle list is null.
     */
    public int getSubtitlesCount() {
        if (currentVideo == null) {
            return 0;
        }
        List<Subtitles> videoSubtitles = currentVideo.getSubtitles();
        return videoSubtitles == null ? 0 : videoSubtitles.size();
    }

    /**
     * True when the current video has at least one combined or Danish subtitle track, whatever the
     * subtitle preference is.
     */
    public boolean shouldDisplaySubtitlesButton() {
        return findSubtitles(EXPLICIT_SUBTITLES_TYPES) != -1;
    }

    public boolean isSignLanguageSelected(SelectableItem item) {
        return item.getName().equals(AccessibilityTypeEnum.SIGN_LANGUAGE.getAccessibilityType()) && item.isSelected();
    }

    /**
     * Returns the index of the track to show, or -1. Example: VOD mode with open subtitles and
     * tracks [foreign, Danish] gives 1 from the explicit search; with subtitles off the explicit
     * search is skipped and the implicit search gives 0. In live mode with DR_SYN chosen, both
     * searches are skipped and the result is -1.
     */
    public int getSubtitlesIndex() {
        int subtitlesIndex = -1;
        if (!isLive || preferencesManager.getLiveAccessibility() != LiveAccessibility.DR_SYN) {
            if (isOpenSubtitle) {
                subtitlesIndex = findSubtitles(EXPLICIT_SUBTITLES_TYPES);
            }
            if (subtitlesIndex == -1) {
                subtitlesIndex = findSubtitles(IMPLICIT_SUBTITLES_TYPES);
            }
        }
        return subtitlesIndex;
    }

    /**
     * Linear scan that returns the first track whose lowercased language is in the set, so if
     * several tracks match, the earlier one wins.
     */
    private int findSubtitles(Set<String> typesSet) {
        if (!areSubtitlesPresent()) {
            return -1;
        }
        List<Subtitles> subtitles = getCurrentVideo().getSubtitles();
        for (int index = 0; index < subtitles.size(); ++index) {
            if (typesSet.contains(subtitles.get(index).getLanguage().toLowerCase())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Builds one selectable entry per non-standard accessibility variant. Files with no access
     * service, and files whose service contains the standard video type, are left out. isWhite
     * only chooses the white or the regular icon set.
     */
    public List<SelectableItem> getVodAccessibilityOptions(boolean isWhite) {
        List<SelectableItem> selectableItems = new ArrayList<>();
        String currentAccessibility = getCurrentVodAccessibility();

        for (MediaFile mediaFile : getVideoFiles()) {
            if (mediaFile.getAccessService() == null
                    || mediaFile.getAccessService().contains(AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType())) {
                continue;
            }
            int iconResId = isWhite ?
                    AccessibilityHelper.getPlayerAccessibilityImageWhite(mediaFile.getAccessService()) :
                    AccessibilityHelper.getPlayerAccessibilityImage(mediaFile.getAccessService());
            // Exact, case-sensitive comparison, unlike tryFindForAccessibility, which trims and
            // ignores case.
            boolean isSelected = mediaFile.getAccessService().equals(currentAccessibility);
            selectableItems.add(new SelectableItem(mediaFile.getAccessService(), iconResId, isSelected));
        }
        return selectableItems;
    }

    public String getCurrentVodAccessibility() {
        return currentVideo != null ? currentVideo.getAccessService() : null;
    }

    /**
     * The video is switched at once when a file is found, but the preference is saved only when
     * the returned Completable is subscribed.
     */
    public Completable onAccessibilitySelected(String accessibilityOption) {
        MediaFile mediaFile = tryFindForAccessibility(accessibilityOption);
        if (mediaFile != null) {
            setCurrentVideo(mediaFile);
        }
        return preferencesManager.toggleVodAccessibility(accessibilityOption);
    }

    /**
     * Fallback order: a file whose service equals the trimmed option, ignoring case; then the
     * first file whose service contains the standard video type; then the first file of any kind.
     * Null is returned only when there are no video files.
     */
    private MediaFile tryFindForAccessibility(String accessibility) {
        List<MediaFile> mediaFiles = getVideoFiles();
        // find video for specific accessibility
        for (MediaFile mediaFile : mediaFiles) {
            if (mediaFile.getAccessService() != null
                    && mediaFile.getAccessService().equalsIgnoreCase(accessibility.trim())) {
                return mediaFile;
            }
        }
        // no video for that accessibility, fall back to the standard video
        for (MediaFile mediaFile : mediaFiles) {
            if (mediaFile.getAccessService() != null
                    && mediaFile.getAccessService().contains(AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType())) {
                return mediaFile;
            }
        }
        // if all else fails but we still have video, return first one
        if (!mediaFiles.isEmpty()) {
            return mediaFiles.get(0);
        }
        return null;
    }

    /**
     * Maps the stored VOD accessibility to its string form and resolves it with the same fallback
     * order, so a stored choice with no matching file still yields a video when any exist.
     */
    protected MediaFile getPreferableVideo() {
        VodAccessibility storedVodAccessibility = preferencesManager.getVodAccessibility();
        return tryFindForAccessibility(VodAccessibility.toString(storedVodAccessibility));
    }

    public Completable toggleSubtitles(boolean isOpenSubtitle) {
        this.isOpenSubtitle = isOpenSubtitle;
        // The isLive flag tells the manager whether to save the live or the VOD subtitle setting.
        return preferencesManager.toggleSubtitles(isOpenSubtitle, isLive);
    }

    public boolean isDrSynEnabled() {
        return preferencesManager.getLiveAccessibility() == LiveAccessibility.DR_SYN;
    }

    /**
     * Enabling DR Syn turns open subtitles off locally, which makes getSubtitlesIndex skip the
     * explicit search. Disabling it leaves the subtitle flag unchanged.
     */
    public Completable toggleDrSyn(boolean enabled) {
        if (enabled) {
            this.isOpenSubtitle = false;
        }
        return preferencesManager.toggleLiveAccessibility(enabled);
    }

    /**
     * A null argument is ignored, so the previous video and its stream type stay in place.
     */
    protected void setCurrentVideo(MediaFile currentVideo) {
        if (currentVideo != null) {
            this.currentVideo = currentVideo;
            this.streamType = PlayerUtils.getStreamTypeForFormat(currentVideo.getFormat());
        }
    }
}
