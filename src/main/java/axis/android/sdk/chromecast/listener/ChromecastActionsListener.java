/*
 * Callbacks that chromecast code uses to reach the host app. It emits media events, loads the next
 * chainplay item or schedules, stores resume points and reads the preload time. Load methods
 * return a Disposable so the caller can cancel the pending load.
 */
package axis.android.sdk.chromecast.listener;

import androidx.core.util.Pair;

import axis.android.sdk.chromecast.AxisMediaMeta;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSchedule;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.Disposable;

public interface ChromecastActionsListener {

    /**
     * Each emission pairs a ChromeCastMediaEvent with the AxisMediaMeta it concerns.
     */
    PublishRelay<Pair<ChromeCastMediaEvent, AxisMediaMeta>> getMediaEventRelay();

    Disposable loadChainplayNextItem(String itemPath);

    /**
     * onSuccess receives the loaded ItemSchedule.
     */
    Disposable loadNextSchedules(String pageTitle, Action1<ItemSchedule> onSuccess);

    void setResumePoint(String assetId, int resumePoint);

    int getPreloadTime();

    enum ChromeCastMediaEvent {
        CHAINPLAY_ITEM_READY,
        UNAVAILABLE,
        INVALIDATE
    }
}
