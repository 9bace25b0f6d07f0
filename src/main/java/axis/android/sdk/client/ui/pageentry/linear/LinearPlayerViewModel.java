/*
 * Keeps the embedded live player's state as one immutable LinearPlayerViewState in LiveData,
 * rebuilt whole on every change. Separate LiveData fields carry one-off requests to the view: load
 * a channel, go full screen, show a PIN error. Schedules come in through LinearActions; past slots
 * are dropped, the list is published on a relay, and the slot on air is started. The view reports
 * player events back through the on methods, and a paused flag between onPause and onResume stops
 * new channel loads.
 */
package axis.android.sdk.client.ui.pageentry.linear;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.BehaviorRelay;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Embedded live player of a channel: it follows the channel's schedule, starts the programme on
 * air, asks for a PIN when needed and hands over to the full screen player.
 */
public class LinearPlayerViewModel extends ViewModel {
    protected final Context context;
    protected final ContentActions contentActions;
    protected final AnalyticsActions analyticsActions;

    /**
     * Starts with a default state, so getValue is normally non-null; setValue requires the main
     * thread.
     */
    private final MutableLiveData<LinearPlayerViewState> viewStateLiveData = new MutableLiveData<>(new LinearPlayerViewState());
    private final MutableLiveData<Pair<String, String>> loadChannelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<ItemSchedule, Boolean>> fullScreenLiveData = new MutableLiveData<>();
    private final MutableLiveData<Unit> pinErrorRelay = new MutableLiveData<>();
    /**
     * Has no initial value; a new subscriber gets the latest schedule list once one has been
     * published.
     */
    private final BehaviorRelay<List<LinearUiModel>> updateSchedules = BehaviorRelay.create();
    /**
     * Starts false, so subscribers get a visibility value at once.
     */
    private final BehaviorRelay<Boolean> visibilityChangedRelay = BehaviorRelay.createDefault(false);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PlaybackMediaMeta playbackMediaMeta;
    private Page page;
    /**
     * Only init sets it, and nothing clears it.
     */
    private boolean initialized;
    /**
     * True between onPause and onResume; only startPlayback reads it.
     */
    private boolean paused;

