/*
 * Shows one channel tile in an EPG rail: the channel logo, the programme now on air with its time
 * frame, an optional programme image and a live progress bar. Each bind resubscribes to a shared
 * stream of schedule lists, picks this channel's schedule and finds the item airing now; when
 * there is none it uses the no-schedule display. A timer aligned to the next full minute then
 * refreshes the progress from the last found schedule. The holder observes the given lifecycle:
 * release clears the timers, and ON_DESTROY disposes both the timers and the schedule
 * subscription.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ItemSummaryViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ScheduleItemSummary;
import axis.android.sdk.uicomponents.UiUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.joda.time.DateTimeConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DREPGViewHolder extends ItemSummaryViewHolder implements LifecycleObserver {

    /**
     * These views are looked up in the constructor and can be null when the inflated layout lacks
     * their id.
     */
    ImageView logoImageView;
    TextView txtTimeFrame;
    ImageView programImageView;
    ViewGroup itemLayout;

    private final ImageLoader imageLoader;

    /**
     * Shared stream. Each emission replaces the programme shown for the bound channel.
     */
    private final Observable<List<ItemScheduleList>> schedulesObservable;
    private Disposable schedulesDisposable;
    /**
     * Schedule airing now, found by the last emission. updateProgress reads it, and null means the
     * progress bar is left alone.
     */
    private ItemSchedule itemSchedule;

    /**
     * Holds only the per-minute timer subscriptions; schedulesDisposable is kept apart from them.
     */
    private final CompositeDisposable compositeDisposable;

    public DREPGViewHolder(@NonNull View view, @NonNull ListItemConfigHelper listItemConfigHelper,
                           @NonNull ContentActions contentActions,
                           @NonNull Observable<List<ItemScheduleList>> schedulesObservable,
                           Lifecycle lifecycle
    ) {
        super(view, listItemConfigHelper, contentActions);
        this.imageLoader = new ImageLoader(view);
        this.compositeDisposable = new CompositeDisposable();
        this.schedulesObservable = schedulesObservable;
        // Registering as an observer is what lets onDestroy run when this lifecycle ends. Besides
        // a rebind, that is the only place schedulesDisposable is disposed.
        lifecycle.addObserver(this);

        itemLayout = view.findViewById(R.id.epg6_container);
        logoImageView = view.findViewById(R.id.logoImageView);
        txtTimeFrame = view.findViewById(R.id.txt_time_frame);
        programImageView = view.findViewById(R.id.programImageView);
    }

    /**
     * A layout that contains programImageView is treated as the EPG5 variant and gets a programme
     * image.
     */
    private boolean isEPG5() {
        return programImageView != null;
    }

    @Override
    protected void setupCustomProperties() {
        // Nothing custom
    }

    @Override
    protected void updateImageContainerSize() {
        /* Nothing custom */
    }

    @Override
    public void bind(@NonNull ListItemRowElement listItemRowElement) {
        super.bind(listItemRowElement);

        if (listItemRowElement != null) {
            imageLoader.loadImage(this.logoImageView, listItemRowElement.getImages(),
                    ImageType.fromString("logo"), null);

            // The channel colour custom property tints the progress bar. The tint is skipped when
            // the property is null or empty, or when the layout has no progress bar.
            String channelColor = ListUtils.getCustomProperties(listItemRowElement.getItemSummary()
                    .getCustomFields()).getStringPropertyValue(PropertyKey.CHANNEL_COLOR);
            if (!StringUtils.isNull(channelColor) && pbProgress != null) {
                UiUtils.setChannelProgressColor(pbProgress, channelColor);
            }

            // Runs on every bind. The subscription replaces any earlier one, and setUpdateInterval
            // adds another timer to compositeDisposable.
            subscribeToSchedulesUpdates();
            setUpdateInterval();
        }
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        updateRootViewWidth();
    }

    /**
     * Gives every tile the width computed by listItemConfigHelper. This is skipped when the layout
     * has no epg6_container.
     */
    protected void updateRootViewWidth() {
        if (itemLayout == null) {
            return;
        }

        ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
        params.width =
                listItemConfigHelper.getCalculatedItemWidth();
        itemLayout.setLayoutParams(params);
    }

    private void subscribeToSchedulesUpdates() {
        // Disposing the earlier subscription stops a recycled holder from handling emissions
        // twice.
        if (schedulesDisposable != null) {
            schedulesDisposable.dispose();
        }
        schedulesDisposable = schedulesObservable.subscribe(this::bindSchedules);
    }

    private void bindSchedules(List<ItemScheduleList> items) {
        // Reset first, so the timer cannot keep advancing a programme from an earlier emission
        // when no airing item is found now.
        itemSchedule = null;

        ItemScheduleList channelSchedule = null;
        // The loop does not break, so the last non-empty entry whose channel id matches the bound
        // row wins.
        for (ItemScheduleList item : items) {
            if (item.getChannelId().equals(listItemRowElement.getId()) && !item.getSchedules().isEmpty()) {
                channelSchedule = item;
            }
        }

        if (channelSchedule != null) {
            // Can be null when nothing in the channel's schedule is airing now, which leads to the
            // no-schedule branch.
            itemSchedule = EpgUtil.getCurrentlyPlayingItemSchedule(channelSchedule.getSchedules());
            if (itemSchedule != null) {
                // Updates the progress at once instead of waiting for the next minute tick.
                updateProgress();

                ScheduleItemSummary scheduleItemSummary = itemSchedule.getItem();
                String timeFrameTxt = formatTimeFrameTxt(itemSchedule);

                if (isEPG5()) {
                    imageLoader
                            .loadImage(programImageView, scheduleItemSummary.getImages(), ImageType.fromString("tile"),
                                    null
                            );
                }

                txtAssetTitle.setText(scheduleItemSummary.getTitle());
                txtTimeFrame.setText(timeFrameTxt);
                txtTimeFrame.setContentDescription(ContentUtils.formatTimeFrameDesc(itemView.getContext(), itemSchedule));
            } else {
                EpgUtil.setNoScheduleData(
                        imageLoader,
                        listItemRowElement.getItemSummary(),
                        programImageView,
                        txtAssetTitle,
                        pbProgress
                );
            }
        } else {
            // Same fallback, for a channel with no matching or non-empty schedule list.
            EpgUtil.setNoScheduleData(
                    imageLoader,
                    listItemRowElement.getItemSummary(),
                    programImageView,
                    txtAssetTitle,
                    pbProgress
            );
        }
    }

    /**
     * For example, a start of 20:00 and an end of 21:30 are formatted as "20:00" and "21:30" in
     * each DateTime's own zone, then inserted into epg4_schedule_time_format.
     */
    private String formatTimeFrameTxt(ItemSchedule itemSchedule) {
        String startTime = itemSchedule.getStartDate().toString("HH:mm");
        String endTime = itemSchedule.getEndDate().toString("HH:mm");
        return itemView.getResources().getString(R.string.epg4_schedule_time_format, startTime, endTime);
    }

    private void setUpdateInterval() {
        // The first tick comes after getMillsToNextMin, and later ticks come every 60 000 ms. For
        // example, a bind at 14:03:20 ticks at about 14:04:00, then every minute after that.
        compositeDisposable.add(
                Observable.interval(TimeUtils.getMillsToNextMin(), DateTimeConstants.MILLIS_PER_MINUTE,
                        TimeUnit.MILLISECONDS)
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(aLong -> updateProgress())
        );
    }

    private void updateProgress() {
        if (pbProgress != null && itemSchedule != null) {
            EpgUtil.setLiveProgress(pbProgress, itemSchedule);
        }
    }

    @Override
    public void release() {
        // clear, unlike dispose, leaves compositeDisposable usable, so the next bind can add a
        // timer again. The schedule subscription is not touched here.
        super.release();

        if (this.logoImageView != null) {
            this.logoImageView.setImageDrawable(null);
        }
        if (this.programImageView != null) {
            this.programImageView.setImageDrawable(null);
        }
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        compositeDisposable.dispose();
        if (this.schedulesDisposable != null) {
            this.schedulesDisposable.dispose();
        }
    }
}
