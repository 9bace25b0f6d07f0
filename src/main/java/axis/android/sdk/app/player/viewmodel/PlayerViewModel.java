/*
 * Loads the item to play, prepares its metadata and video, and reports progress through a relay of
 * load states that the player UI observes. Streamed items go through load(ItemSummary), which
 * either maps a live item directly or fetches details into processItem; downloaded items go
 * through loadDownloaded and processDownloaded; both paths end by pushing ITEM_PREPARED, or
 * NEXT_ITEM_PREPARED when loadNext has set PREPARING_NEXT first. For episodes it keeps the next
 * chainplay item, and for non-trailers a short related-content list, while time-based checks
 * decide when to show the end board and the countdown and when to auto-play. It also sends player
 * analytics, sending the item-consumed event at most once per id, and schedules the end of live
 * tracking at a programme's end time. Subscriptions go into the inherited compositeDisposable, and
 * the fields they write are read back by the getters.
 */
package axis.android.sdk.app.player.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents;
import axis.android.sdk.client.analytics.DRTVEventsPublisher;
import axis.android.sdk.client.analytics.SegmentPropertiesMap;
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ExpandType;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.mtribes.MtribesService;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.util.NextPlaybackItemUtil;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.ItemDataUtils;
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility;
import axis.android.sdk.common.extension.NumberExtKt;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.player.data.LiveProgress;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.player.DrPlayerViewModel;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.OfferRights;
import axis.android.sdk.service.model.TimeCodes;
import axis.android.sdk.uicomponents.player.LiveManager;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.JsonArray;
import com.jakewharton.rxrelay2.PublishRelay;
import com.massive.mtclient.sdk.analytics.model.EventMetadata;
import com.massive.mtclient.sdk.analytics.model.PairList;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PlayerViewModel extends DrPlayerViewModel {
    private static final String TAG = PlayerViewModel.class.getSimpleName();
    public static final String PLAYER_VIEW_MODEL = PlayerViewModel.class.getSimpleName();
    /**
     * Row limit sent with the next-schedules request in loadLiveItemSchedules.
     */
    private static final int SCHEDULE_LIMIT = 2;
    private ItemDetail item;
    private boolean isOfflinePlayback;
    private PlaybackMediaMeta playbackMediaMeta;
    private boolean playWhenReady = true;
    /**
     * Milliseconds; the default is kept when the general config is missing or its custom field
     * yields zero or less.
     */
    private long pingLiveItemInterval = 60000L;
    /**
     * Read only by trackPlayerEvent, so turning it off silences player events but not navigation,
     * binge-marker or stream-consumed events.
     */
    private boolean canTrackEvents = true;
    /**
     * While true, trackPlayerItemConsumed sends nothing; resetPlayerTracking sets it back to
     * false.
     */
    private boolean isUserSeekingPreview;

    public MutableLiveData<Boolean> getStopLiveTrackingLiveData() {
        return stopNielsenLiveTrackingLiveData;
    }

    public MutableLiveData<Boolean> getEndLiveTrackingLiveData() {
        return endNielsenLiveTrackingLiveData;
    }

    /**
     * startLiveEventTracking schedules a stop timer only while this flag is false, so setting it
     * false again lets the next live programme schedule its own timer.
     */
    public void setScheduleStopNielsenTrack(boolean scheduleStopNielsenTrack) {
        this.scheduleStopNielsenTrack = scheduleStopNielsenTrack;
    }

    public ItemSummary getPageEntryItem() {
        return pageEntryItem;
    }

    public void setPageEntryItem(ItemSummary pageEntryItem) {
        this.pageEntryItem = pageEntryItem;
    }

    private ItemSummary pageEntryItem;

    public boolean isScheduleStopNielsenTrack() {
        return scheduleStopNielsenTrack;
    }

    /**
     * Adds videoSrc to the caller's map in place before sending it, so the caller sees the extra
     * key afterwards.
     */
    public void trackEvent(String eventName, Map<String, Object> data) {
        if (!TextUtils.isEmpty(getInitializationVideoUrl())) {
            data.put("videoSrc", getInitializationVideoUrl());
        }
        getContentActions().getAnalyticsService().trackBingeMarkersItemEvent(eventName, data, item);
    }

    /**
     * Returns 0 when there is no playback config; otherwise returns the configured value, or 10
     * when that value is null or negative (for example -1 becomes 10, while 0 stays 0).
     */
    public int getSkipButtonHideThreshold() {
        Integer skipButtonThreshold = 0;
        if (getAppConfigPlayback() != null) {
            skipButtonThreshold = getAppConfigPlayback().getSkipButtonHideThreshold();
            if (skipButtonThreshold == null || skipButtonThreshold < 0) {
                skipButtonThreshold = 10;
            }
        }
        return skipButtonThreshold;
    }

    public boolean isSkipEndCreditsEnable() {
        return featureFlagRepository.getFeatureFlagSkipEndCreditsEnabled();
    }

    public boolean isOfflinePlayback() {
        return isOfflinePlayback;
    }

    /**
     * LOADING_NEXT comes only from loadNextEpisode, PREPARING_NEXT from loadNext, PIN_REQUESTED
     * from a chainplay video lookup that needs a PIN, and NEXT_ITEM_PREPARED replaces
     * ITEM_PREPARED when an item finishes loading while PREPARING_NEXT is current.
     */
    public enum PlaybackLoadState {
        ITEM_PREPARED,
        LOADING_NEXT,
        PREPARING_NEXT,
        NEXT_ITEM_PREPARED,
        PIN_REQUESTED,
        ERROR
    }

    /**
     * Cleared by loadNext so the next item can report ready again.
     */
    private boolean isPlayerReadyFired = false;
    /**
     * Selects the livefs and vodfs labels in the item-consumed event; loadNext clears it, so
     * loadWatchFromStart sets it only after calling loadNext.
     */
    private boolean isWatchFromStart = false;

    /**
     * Both live-tracking LiveData objects are posted true together when the timer from
     * scheduleStopLiveNielsenTrack fires.
     */
    private final MutableLiveData<Boolean> stopNielsenLiveTrackingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> endNielsenLiveTrackingLiveData = new MutableLiveData<>();
    private boolean scheduleStopNielsenTrack = false;

    /**
     * Chainplay timings stay 0 when there is no playback config, which turns off the end board for
     * regular items, the countdown and auto-play, because each of those checks needs a non-zero
     * countdown.
     */
    @Inject
    public PlayerViewModel(ContentActions contentActions, AppPlayerContext playerContext, PlayerPreferencesManagerFactory playerPreferencesManagerFactory, ScheduleRemoteDataSource scheduleRemoteDataSource, ResumePointService resumePointService, LiveNielsenTracker liveNielsenTracker, FeatureFlagRepository featureFlagRepository) {
        super(playerPreferencesManagerFactory);

        this.contentActions = contentActions;
        this.accountActions = contentActions.getAccountActions();
        this.playerContext = playerContext;
        // Taken from the player context here; initialize() can later swap in a service built from
        // an explicit URL and key.
        this.playbackAuthorisationService = playerContext.getAuthorisationService();
        this.scheduleRemoteDataSource = scheduleRemoteDataSource;
        this.resumePointService = resumePointService;
        this.featureFlagRepository = featureFlagRepository;

        this.liveNielsenTracker = liveNielsenTracker;

        // Created before any load can run, because updatePlaybackState pushes into it.
        playbackLoadStateRelay = PublishRelay.create();

        // Starts the chainplay inactivity clock at construction, so the timeout counts from
        // creation until the first trackPlayerInteraction reset.
        lastInteraction = Calendar.getInstance().getTimeInMillis();
        final AppConfigPlayback appConfigPlayback = getAppConfigPlayback();
        if (appConfigPlayback != null) {
            // Config squeezeback and countdown are in seconds and the timeout in minutes; all are
            // stored as int milliseconds, so a countdown of 10 becomes 10000 and a timeout of 60
            // becomes 3600000.
            chainPlaySqueezeback = (int) TimeUnit.SECONDS.toMillis(appConfigPlayback.getChainPlaySqueezeback());
            chainPlayCountdown = (int) TimeUnit.SECONDS.toMillis(appConfigPlayback.getChainPlayCountdown());
            chainPlayTimeout = (int) TimeUnit.MINUTES.toMillis(appConfigPlayback.getChainPlayTimeout());
        }
        final AppConfigGeneral appConfigGeneral = getGeneralAppConfig();
        if (appConfigGeneral != null) {
            // The custom field is in seconds: a value of 30 gives 30000 ms, while 0 or a negative
            // value falls back to 60000 ms.
            pingLiveItemInterval = CustomFieldsUtils.getCustomFieldLongValue(appConfigGeneral.getCustomFields(), "PING_LIVE_ITEM_INTERVAL") * 1000L;
            if (pingLiveItemInterval <= 0) {
                pingLiveItemInterval = 60000L;
            }
        }
    }

    private PlaybackAuthorisationService playbackAuthorisationService;
    private boolean playbackPrepared;
    private boolean itemPrepared;

    /**
     * Ids that have already sent an item-consumed event: the schedule id for live programmes,
     * otherwise the item id; resetPlayerTracking empties it.
     */
    private final Set<String> consumedItemIds = new HashSet<>();

    /**
     * Progress must lie strictly between these bounds, so reaching exactly the end does not count
     * as consumed.
     */
    private static final double PLAYER_ITEM_CONSUMED_THRESHOLD = 0.70;
    private static final double PLAYER_ITEM_CONSUMED_FULLY = 1.00;
    /**
     * Keys and values written into the item-consumed event's data map.
     */
    private static final String PLAYER_ITEM_CONSUMED_PLAYER = "player";
    private static final String PLAYER_ITEM_CONSUMED_PLAYER_LIVE = "live";
    private static final String PLAYER_ITEM_CONSUMED_PLAYER_VOD = "vod";
    private static final String PLAYER_ITEM_CONSUMED_PLAYER_LIVEFS = "livefs";
    private static final String PLAYER_ITEM_CONSUMED_PLAYER_VODFS = "vodfs";
    private static final String PLAYER_ITEM_CONSUMED_STATE = "state";
    private static final String PLAYER_ITEM_CONSUMED_STATE_FG = "fg";
    private static final String PLAYER_ITEM_CONSUMED_STATE_BG = "bg";
    /**
     * Only stored and returned through its setter and getter; nothing else in this class reads it.
     */
    private long playerResumePoint;

    private final ContentActions contentActions;
    private final AccountActions accountActions;
    private final AppPlayerContext playerContext;
    private final ScheduleRemoteDataSource scheduleRemoteDataSource;
    private final ResumePointService resumePointService;
    private final FeatureFlagRepository featureFlagRepository;
    private final LiveNielsenTracker liveNielsenTracker;

    private final PublishRelay<PlaybackLoadState> playbackLoadStateRelay;
    /**
     * Last state pushed to the relay; null until the first update.
     */
    private PlaybackLoadState currentState;

    /**
     * Episode that chainplay will open next; loadNext clears it before loading, so one item cannot
     * be loaded twice.
     */
    private ItemSummary chainplayNextItem;
    private ItemList relatedContent;

    private long lastInteraction;
    private int chainPlaySqueezeback;
    private int chainPlayCountdown;
    private int chainPlayTimeout;

    /**
     * Programme currently on air, set by loadLiveItemSchedules; when present, its id takes
     * priority over the item id in consumed tracking.
     */
    private ItemSchedule currentItemSchedule;

    /**
     * Keeps only the most recently scheduled stop timer, which is the one
     * clearStopLiveTrackingDisposable can cancel.
     */
    private Disposable stopLiveDisposable;

    public void setPlayerReadyFired(boolean playerReadyFired) {
        isPlayerReadyFired = playerReadyFired;
    }

    /**
     * Clears itemPrepared and picks the preferred video from the list before loading, so
     * getCurrentVideo is already set when the load completes.
     */
    public void setData(ItemSummary item, List<MediaFile> videoFiles, boolean isLive, boolean isLiveToVod) {
        itemPrepared = false;
        this.videoFiles = videoFiles;
        setCurrentVideo(getPreferableVideo());

        setData(item, isLive, isLiveToVod);
    }

    public void setData(ItemSummary item, List<MediaFile> videoFiles, boolean isLive) {
        setData(item, videoFiles, isLive, false);
    }

    /**
     * The live flags are set before load because load(ItemSummary) branches on isLive.
     */
    public void setData(ItemSummary item, boolean isLive, boolean isLiveToVod) {
        this.isLive = isLive;
        this.isLiveToVod = isLiveToVod;

        retrieveTestAsset(item);

        load(item);
    }

    /**
     * Fetches the item detail with subscribeOn(io) only, unlike loadDownloaded, and turns any
     * failure into an ERROR state.
     */
    public void load(String requestId) {
        compositeDisposable.add(playerContext.loadItem(requestId)
                .subscribeOn(Schedulers.io())
                .subscribe(this::processItem, throwable -> updatePlaybackState(PlaybackLoadState.ERROR)));
    }

    /**
     * The offline flag stays set afterwards, so loadNext and chainplayAvailable use the download
     * paths. When the context reports no download entity, ITEM_PREPARED is emitted at once, and
     * the load below still runs.
     */
    public void loadDownloaded(String requestId) {
        isOfflinePlayback = true;
        if (playerContext.isDownloadEntityNull(requestId)) {
            updatePlaybackState(PlaybackLoadState.ITEM_PREPARED);
        }
        // The player is built on the main thread, where the stream's item arrives too.
        compositeDisposable.add(playerContext.loadDownloaded(requestId)
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(this::processDownloaded, throwable -> updatePlaybackState(PlaybackLoadState.ERROR)));
    }

    /**
     * Sets itemPrepared before building the metadata, then starts the chainplay and
     * related-content loads, which finish later and independently of the state emitted at the end.
     */
    private void processItem(ItemDetail item) {
        this.item = item;
        itemPrepared = true;

        // Uses the first video file's URL, not the preferred one, or null when there are no files.
        playbackMediaMeta = ItemDataUtils.toPlaybackMediaMeta(item, videoFiles != null && !videoFiles.isEmpty() ? videoFiles.get(0).getUrl() : null, null);
        playbackMediaMeta.setResumePoint(playerContext.getResumePoint(playbackMediaMeta.getItemId()));
        playbackMediaMeta.setItemRating(playerContext.getItemRating(playbackMediaMeta.getItemId()));
        // Chainplay is looked up only for episodes, and related content only for items that are
        // not trailers.
        if (playbackMediaMeta.isEpisode()) {
            loadChainplayNextItem();
        }

        if (!playbackMediaMeta.isTrailer()) {
            loadRelatedContent();
        }

        trackNavigation();

        // Keeps the next-item path apart from a first load, so observers can tell a chainplay
        // transition from an initial prepare.
        if (currentState == PlaybackLoadState.PREPARING_NEXT) {
            updatePlaybackState(PlaybackLoadState.NEXT_ITEM_PREPARED);
        } else {
            updatePlaybackState(PlaybackLoadState.ITEM_PREPARED);
        }
    }

    /**
     * Builds a minimal item from the stored metadata, with only id, title and a type of episode or
     * movie.
     */
    private void processDownloaded(PlaybackMediaMeta playbackMediaMeta) {
        this.playbackMediaMeta = playbackMediaMeta;
        // The item and its video come from the download, as the back end may be out of reach.
        item = PlayerUtils.mapItemDetailFromItemSummary(new ItemSummary().id(playbackMediaMeta.getItemId())
                .title(playbackMediaMeta.getTitle()).type(playbackMediaMeta.isEpisode() ? ItemSummary.TypeEnum.EPISODE : ItemSummary.TypeEnum.MOVIE));
        // Points playback at the local file path instead of a streamed URL.
        setCurrentVideo(new MediaFile().url(playbackMediaMeta.getPlaybackFilePath()));
        itemPrepared = true;
        this.playbackMediaMeta.setResumePoint(playerContext.getResumePoint(playbackMediaMeta.getItemId()));
        this.playbackMediaMeta.setItemRating(playerContext.getItemRating(playbackMediaMeta.getItemId()));

        if (currentState == PlaybackLoadState.PREPARING_NEXT) {
            updatePlaybackState(PlaybackLoadState.NEXT_ITEM_PREPARED);
        } else {
            updatePlaybackState(PlaybackLoadState.ITEM_PREPARED);
        }
    }

    /**
     * Sets the field before emitting, so a subscriber that calls getPlaybackState sees the new
     * value.
     */
    private void updatePlaybackState(PlaybackLoadState playbackState) {
        this.currentState = playbackState;
        playbackLoadStateRelay.accept(playbackState);
    }

    public PlaybackLoadState getPlaybackState() {
        return currentState;
    }

    public PublishRelay<PlaybackLoadState> getPlaybackStateRelay() {
        return playbackLoadStateRelay;
    }

    /**
     * Live items need no network: the summary is mapped straight to a detail and playWhenReady
     * comes from the shared LiveManager. VOD items are fetched by id.
     */
    private void load(ItemSummary item) {
        if (isLive) {
            this.item = PlayerUtils.mapItemDetailFromItemSummary(item);
            itemPrepared = true;
            setPlayWhenReady(LiveManager.getInstance().isPlayWhenReady());
            updatePlaybackState(PlaybackLoadState.ITEM_PREPARED);
        } else {
            // Reset metadata indication is item is prepared to deliver metadata to view
            itemPrepared = false;
            load(item.getId());
        }
    }

    /**
     * Call on a new playback session so the item-consumed event can fire again for ids already
     * sent.
     */
    public void resetPlayerTracking() {
        isUserSeekingPreview = false;
        consumedItemIds.clear();
    }

    /**
     * Turns playback into VOD of the same item by queueing the current item as the next one and
     * running loadNext, which fetches its videos again.
     */
    public void loadWatchFromStart() {
        isLive = false;
        chainplayNextItem = item;
        loadNext();
        isWatchFromStart = true;
    }

    /**
     * Only emits LOADING_NEXT and loads nothing; the actual load happens when loadNext is called.
     */
    public void loadNextEpisode() {
        updatePlaybackState(PlaybackLoadState.LOADING_NEXT);
    }

    public boolean isLoadingNext() {
        return currentState == PlaybackLoadState.LOADING_NEXT || currentState == PlaybackLoadState.PREPARING_NEXT;
    }

    /**
     * PREPARING_NEXT is emitted even when there is no next item, and in that case nothing else
     * happens, so the state stays PREPARING_NEXT.
     */
    public void loadNext() {
        isWatchFromStart = false;
        setPlayerReadyFired(false);
        updatePlaybackState(PlaybackLoadState.PREPARING_NEXT);

        if (chainplayNextItem != null) {
            // set chainplayNextItem to null to ensure no double triggering of episode loading
            ItemSummary nextItem = chainplayNextItem;
            chainplayNextItem = null;
            currentVideo = null;

            final ItemParams itemParams = PlayerUtils.createItemParams(nextItem.getId(), MediaFile.DeliveryTypeEnum.STREAM);
            if (isOfflinePlayback) {
                // Offline chainplay loads the next episode id stored in the current metadata, not
                // nextItem's id.
                loadDownloaded(playbackMediaMeta.getNextEpisodeItemId());
            } else {
                // A failed video lookup is passed to the authorisation service, which may recover
                // it; a remaining failure becomes PIN_REQUESTED with a bus event carrying the item
                // id, or ERROR with an error dialog.
                compositeDisposable.add(accountActions.getVideos(itemParams)
                        .onErrorResumeNext(error -> playbackAuthorisationService.checkForVideoGuarded(error, itemParams))
                        .subscribe(videoFiles -> videoFileLoaded(nextItem, videoFiles), throwable -> {
                            if (PlayerUtils.getPlayBackLookupState(throwable) == PlaybackLookupState.PIN_REQUESTED) {
                                AxisLogger.instance().d("PIN requested via chainplay");
                                updatePlaybackState(PlaybackLoadState.PIN_REQUESTED);
                                RxEventBus.getInstance().postChainplayPinRequest(nextItem.getId());
                            } else {
                                updatePlaybackState(PlaybackLoadState.ERROR);
                                RxEventBus.getInstance().postShowErrorDialogEvent(throwable);
                            }
                        }));
            }
        }
    }

    /**
     * Refreshes the live programme's item from the schedule service before running the action; the
     * action runs on success, on failure and when there is no live schedule, so callers always
     * continue.
     */
    public void loadVideoForLiveProgram(Action successAction) {
        if (currentItemSchedule != null && currentItemSchedule.getLive()) {
            ItemParams itemParams = PlayerUtils.createItemParams(currentItemSchedule.getId(), MediaFile.DeliveryTypeEnum.STREAM);
            compositeDisposable.add(
                    scheduleRemoteDataSource.getSchedule(itemParams)
                            .subscribe(schedule -> {
                                currentItemSchedule.setItem(PlayerUtils.mapScheduleItemSummaryFromDetail(schedule.getItem(), currentItemSchedule.getItem()));
                                successAction.call();
                            }, throwable -> {
                                AxisLogger.instance().e(TAG, throwable);
                                successAction.call();
                            })
            );
        } else {
            successAction.call();
        }
    }

    /**
     * Queries the channel (the season id when set, else the item id) for schedules from the
     * current UTC time, for example date, hour 14 and minute 5 at 14:05 UTC, and replaces item
     * with the programme on air.
     */
    public void loadLiveItemSchedules(Action successAction, Map<String, Object> analyticsData) {
        DateTime currentTime = TimeUtils.currentUTCTime();

        final String itemId = StringUtils.isNullOrEmpty(item.getSeasonId())
                ? item.getId()
                : item.getSeasonId();

        ListParams listParams = new ListParams(itemId);
        listParams.setChannels(new CollectionFormats.CSVParams(Collections.singletonList(itemId)));
        listParams.setDate(currentTime.toLocalDate());
        listParams.setHour(currentTime.getHourOfDay());
        listParams.setMinute(currentTime.getMinuteOfHour());
        listParams.setLimit(SCHEDULE_LIMIT);

        compositeDisposable.add(getListActions().getNextSchedules(listParams)
                .subscribe(schedules -> {
                    // Empty results leave the schedule and item as they were, but the action still
                    // runs.
                    if (!schedules.isEmpty() && !schedules.get(0).getSchedules().isEmpty()) {
                        ItemSchedule oldSchedule = currentItemSchedule;
                        currentItemSchedule = EpgUtil.getCurrentItemSchedule(schedules.get(0).getSchedules());
                        // The original path is saved because item is replaced by a freshly mapped
                        // object.
                        String path = item.getPath();
                        item = PlayerUtils.mapItemDetailFromItemSummary(PlayerUtils.mapItemSummaryFromSchedule(currentItemSchedule.getItem()));
                        item.setPath(path);
                        // Writing the channel id back as season id makes the next call query the
                        // same channel.
                        item.setSeasonId(itemId);
                        String watchPath = currentItemSchedule.getItem().getPath();
                        if (!TextUtils.isEmpty(watchPath)) {
                            item.setWatchPath(PlayerUtils.getWatchPath(watchPath, contentActions.getPageNavigator()));
                        }
                        // The new-programme event is sent only when a schedule was already known,
                        // so the first schedule load sends none. On failure only a log entry is
                        // written and the action does not run.
                        if (oldSchedule != null) {
                            trackPlayerEvent(AnalyticsEventAction.PLAYER_LIVE_NEW_PROGRAM, analyticsData);
                        }
                    }
                    successAction.call();
                }, throwable -> AxisLogger.instance().e(TAG, throwable)));
    }

    /**
     * Adds fields to the given map in place and returns it; for live items, missing schedule data
     * gives empty arrays and empty strings instead of nulls.
     */
    private Map<String, Object> getAnalyticsData(Map<String, Object> data) {
        data.put("source", isLive() ? "EPG" : "VOD");
        if (isLive()) {
            data.put("displayCategory", (getCurrentItemSchedule() == null || getCurrentItemSchedule().getItem() == null) ? new JsonArray() : AnalyticsDataHelper.commaSeparatedStringAsArray(getCurrentItemSchedule().getItem().getCategory()));
            data.put("accessServiceOffered", new JsonArray());
            data.put("seriesTitle", (getCurrentItemSchedule() == null || getCurrentItemSchedule().getItem() == null) ? "" : (getCurrentItemSchedule().getItem().getTitle()));
            data.put("seasonTitle", "");
            data.put("channel", (getCurrentItemSchedule() == null || getCurrentItemSchedule().getItem() == null) ? "" : (getCurrentItemSchedule().getItem().getBroadcastChannel()));
        }
        return data;
    }

    /**
     * A null or empty list does nothing, which leaves the state at PREPARING_NEXT. The first
     * file's time codes feed the binge-marker utility before the item loads.
     */
    private void videoFileLoaded(ItemSummary item, List<MediaFile> videoFiles) {
        if (videoFiles != null && !videoFiles.isEmpty()) {
            this.videoFiles = videoFiles;
            setCurrentVideo(getPreferableVideo());
            if (!videoFiles.isEmpty()) {
                ArrayList<TimeCodes> timeCodesResponse = (ArrayList<TimeCodes>) videoFiles.get(0).getTimeCodes();
                BingeMarkerUtility.INSTANCE.updateTimeCodeList(timeCodesResponse);
            }
            // Branches on isLive as it currently stands, which loadWatchFromStart has set to
            // false.
            load(item);
        }
    }

    public ItemSummary getChainplayNextItem() {
        return chainplayNextItem;
    }


    public ItemList getRelatedContent() {
        return relatedContent;
    }

    @Override
    public ItemDetail getItem() {
        return item;
    }

    @Override
    public MediaFile getCurrentVideo() {
        return currentVideo;
    }

    public CacheDataSource.Factory getCacheDataSourceFactory() {
        return playerContext.getCacheDataSourceFactory();
    }

    public ItemSchedule getCurrentItemSchedule() {
        return currentItemSchedule;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getStreamType() {
        return streamType;
    }

    @Override
    public void init() {
        // Override parent initialization to avoid using super implementation.
    }

    /**
     * Replaces the authorisation service taken from the player context in the constructor.
     */
    public void initialize(String serviceUrl, String serviceKey) {
        playbackAuthorisationService = new PlaybackAuthorisationService(serviceUrl, serviceKey, contentActions);
    }

    private AppConfigPlayback getAppConfigPlayback() {
        return contentActions.getConfigActions().getConfigModel().getPlayback();
    }

    private AppConfigGeneral getGeneralAppConfig() {
        return contentActions.getConfigActions().getConfigModel().getGeneral();
    }

    public ListActions getListActions() {
        return contentActions.getListActions();
    }

    /**
     * Only VOD positions are saved, converted from milliseconds to whole seconds by truncation
     * (12999 ms becomes 12).
     */
    public void storeResumePoint(long resumePoint) {
        if (isVod()) {
            resumePointService.setResumePoint(item, (int) TimeUnit.MILLISECONDS.toSeconds(resumePoint));
        }
    }

    /**
     * Progress is position divided by duration; for example 45 of 60 minutes gives 0.75 before
     * rounding, which falls inside the window when the id has not been sent yet and no preview
     * seek is active.
     */
    public void trackPlayerItemConsumed(long itemPosition, long itemDuration, boolean isForeground, Map<String, Object> data) {
        if (currentItemSchedule == null && item == null) {
            // We have no schedule or item to track
            return;
        }
        String itemId = currentItemSchedule != null ? currentItemSchedule.getId() : item.getId();

        double consumedProgress = (double) itemPosition / itemDuration;
        final double roundedLiveProgress = NumberExtKt.round(consumedProgress);
        if(roundedLiveProgress > PLAYER_ITEM_CONSUMED_THRESHOLD && roundedLiveProgress < PLAYER_ITEM_CONSUMED_FULLY && !consumedItemIds.contains(itemId) && !isUserSeekingPreview) {
            // The player label combines live or VOD with watch-from-start: live, livefs, vod or
            // vodfs.
            data.put(PLAYER_ITEM_CONSUMED_PLAYER, isLive ? (isWatchFromStart ? PLAYER_ITEM_CONSUMED_PLAYER_LIVEFS : PLAYER_ITEM_CONSUMED_PLAYER_LIVE) : (isWatchFromStart ? PLAYER_ITEM_CONSUMED_PLAYER_VODFS : PLAYER_ITEM_CONSUMED_PLAYER_VOD));
            data.put(PLAYER_ITEM_CONSUMED_STATE, isForeground ? PLAYER_ITEM_CONSUMED_STATE_FG : PLAYER_ITEM_CONSUMED_STATE_BG);
            trackPlayerEvent(AnalyticsEventAction.PLAYER_ITEM_CONSUMED, data);

            // For VOD, the stream-consumed event is sent only when the stored resume point was
            // under 70 percent of the duration; the flag-gated content-consumed event is sent
            // regardless.
            if (isVod()) {
                if (PlayerUtils.getWatchedPercentage(getResumePoint(), itemDuration) < 70) {
                    trackSegmentStreamConsumedEvent(PlayerUtils.getWatchedPercentage(itemPosition, itemDuration), item);
                }
                trackMtribesEvent(MtribesService.MtribesAnalyticsEvent.MTRIBES_CONTENT_CONSUMED_70);
            }
            // Recording the id last stops later progress ticks for the same item from sending the
            // event again.
            consumedItemIds.add(itemId);
        }
    }

    public void setUserSeekingPreview(boolean isUserSeekingPreview) {
        this.isUserSeekingPreview = isUserSeekingPreview;
    }

    public void trackSegmentStreamConsumedEvent(int watchedPercentage, ItemDetail item) {
        DRTVEventsPublisher.publish(new DRTVAnalyticsEvents.Event("Stream Consumed",
                SegmentPropertiesMap.INSTANCE.streamConsumedEventMap(watchedPercentage, item)));
    }

    /**
     * Does nothing when no item is loaded or tracking is turned off.
     */
    public void trackPlayerEvent(AnalyticsEventAction eventAction, Map<String, Object> data) {
        if (item != null) {
            if (canTrackEvents) {
                contentActions.getAnalyticsService().trackPlayerEvent(eventAction, AnalyticsPageModel.create(getPagePath(),
                        getContentActions().getPageNavigator()), item, getAnalyticsData(data), getIemContentItemId(), getInitializationVideoUrl(), isLive());
            }
        }
    }

    /**
     * Reads the item's title and categories, so it needs a loaded item whenever the feature flag
     * is on.
     */
    public void trackMtribesEvent(MtribesService.MtribesAnalyticsEvent event) {
        if (featureFlagRepository.getFeatureFlagMtribesEnabled()) {
            PairList title = new PairList("Title", Collections.singletonList(item.getTitle()));
            PairList category = new PairList("Category", item.getCategories());
            EventMetadata eventMetadata = new EventMetadata(title, category, null);
            contentActions.getConfigActions().getMtribesService().trackEvent(event, eventMetadata);
        }
    }

    private void trackNavigation() {
        if (item != null) {
            getContentActions().getAnalyticsService().trackNavigation(getAnalyticsPageModel(getPagePath()), item);
        }
    }

    /**
     * Live items use a fixed prefix plus the programme's production number, or an empty string
     * when any part is missing; VOD items use the item's custom id.
     */
    private String getIemContentItemId() {
        if (isLive) {
            return getCurrentItemSchedule() == null || getCurrentItemSchedule().getItem() == null || TextUtils.isEmpty(getCurrentItemSchedule().getItem().getPrdNumber()) ? "" : ("urn:dr:ocs:tv:content:playable:" + getCurrentItemSchedule().getItem().getPrdNumber());
        } else {
            return item.getCustomId();
        }
    }

    /**
     * Channels and trailers always start at 0; other items convert the stored resume point from
     * seconds to milliseconds, so 90 becomes 90000.
     */
    public long getResumePoint() {
        if (item.getType() == ItemSummary.TypeEnum.CHANNEL || item.getType() == ItemSummary.TypeEnum.TRAILER) {
            return 0;
        }
        return TimeUnit.SECONDS.toMillis(resumePointService.getResumePoint(item.getId()));
    }

    public void setPlayerResumePoint(long playerResumePoint) {
        this.playerResumePoint = playerResumePoint;
    }

    public long getPlayerResumePoint() {
        return this.playerResumePoint;
    }


    /**
     * Signed-in users get the next item from the profile service. Everyone else gets the episode
     * after the current one in the item's season list, and nothing when the item has no season.
     */
    private void loadChainplayNextItem() {
        chainplayNextItem = null;

        if (accountActions != null && accountActions.isAuthorized()) {
            ProfileActions profileActions = contentActions.getProfileActions();
            ItemParams itemParams = new ItemParams(playbackMediaMeta.getItemId());
            itemParams.setExpandType(ExpandType.PARENT);

            compositeDisposable.add(profileActions.getNextPlaybackItem(itemParams)
                    .subscribe(this::processChainplayNextItem, throwable -> AxisLogger.instance().e(TAG, throwable.getMessage(), throwable)));
        } else {
            if (getItem().getSeason() != null) {
                chainplayNextItem = NextPlaybackItemUtil.findNextItem(getItem().getSeason().getEpisodes().getItems(), getItem());

                if (!itemPrepared) {
                    itemPrepared = true;
                    playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));

                }
            }
        }
    }

    /**
     * Asks for three related items; processRelatedContent also caps its copy at three.
     */
    private void loadRelatedContent() {
        relatedContent = null;

        ListParams listParams = new ListParams(item.getId());
        listParams.setLimit(2 + 1);

        compositeDisposable.add(getListActions().getItemRelatedList(listParams)
                .subscribe(this::processRelatedContent, throwable -> AxisLogger.instance().e(TAG, throwable.getMessage(), throwable)));
    }

    /**
     * Builds a new list of at most three items and sets its size to the number copied, for example
     * 2 when the response holds 2.
     */
    private void processRelatedContent(ItemList itemList) {
        relatedContent = new ItemList();
        relatedContent.setSize(Math.min(itemList.getItems().size(), 2 + 1));
        for (int index = 0; index < itemList.getItems().size() && index < 2 + 1; index++) {
            relatedContent.addItemsItem(itemList.getItems().get(index));
        }
    }

    /**
     * Fills a missing season number from the next item's parent season; a null response or a
     * missing next item clears chainplay.
     */
    private void processChainplayNextItem(NextPlaybackItem nextPlaybackItem) {
        if (nextPlaybackItem != null && nextPlaybackItem.getNext() != null) {
            chainplayNextItem = nextPlaybackItem.getNext();
            if (chainplayNextItem.getSeasonNumber() == null) {
                chainplayNextItem.setSeasonNumber(nextPlaybackItem.getNext().getSeason().getSeasonNumber());
            }
        } else {
            chainplayNextItem = null;
        }
    }

    /**
     * Live-to-VOD assets show the board once the position reaches the item duration (seconds times
     * 1000), and trailers never do. Otherwise the board shows in the final countdown window: with
     * a 1800000 ms duration and a 10000 ms countdown, it shows after 1790000.
     */
    public boolean shouldShowEndBoard(long playbackPosition, long playbackDuration) {
        if (PlayerUtils.isLive2VodAsset(currentVideo)) {
            return playbackPosition >= item.getDuration() * 1000;
        }

        if (item.getType() == ItemSummary.TypeEnum.TRAILER) {
            return false;
        }

        return chainPlayCountdown != 0 && playbackPosition > (playbackDuration - chainPlayCountdown);
    }

    public int getChainplayCountdown() {
        return chainPlayCountdown;
    }

    /**
     * Needs an episode, a next item the user is entitled to stream, chainplay being available, a
     * non-zero countdown and no inactivity timeout.
     */
    public boolean shouldShowChainplayCountdown() {
        return item.getType() == ItemSummary.TypeEnum.EPISODE
                && getChainplayNextItem() != null &&
                isChainplayNextItemEntitled() && chainplayAvailable() && chainPlayCountdown != 0 && !chainplayTimedOut();
    }

    /**
     * Either streaming right or stream-or-download right is enough.
     */
    private boolean isChainplayNextItemEntitled() {
        EntitlementsService entitlementsService = contentActions.getAccountActions().getEntitlementsService();
        return entitlementsService.isItemEntitled(getChainplayNextItem(), OfferRights.DeliveryTypeEnum.STREAM) ||
                entitlementsService.isItemEntitled(getChainplayNextItem(), OfferRights.DeliveryTypeEnum.STREAMORDOWNLOAD);
    }

    /**
     * Offline playback also needs the download to allow chainplay.
     */
    public boolean chainplayAvailable() {
        if (isOfflinePlayback) {
            return chainplayNextItem != null && playbackMediaMeta.isDownloadChainplayEnabled();
        }
        return chainplayNextItem != null;
    }


    public PlaybackMediaMeta getPlaybackMediaMeta() {
        return playbackMediaMeta;
    }


    /**
     * Live playback with open subtitles that are present uses the first subtitle link; otherwise
     * the video URL; null when no video is set.
     */
    public String getInitializationVideoUrl() {
        String url = null;
        if (getCurrentVideo() != null) {
            if (isLive() && isOpenSubtitle() && areSubtitlesPresent()) {
                url = getCurrentVideo().getSubtitles().get(0).getLink();
            } else {
                url = getCurrentVideo().getUrl();
            }
        }
        return url;
    }

    public boolean isItemPrepared() {
        return itemPrepared;
    }

    public boolean isPlaybackPrepared() {
        return playbackPrepared;
    }

    public void setPlaybackPrepared(boolean playbackPrepared) {
        this.playbackPrepared = playbackPrepared;
    }

    /**
     * Only interactions before the countdown window reset the timer: at position 1795000 of
     * 1800000 with a 10000 ms countdown, 5000 remains and no reset happens.
     */
    public void trackPlayerInteraction(long positionMs, long durationMs) {
        if (durationMs - positionMs > getChainplayCountdown()) {
            resetLastInteraction();
        }
    }

    private void resetLastInteraction() {
        lastInteraction = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * True once more than chainPlayTimeout milliseconds have passed since the last reset.
     */
    private boolean chainplayTimedOut() {
        boolean timedOut = Calendar.getInstance().getTimeInMillis() - lastInteraction > chainPlayTimeout;
        return timedOut;
    }

    /**
     * Auto-play is allowed for the timeout plus the countdown: a 3600000 ms timeout and a 10000 ms
     * countdown permit it up to 3610000 ms after the last interaction.
     */
    public boolean shouldAutoPlayNextEpisode() {
        boolean shouldAutoPlayNextEpisode = getChainplayNextItem() != null
                && chainPlayCountdown > 0 && (Calendar.getInstance().getTimeInMillis() - lastInteraction <= (chainPlayTimeout + chainPlayCountdown));
        return shouldAutoPlayNextEpisode;
    }

    @Override
    public ContentActions getContentActions() {
        return contentActions;
    }

    public void setCanTrackEvents(boolean canTrackEvents) {
        this.canTrackEvents = canTrackEvents;
    }

    public boolean isPlayerReadyFired() {
        return isPlayerReadyFired;
    }

    public PublishRelay<ConnectivityModel.State> getConnectivityUpdates() {
        return contentActions.getConnectivityModel().getConnectivityChangesRelay();
    }

    public long getPingLiveItemInterval() {
        return pingLiveItemInterval;
    }

    /**
     * postValue lets the timer deliver from any thread. Each call replaces the stored disposable,
     * and earlier timers stay in the composite.
     */
    public void scheduleStopLiveNielsenTrack(long delayInMillis) {
        stopLiveDisposable = Observable.timer(delayInMillis, TimeUnit.MILLISECONDS)
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe(t -> {
                    stopNielsenLiveTrackingLiveData.postValue(true);
                    endNielsenLiveTrackingLiveData.postValue(true);
                });
        compositeDisposable.add(stopLiveDisposable);
    }

    /**
     * Cancels only the most recent stop timer and leaves the scheduling flag unchanged.
     */
    public void clearStopLiveTrackingDisposable() {
        if (stopLiveDisposable != null) {
            stopLiveDisposable.dispose();
        }
    }

    /**
     * Acts only while the programme is on air. With an end time of 21:00 and a current time of
     * 20:15, the stop timer is set for 2700000 ms, and the flag stops later calls from scheduling
     * more timers until it is cleared.
     */
    public void startLiveEventTracking(ItemSchedule itemSchedule) {
        if (itemSchedule != null) {
            long endDateMillis = itemSchedule.getEndDate().getMillis();
            long currentMills = TimeUtils.currentTime().getMillis();
            long delayInMillis = endDateMillis - currentMills;
            if (EpgUtil.isCurrentlyPlaying(itemSchedule)) {
                if (liveNielsenTracker.isNielsenUtilInitialized()) {
                    liveNielsenTracker.startTracking(itemSchedule);
                }
                if (!scheduleStopNielsenTrack) {
                    scheduleStopLiveNielsenTrack(delayInMillis);
                }
                scheduleStopNielsenTrack = true;
            }
        }
    }

    public boolean isUnverifiedInEu() {
        return contentActions.getAccountActions().getSessionManager().isUnverifiedInEu();
    }

    public boolean isTrailer() {
        return item != null && item.getType() == ItemSummary.TypeEnum.TRAILER;
    }

    public boolean isAnonymousUser() {
        return !contentActions.getAccountActions().isAuthorizedNotAnonymous();
    }

    /**
     * Live playback never asks for login; VOD asks when the user is anonymous and the item's offer
     * is coming soon.
     */
    public boolean shouldDisplayMandatoryLoginDialog() {
        return !isLive && isAnonymousUser() && isOfferAvailabilityStatusComingSoon(item.getOffers());
    }

    /**
     * Needs an anonymous user and a current programme whose item has coming-soon offers.
     */
    public boolean showLoginButtonLive2VOD() {
        return isAnonymousUser() && (currentItemSchedule != null &&
                currentItemSchedule.getItem() != null && currentItemSchedule.getItem().getOffers() != null
                && isOfferAvailabilityStatusComingSoon(currentItemSchedule.getItem().getOffers()));
    }


    /**
     * Needs a current schedule. Position is now minus start and duration is end minus start: a
     * 20:00 to 21:00 programme at 20:45 gives 2700000 of 3600000, and this also runs the consumed
     * check.
     */
    public LiveProgress getLiveProgress(boolean isForeground, Map<String, Object> data) {
        DateTime currentTime = TimeUtils.currentTime();
        long itemPosition = currentTime.minus(currentItemSchedule.getStartDate().getMillis()).getMillis();
        long itemDuration = currentItemSchedule.getEndDate().minus(currentItemSchedule.getStartDate().getMillis()).getMillis();

        trackPlayerItemConsumed(itemPosition, itemDuration, isForeground, data);
        return new LiveProgress(itemPosition, itemDuration);
    }

    /**
     * Same check as the mandatory login dialog but without excluding live playback.
     */
    public boolean isMandatorylogin() {
        return !contentActions.getAccountActions().isAuthorizedNotAnonymous() && isOfferAvailabilityStatusComingSoon(item.getOffers());
    }

    /**
     * The setter stores the caller's map itself, so clearDataWhenErrorOccurredInPlayer empties
     * that same map.
     */
    private Map<String, Object> playerErrorHashmap = new HashMap<>();
    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_MESSAGE = "errorMessage";

    public void setPlayerErrorHashmap(Map<String, Object> playerMap) {
        playerErrorHashmap = playerMap;
    }

    public Map<String, Object> getPlayerErrorHashmap() {
        return playerErrorHashmap;
    }

    public void clearDataWhenErrorOccurredInPlayer() {
        playerErrorHashmap.clear();
    }
}