    public LinearPlayerViewModel(Context context, EntitlementsService entitlementsService, AccountModel accountModel,
                                 SessionManager sessionManager, PageModel pageModel, ContentActions contentActions,
                                 AnalyticsActions analyticsActions, PlayerContext playerContext) {
        this.context = context;
        this.contentActions = contentActions;
        this.analyticsActions = analyticsActions;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initAnalytics(Page page, Context context, Object playerState) {
        // Only the page is kept.
        this.page = page;
    }

    public MutableLiveData<LinearPlayerViewState> getViewStateLiveData() {
        return viewStateLiveData;
    }

    public LinearPlayerViewState getViewState() {
        LinearPlayerViewState state = viewStateLiveData.getValue();
        // Falls back to defaults instead of returning null.
        return state != null ? state : new LinearPlayerViewState();
    }

    private void setViewState(LinearPlayerViewState state) {
        viewStateLiveData.setValue(state);
    }

    /** (channel id, PIN) of the channel to load. */
    public MutableLiveData<Pair<String, String>> getLoadChannelLiveData() {
        return loadChannelLiveData;
    }

    /** (programme, playing) to open in the full screen player. */
    public MutableLiveData<Pair<ItemSchedule, Boolean>> getFullScreenLiveData() {
        return fullScreenLiveData;
    }

    public MutableLiveData<Unit> getPinErrorRelay() {
        return pinErrorRelay;
    }

    public Observable<List<LinearUiModel>> getUpdateSchedules() {
        return updateSchedules;
    }

    public Observable<Boolean> getVisibilityChangedRelay() {
        return visibilityChangedRelay;
    }

    public PlaybackMediaMeta getPlaybackMediaMeta() {
        return playbackMediaMeta;
    }

    public boolean isPlaying() {
        return getViewState().isPlaying();
    }

    /** Loads the channel's schedule and starts the programme on air. */
    public void refreshSchedules(ItemSummary channel) {
        // Returns without loading when the channel or its id is null.
        if (channel == null || channel.getId() == null) {
            return;
        }
        disposables.add(contentActions.getLinearActions().getSchedules(channel.getId(), org.joda.time.LocalDate.now())
                .subscribe(schedules -> {
                    // Takes one timestamp for the whole list, so every slot is judged against the
                    // same moment.
                    DateTime now = DateTime.now();
                    List<LinearUiModel> models = new ArrayList<>();
                    ItemSchedule onAir = null;
                    for (ItemSchedule schedule : schedules) {
                        ScheduleStatus status = ScheduleStatus.Companion.of(schedule, now);
                        // Finished slots are left out of the published list.
                        if (status != ScheduleStatus.PAST.INSTANCE) {
                            models.add(new LinearUiModel(schedule, status, channel));
                        }
                        if (status == ScheduleStatus.ONGOING.INSTANCE) {
                            // If several slots report ongoing, the last in list order wins.
                            onAir = schedule;
                        }
                    }
                    updateSchedules.accept(models);
                    // With nothing on air, the list is still published but playback is not
                    // started.
                    if (onAir != null) {
                        startPlayback(onAir);
                    }
                }, error -> AxisLogger.instance().e("Live schedule could not be loaded", error)));
    }

    /** Shows the programme and loads its channel. */
    public void startPlayback(ItemSchedule itemSchedule) {
        LinearPlayerViewState state = getViewState();
        // Every state update copies all five fields and changes one; a new field in
        // LinearPlayerViewState must be added to each of these calls.
        setViewState(new LinearPlayerViewState(itemSchedule, state.isVisible(), state.isPlaying(), state.getCastingStatus(),
                state.getLastPinRequestType()));
        // While paused, only the state changes and the channel is not loaded.
        if (!paused) {
            // A null PIN asks for a plain load; onPinEntered repeats the request with the PIN.
            loadChannelLiveData.setValue(new Pair<>(itemSchedule.getChannelId(), null));
        }
    }

    public void onPinEntered(String pin, ItemSchedule itemSchedule) {
        loadChannelLiveData.setValue(new Pair<>(itemSchedule.getChannelId(), pin));
    }

    public void onPlaybackStarted(PlaybackMediaMeta playbackMediaMeta, boolean isAfterPin, Context context) {
        this.playbackMediaMeta = playbackMediaMeta;
        // Only the meta and the playing flag change; the schedule stays.
        onIsPlayingChanged(true);
    }

    /** fromRestore: the state comes back from a saved instance, not from the user. */
    public void onIsPlayingChanged(boolean isPlaying, boolean fromRestore) {
        // Restored and user changes update the state the same way.
        onIsPlayingChanged(isPlaying);
    }

    public void onIsPlayingChanged(boolean isPlaying) {
        LinearPlayerViewState state = getViewState();
        setViewState(new LinearPlayerViewState(state.getItemSchedule(), state.isVisible(), isPlaying, state.getCastingStatus(),
                state.getLastPinRequestType()));
    }

    /** A wrong PIN, or any lookup failure. */
    public void onPlaybackLookupStateError(Object lookupState) {
        // Each call fires the LiveData with Unit; LiveData also replays the last value to a newly
        // attached observer.
        pinErrorRelay.setValue(Unit.INSTANCE);
    }

    public void onPlaybackError() {
        onIsPlayingChanged(false);
    }

    public void onPlayerViewClicked() {
        // Toggles the playing flag from the current state.
        onIsPlayingChanged(!isPlaying());
    }

    public void onFullScreenClicked() {
        ItemSchedule schedule = getViewState().getItemSchedule();
        // Without a programme, the click does nothing.
        if (schedule != null) {
            fullScreenLiveData.setValue(new Pair<>(schedule, isPlaying()));
        }
    }

    public void onFullScreenPlayerMinimized(boolean autoPlay) {
        // autoPlay becomes the new playing flag.
        onIsPlayingChanged(autoPlay);
    }

    public void onTabVisibilityChanged(boolean isVisible) {
        LinearPlayerViewState state = getViewState();
        setViewState(new LinearPlayerViewState(state.getItemSchedule(), isVisible, state.isPlaying(), state.getCastingStatus(),
                state.getLastPinRequestType()));
        // The relay fires even when the value is unchanged.
        visibilityChangedRelay.accept(isVisible);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void reset() {
        // Goes back to no programme, hidden and not playing; the channel and full screen LiveData
        // keep their last values.
        playbackMediaMeta = null;
        setViewState(new LinearPlayerViewState());
    }

    public void onDestroy() {
        // Uses clear, not dispose, so refreshSchedules can still add subscriptions afterwards.
        disposables.clear();
    }

    @Override
    public void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
