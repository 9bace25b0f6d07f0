/*
 * Renders one channel column of an EPG grid: the channel logo or title, the programme playing now
 * with a live progress bar, and the programmes after it as tappable rows. Content does not come
 * from bind; bindData subscribes to a shared observable of view models, and each emission picks
 * the model at this holder's adapter position and redraws the views. A minute-aligned interval
 * timer advances the progress bar, and onDestroy disposes both subscriptions at ON_DESTROY. Taps
 * on the playing image or the logo record an analytics click and call changePage, while taps on
 * schedule rows open a details dialog whose action callback records an analytics click.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder;

import android.graphics.Color;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.Epg4ListItemBinding;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.EPG4ItemViewModel;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.ClickedItemUiHelper;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ScheduleItemSummary;
import axis.android.sdk.uicomponents.UiUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * View holder for an EPG channel item (channel logo + current schedule + other schedules)
 */
public class EPG4ListItemViewHolder extends BaseListItemSummaryViewHolder implements EpgDialogFragment.EpgDialogListener, LifecycleObserver {

    /**
     * Used as the fragment tag when the details dialog is shown.
     */
    private static final String TAG = EPG4ListItemViewHolder.class.getSimpleName();
    private final Epg4ListItemBinding binding;

    /**
     * Holds only the progress timer; it is disposed in onDestroy and not on rebind, so one timer
     * serves every binding of a recycled holder.
     */
    private final CompositeDisposable compositeDisposable;
    private ImageLoader imageLoader;

    /**
     * Assigned in bindSchedules from the emitted list and null until the first emission, which
     * updateProgress and updateProgressBar check because the timer can fire before then.
     */
    private EPG4ItemViewModel itemViewModel;

    /**
     * Stream of the whole channel list; this holder reads one element of it, chosen by its adapter
     * position.
     */
    private final Observable<List<EPG4ItemViewModel>> schedulesObservable;
    /**
     * The current schedule subscription, replaced by each bindData call.
     */
    private Disposable schedulesDisposable;

    /**
     * Exclusive upper bound on the schedule index rendered by updateOtherSchedule, so at most five
     * rows, or four when index 0 is skipped as the playing schedule.
     */
    private static final int SHOWN_ITEMS = 5;

    public EPG4ListItemViewHolder(
            Lifecycle lifecycle,
            View itemView,
            ListItemConfigHelper listItemConfigHelper,
            Observable<List<EPG4ItemViewModel>> schedulesObservable) {
        super(itemView, listItemConfigHelper);
        // Registers this holder so onDestroy runs when the given lifecycle reaches ON_DESTROY.
        lifecycle.addObserver(this);

        this.schedulesObservable = schedulesObservable;
        binding = Epg4ListItemBinding.bind(itemView);
        compositeDisposable = new CompositeDisposable();

        setUpdateInterval();
        // 点击某一条计划跳转
        setupClickListener();
    }

    @Override
    protected void registerViewItems() {
        imageLoader = new ImageLoader(this.itemView);
    }

    private void setupClickListener() {
        binding.playingScheduleImage.setOnClickListener(v -> changeChannel());
    }

    /**
     * The analytics payload is the playing schedule item when there is one, otherwise the channel
     * summary; changePage is called in both cases.
     */
    private void changeChannel() {
        ScheduleItemSummary currentSchedule = itemViewModel.getPlayingScheduleItem();
        if (currentSchedule != null) {
            trackItemClickedEvent(currentSchedule);
        } else {
            trackItemClickedEvent(itemViewModel.getChannelItemSummary());
        }
        itemViewModel.changePage();
    }

    private void setUpdateInterval() {
        // The first tick waits EpgUtil.getMillsToNextMin() ms and later ticks come every 60 * 1000
        // = 60000 ms; each tick only calls updateProgress.
        Disposable updateProgressBarDisposable = Observable.interval(EpgUtil.getMillsToNextMin(), 60 * 1000L, TimeUnit.MILLISECONDS)
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe(ignore -> updateProgress());
        compositeDisposable.add(updateProgressBarDisposable);
    }

    @Override
    protected void setupCustomProperties() {
        // The colour is applied only when StringUtils.isNull rejects the value; otherwise the
        // progress bar keeps its current tint.
        String channelColor = itemViewModel.getChannelProperties()
                .getStringPropertyValue(PropertyKey.CHANNEL_COLOR);
        if (!StringUtils.isNull(channelColor)) {
            UiUtils.setChannelProgressColor(binding.pbProgress, channelColor);
        }
    }

    protected void trackItemClickedEvent(Parcelable clickedItem) {
        itemViewModel.trackItemClickedEvent(getClickedItemAnalyticsUiHelper(), clickedItem, listItemConfigHelper.getItemList());
    }

    @Override
    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper() {
        // Built on each click so it carries the adapter position at the time of the click.
        return new ClickedItemUiHelper(binding.getRoot().getContext(), getAdapterPosition());
    }

