/*
 * One process-wide instance, reached through getInstance, holds a PublishRelay for each kind of
 * event. Code posts through a post method, and screens subscribe through the matching getter,
 * which returns the relay itself typed as an Observable. Relays never complete or error and keep
 * no past events. A subscriber therefore sees only what is posted after it subscribes, and an
 * event posted while nobody listens is lost. Dialog requests that need an answer carry a callback,
 * which the showing side invokes with the button pressed and the value entered.
 */
package axis.android.sdk.client.rx;

import axis.android.sdk.client.app.AppLifecycleEvent;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Device;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import androidx.core.util.Pair;
import kotlin.Unit;

/**
 * App-wide event streams: dialogs that any screen may ask the main activity to show, app
 * lifecycle, token refresh, chainplay and navigation tracking events.
 */
public final class RxEventBus {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final RxEventBus INSTANCE = new RxEventBus();

    /**
     * Each relay passes every event on to all current subscribers.
     */
    private final PublishRelay<Throwable> showErrorDialogRelay = PublishRelay.create();
    private final PublishRelay<Pair<String, String>> showErrorMessageDialogRelay = PublishRelay.create();
    private final PublishRelay<Pair<Integer, Integer>> showErrorMessageResDialogRelay = PublishRelay.create();
    private final PublishRelay<MessageDialogUiModel> showMessageDialogRelay = PublishRelay.create();
    private final PublishRelay<Consumer<Pair<ButtonAction, String>>> showConfirmPinDialogRelay = PublishRelay.create();
    private final PublishRelay<Consumer<Pair<ButtonAction, String>>> showConfirmPasswordDialogRelay = PublishRelay.create();
    private final PublishRelay<Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>> showDownloadQualityDialogRelay = PublishRelay.create();
    /**
     * First the account's devices, second the action to run with the device chosen.
     */
    private final PublishRelay<Pair<AccountDevices, Action1<Device>>> promptDeregisterDeviceRelay = PublishRelay.create();
    private final PublishRelay<Throwable> networkErrorRelay = PublishRelay.create();
    private final PublishRelay<AppLifecycleEvent> appLifecycleRelay = PublishRelay.create();
    /**
     * Events with no payload carry Unit.INSTANCE, because RxJava 2 streams cannot carry null.
     */
    private final PublishRelay<Unit> userTokenRefreshedRelay = PublishRelay.create();
    private final PublishRelay<String> chainplayPinRequestRelay = PublishRelay.create();
    private final PublishRelay<String> nextEpisodeRelay = PublishRelay.create();
    private final PublishRelay<Unit> trackFeaturedPageRelay = PublishRelay.create();

    public static RxEventBus getInstance() {
        return INSTANCE;
    }

    private RxEventBus() {
    }

    public void postShowErrorDialogEvent(Throwable throwable) {
        // accept delivers on the calling thread, so a subscriber that shows a dialog runs on
        // whichever thread posted unless it observes on the main thread.
        showErrorDialogRelay.accept(throwable);
    }

    public Observable<Throwable> getShowErrorDialogObservable() {
        return showErrorDialogRelay;
    }


    public Observable<Pair<String, String>> getShowErrorMessageDialogObservable() {
        return showErrorMessageDialogRelay;
    }

    /**
     * Title and message string resources.
     */
    public void postShowErrorMessageResDialogEvent(Pair<Integer, Integer> titleMessageRes) {
        showErrorMessageResDialogRelay.accept(titleMessageRes);
    }

    public void postShowErrorMessageResDialogEvent(int titleRes, int messageRes) {
        // Boxes the two resource ids into a Pair and posts through the Pair overload, so both
        // forms reach the same relay.
        postShowErrorMessageResDialogEvent(new Pair<>(titleRes, messageRes));
    }

    public Observable<Pair<Integer, Integer>> getShowErrorMessageResDialogRelay() {
        return showErrorMessageResDialogRelay;
    }

    public void postShowMessageDialog(MessageDialogUiModel messageDialogUiModel) {
        showMessageDialogRelay.accept(messageDialogUiModel);
    }

    public Observable<MessageDialogUiModel> getShowMessageDialog() {
        return showMessageDialogRelay;
    }

    /**
     * The consumer receives the button pressed and the PIN entered.
     */
    public void postShowConfirmPinDialog(Consumer<Pair<ButtonAction, String>> pinAction) {
        // The answer does not come back as a bus event; it goes only to the consumer posted here.
        showConfirmPinDialogRelay.accept(pinAction);
    }

    public Observable<Consumer<Pair<ButtonAction, String>>> getShowConfirmPinDialog() {
        return showConfirmPinDialogRelay;
    }

    /**
     * Asks for the account password; the consumer receives the button pressed and the password.
     */
    public void postShowConfirmDialog(Consumer<Pair<ButtonAction, String>> passwordAction) {
        showConfirmPasswordDialogRelay.accept(passwordAction);
    }

    public Observable<Consumer<Pair<ButtonAction, String>>> getShowConfirmPasswordDialog() {
        return showConfirmPasswordDialogRelay;
    }

    /**
     * First the callback for the button pressed and the quality picked, second a VideoQuality
     * handed to the dialog with it.
     */
    public void postShowDownloadQualityDialog(Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality> qualityAction) {
        showDownloadQualityDialogRelay.accept(qualityAction);
    }

    public Observable<Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>> getShowDownloadQualityDialog() {
        return showDownloadQualityDialogRelay;
    }


    public Observable<Pair<AccountDevices, Action1<Device>>> getPromptDeregisterDeviceObservable() {
        return promptDeregisterDeviceRelay;
    }


    public Observable<Throwable> getNetworkError() {
        return networkErrorRelay;
    }

    public void postAppLifecycleEvent(AppLifecycleEvent event) {
        appLifecycleRelay.accept(event);
    }

    public Observable<AppLifecycleEvent> getAppLifecycleEvents() {
        return appLifecycleRelay;
    }

    public void postUserTokenRefreshed() {
        // Posted once per refresh; a subscriber that joins later does not learn that a refresh
        // happened.
        userTokenRefreshedRelay.accept(Unit.INSTANCE);
    }


    /**
     * The id of the next item, which needs the profile PIN before it plays.
     */
    public void postChainplayPinRequest(String itemId) {
        chainplayPinRequestRelay.accept(itemId);
    }

    public Observable<String> getChainplayPinRequest() {
        return chainplayPinRequestRelay;
    }

    /**
     * A null id (nothing to play next) is not posted.
     */
    public void postNextEpisodeRelay(String episodeId) {
        // RxJava 2 relays reject null values, so without this check a null id would throw in the
        // caller instead of being skipped.
        if (episodeId != null) {
            nextEpisodeRelay.accept(episodeId);
        }
    }

    public Observable<String> getNextEpisodeRelay() {
        return nextEpisodeRelay;
    }

    public void postTrackFeaturedPageEvent() {
        trackFeaturedPageRelay.accept(Unit.INSTANCE);
    }

    public Observable<Unit> getTrackFeaturedPageEvent() {
        return trackFeaturedPageRelay;
    }
}