    @Override
    public void bind(ListItemRowElement itemRow) {
        // bind only installs a no-op listener on the item layout; content is drawn from the
        // schedule stream through bindData.
        binding.listItemLayout.setOnClickListener(view -> {
        });
    }

    /***
     * Subscribes to schedule updates and applies the given item width and right margin.
     * */
    public void bindData(int itemWidth, int rightMargin) {
        // Each bind re-subscribes, and the previous subscription is disposed first, so a recycled
        // holder never reacts to emissions for two bindings at once.
        subscribeToSchedulesUpdates();
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = itemWidth;
        itemView.setLayoutParams(lp);
        // The MarginLayoutParams(LayoutParams) constructor copies width and height, so the new
        // params keep itemWidth and add the right margin, replacing the params set just above.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(lp);
        mlp.rightMargin = rightMargin;
        itemView.setLayoutParams(mlp);
    }

    private void subscribeToSchedulesUpdates() {
        if (schedulesDisposable != null) {
            schedulesDisposable.dispose();
        }
        schedulesDisposable = schedulesObservable.subscribe(this::bindSchedules);
    }

    private void bindSchedules(List<EPG4ItemViewModel> viewModels) {
        // A detached or not yet laid out holder reports NO_POSITION; the emission is skipped
        // rather than indexing -1. Any other position is used directly as an index into
        // viewModels.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        itemViewModel = viewModels.get(position);

        // Only the logo branch adds the logo click and the channel colour, so a channel shown by
        // title keeps the default progress colour.
        if (itemViewModel.isChannelLogoAvailable()) {
            binding.imgChannelLogo.setOnClickListener(view -> changeChannel());
            setupCustomProperties();
            updateChannelLogo();
        } else {
            populateChannelTitle();
        }

        // The root is not clickable; only child views with their own listeners react to taps.
        itemView.setClickable(false);

        String itemContentDescription = itemViewModel.getChannelItemSummary().getTitle();
        itemView.setContentDescription(itemContentDescription);
        binding.playingScheduleImage.setContentDescription(
                binding.playingChannelScheduleLayout.getResources()
                        .getString(R.string.epg4_schedule_item_play, itemContentDescription));

        // Redraws the playing schedule, its progress and the following rows from the newly
        // assigned model.
        refreshItemView();
    }

    private void refreshItemView() {
        updatePlayingSchedule();
        updateProgressBar();
        updateOtherSchedule();
    }

    private void updateChannelLogo() {
        binding.channelName.setVisibility(View.GONE);
        binding.imgChannelLogo.setVisibility(View.VISIBLE);
        imageLoader.loadImage(binding.imgChannelLogo,
                itemViewModel.getChannelItemSummary().getImages(),
                ImageType.fromString("logo"),
                null);
    }

    private void populateChannelTitle() {
        binding.channelName.setText(itemViewModel.getChannelItemSummary().getTitle());
        binding.channelName.setVisibility(View.VISIBLE);
        binding.imgChannelLogo.setVisibility(View.GONE);
    }

    private void updatePlayingSchedule() {
        // With a playing schedule, the progress bar, play icon, title, live label and tile image
        // are shown and the block opens its details dialog. Without one, the label, bar and icon
        // are hidden and EpgUtil.setNoScheduleData fills the image and name views.
        if (itemViewModel.getPlayingSchedule() != null) {
            binding.pbProgress.setVisibility(View.VISIBLE);
            binding.playingSchedulePlayImage.setVisibility(View.VISIBLE);
            binding.playingScheduleName.setText(itemViewModel.getPlayingSchedule().getItem().getTitle());
            updateCurrentChannelLive();
            imageLoader.loadImage(binding.playingScheduleImage,
                    itemViewModel.getPlayingSchedule().getItem().getImages(),
                    ImageType.fromString("tile"),
                    null);
            binding.playingChannelScheduleLayout.setOnClickListener(view -> openDetailsDialog(itemViewModel.getPlayingSchedule()));
        } else {
            binding.playingChannelStatus.setVisibility(View.GONE);
            binding.pbProgress.setVisibility(View.GONE);
            binding.playingSchedulePlayImage.setVisibility(View.GONE);
            EpgUtil.setNoScheduleData(imageLoader,
                    itemViewModel.getChannelItemSummary(),
                    binding.playingScheduleImage,
                    binding.playingScheduleName, binding.pbProgress);
        }
    }

    private void updateCurrentChannelLive() {
        binding.playingChannelStatus.setVisibility(View.VISIBLE);
        // The label depends on whether the channel title equals the page title; Objects.equals
        // treats two null titles as equal.
        if (Objects.equals(itemViewModel.getChannelItemSummary().getTitle(), itemViewModel.getPageTitle())) {
            binding.playingChannelStatus.setText(itemView.getResources().getString(R.string.live_currently_playing));
        } else {
            binding.playingChannelStatus.setText(itemView.getResources().getString(R.string.live_currently_other));
        }
    }

    private void updateOtherSchedule() {
        // With no schedules the container is hidden and returns early, so any old rows stay in it
        // while hidden.
        if (itemViewModel.getSchedules().isEmpty()) {
            binding.otherScheduleContainerLayout.setVisibility(View.GONE);
            return;
        }

        // Index 0 is skipped when a playing schedule exists. With 8 schedules and one playing:
        // size = min(8, 5) = 5, so rows 1 to 4 are drawn; with none playing, rows 0 to 4. With 1
        // schedule that is playing, the loop draws nothing and the container is visible but empty.
        int startIndex = (itemViewModel.getPlayingSchedule() == null) ? 0 : 1;

        int size = Math.min(itemViewModel.getSchedules().size(), SHOWN_ITEMS);
        // Rows are rebuilt from scratch on each refresh, so repeated refreshes do not add
        // duplicate rows.
        binding.otherScheduleContainerLayout.removeAllViews();
        binding.otherScheduleContainerLayout.setVisibility(View.VISIBLE);
        for (int i = startIndex; i < size; i++) {
            ViewGroup rowLayout = getOtherScheduleLayout(itemViewModel.getSchedules().get(i));
            binding.otherScheduleContainerLayout.addView(rowLayout);
            // Each row is followed by a spacer, so the last row also gets a trailing spacer.
            binding.otherScheduleContainerLayout.addView(getLinerView());
        }
    }

    private View getLinerView() {
        // Full-width transparent spacer whose height comes from the epg4_schedule_info_line_space
        // dimension.
        View view = new View(itemView.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.epg4_schedule_info_line_space));
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    private ViewGroup getOtherScheduleLayout(ItemSchedule item) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
        ViewGroup otherScheduleLayout = (ViewGroup) LayoutInflater.from(itemView.getContext()).inflate(R.layout.epg4_schedule_item, null);
        otherScheduleLayout.setOnClickListener(view -> openDetailsDialog(item));
        TextView timeText = otherScheduleLayout.findViewById(R.id.txt_schedule_time);
        TextView scheduleNameText = otherScheduleLayout.findViewById(R.id.txt_schedule_name);
        ImageView scheduleImagePlay = otherScheduleLayout.findViewById(R.id.image_schedule_play);

        timeText.setVisibility(View.VISIBLE);
        // Start and end times are formatted as HH:mm and placed into the epg4_schedule_time_format
        // string.
        timeText.setText(itemView.getResources().getString(R.string.epg4_schedule_time_format,
                item.getStartDate().toLocalTime().toString("HH:mm"),
                item.getEndDate().toLocalTime().toString("HH:mm")));

        String description = ContentUtils.formatTimeFrameDesc(itemView.getContext(), item);
        String title = item.getItem().getTitle();
        scheduleNameText.setText(title);
        // An item with no path gets an INVISIBLE play icon, which still takes up its space, and
        // the content description without the play wording.
        if (StringUtils.isNullOrEmpty(item.getItem().getPath())) {
            scheduleImagePlay.setVisibility(View.INVISIBLE);
            otherScheduleLayout.setContentDescription(otherScheduleLayout.getContext().getString(R.string.epg_block_description, description, title));
        } else {
            scheduleImagePlay.setVisibility(View.VISIBLE);
            otherScheduleLayout.setContentDescription(otherScheduleLayout.getContext().getString(R.string.epg_block_description_with_play, description, title));
        }
        return otherScheduleLayout;
    }

    /**
     * Runs on every timer tick. It does nothing without a model or playing schedule, only advances
     * the bar while playingScheduleLayout is visible, and otherwise redraws the whole item.
     */
    public void updateProgress() {
        if (itemViewModel == null || itemViewModel.getPlayingSchedule() == null) {
            return;
        }
        if (binding.playingScheduleLayout.getVisibility() == View.VISIBLE) {
            updateProgressBar();
        } else {
            refreshItemView();
        }
    }

    private void updateProgressBar() {
        // The check is repeated because refreshItemView reaches this method without going through
        // updateProgress.
        if (itemViewModel == null || itemViewModel.getPlayingSchedule() == null) {
            return;
        }
        EpgUtil.setLiveProgress(binding.pbProgress, itemViewModel.getPlayingSchedule());
    }

    private void openDetailsDialog(ItemSchedule item) {
        EpgDialogFragment dialogFragment = EpgDialogFragment.newInstance(item, itemViewModel.getChannelItemSummary(), this);
        // The cast requires the item view's context to be a FragmentActivity, or a
        // ClassCastException is thrown.
        FragmentManager fm = ((FragmentActivity) itemView.getContext()).getSupportFragmentManager();
        dialogFragment.show(fm, TAG);
    }

    @Override
    public void onProgramActionSelected(ItemSchedule item) {
        trackItemClickedEvent(item.getItem());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so the timer cannot
        // be restarted on this holder after this.
        compositeDisposable.dispose();
        if (schedulesDisposable != null) {
            schedulesDisposable.dispose();
        }
    }
}
