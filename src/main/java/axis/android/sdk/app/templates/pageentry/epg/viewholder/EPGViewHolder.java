/*
 * Renders a program guide grid in a page entry: a channel-group spinner, a day selector (a
 * RecyclerView or a ViewPager, whichever the layout holds), a horizontal time ruler, a vertical
 * channel column and a program grid. bindPageEntry selects the stored filter, which clears stored
 * rows and requests channels, and each channel page then requests schedules for those channels.
 * The first schedule response builds the program, time and day adapters and arms a one-shot layout
 * listener that links the ruler's horizontal scroll to the program rows and places the
 * current-time line. Vertical scroll is mirrored between channels and programs, with
 * otherIsScrolling stopping the mirrored scroll from echoing back. Day changes jump the ruler by
 * whole days and reload schedules, and a main-looper handler moves the current-time line each
 * minute until unbind.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.FlingRecyclerView;
import axis.android.sdk.app.templates.pageentry.epg.adapter.ChannelImageAdapter;
import axis.android.sdk.app.templates.pageentry.epg.adapter.DaysPagerAdapter;
import axis.android.sdk.app.templates.pageentry.epg.adapter.DaysRecyclerAdapter;
import axis.android.sdk.app.templates.pageentry.epg.adapter.ProgramChannelAdapter;
import axis.android.sdk.app.templates.pageentry.epg.adapter.TimesAdapter;
import axis.android.sdk.app.templates.pageentry.epg.decoration.EpgItemDecoration;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.EpgChannelGroup;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;
import axis.android.sdk.uicomponents.overlay.SelectableAdapter;
import axis.android.sdk.uicomponents.overlay.SelectableItem;
import axis.android.sdk.uicomponents.overlay.SelectableViewHolder;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class EPGViewHolder extends BasePageEntryViewHolder<EPGViewModel> implements
        SelectableViewHolder.OnItemSelectedListener,
        ViewPager.OnPageChangeListener {

    private static final String TAG = EPGViewHolder.class.getSimpleName();

    /**
     * Bound to the main looper so updateProgress touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so the exact Runnable posted by postDelayed can later be removed by
     * removeCallbacks in unbind.
     */
    private final Runnable updateProgressAction = this::updateProgress;
    private SelectableAdapter epgFilterAdapter;
    private CustomOverlaySpinner spnFilterChannel;
    private ViewPager daysViewPager;
    private DaysPagerAdapter daysPagerAdapter;
    private RecyclerView daysRecyclerView;
    private DaysRecyclerAdapter daysRecyclerAdapter;
    private TimesAdapter timesAdapter;
    private ChannelImageAdapter channelImageAdapter;
    private ProgramChannelAdapter programAdapter;
    /**
     * Time origin for converting the accumulated horizontal scroll in pixels into a shown time in
     * checkDayHasPassed; changeDay moves it to the new day's anchor slot.
     */
    private DateTime startedTime;
    /**
     * Index of the selected day in the day adapter; setCurrentDayPosition maps -1 to
     * entryVm.getDaysBefore().
     */
    private int currentDayPosition;
    /**
     * Index shared by epgChannels and the spinner items, which setupFilter builds from the same
     * list in the same order.
     */
    private int filterPosition;
    private LinearLayout llLoadMore;
    private List<EpgChannelGroup> epgChannels;
    private RecyclerView channelRecyclerView;
    private RecyclerView epgRecyclerView;
    private LinearLayoutManager channelsLayoutManager;
    private LinearLayoutManager daysLayoutManager;
    private LinearLayoutManager timeLayoutManager;
    private FlingRecyclerView timeRecyclerView;
    private View currentLine;
    private ImageView prevButton;
    private ImageView nextButton;
    private ImageView prevTimeButton;
    private ImageView nextTimeButton;
    private ImageView prevEpgButton;
    private ImageView nextEpgButton;
    /**
     * True when pager_days is a RecyclerView; every day-related method branches on it to pick the
     * RecyclerView or the ViewPager path.
     */
    private boolean isRecyclerView;
    /**
     * Re-entrancy guard: set while one view drives another, so the driven view's scroll callback
     * returns instead of scrolling the first view back.
     */
    private boolean otherIsScrolling;
    /**
     * Set after the first schedule response so the program, time and day adapters and the layout
     * listener are built only once.
     */
    private boolean isLayoutAvailable = false;

    public EPGViewHolder(View itemView, Fragment fragment, EPGViewModel entryVm, int position) {
        super(itemView, fragment, position, entryVm);
    }

    @Override
    public void registerViewItems() {
        // setupAccessibilityNavigation reads timeRecyclerView, so it must come after setupTimes.
        super.registerViewItems();
        llLoadMore = itemView.findViewById(R.id.ll_load_more);

        setupFilter();
        setupDays();
        setupChannels();
        setupTimes();
        setupPrograms();
        setupAccessibilityNavigation();

        currentLine = itemView.findViewById(R.id.current_line);
    }

    @Override
    public void bindPageEntry() {
        // Runs first so channelImageAdapter and channelsLayoutManager exist before filterChannels
        // notifies the adapter and the loads begin.
        bindItemAdapter();

        spnFilterChannel.setSelection(filterPosition);
        // onItemSelected ignores its argument and reads the adapter's selected position, so
        // setSelection must run before it.
        onItemSelected(epgFilterAdapter.getItem(filterPosition));

        entryVm.getPaging().setPage(1);

        // The load window starts 12 hours before now; startedTime then takes the view model's
        // shown time as the zero point for horizontal scroll.
        entryVm.setLoadStartTime(TimeUtils.currentTime().minusHours(12));
        startedTime = entryVm.getCurrentTimeShown();
    }

    @Override
    public void onItemSelected(SelectableItem selectedItem) {
        filterPosition = epgFilterAdapter.getSelectedItemPosition();
        // Stores the chosen group in the view model; loadEpgList reads its code for every channel
        // request.
        entryVm.setCurrentChannelFilter(epgChannels.get(filterPosition));
        filterChannels();
    }

    /**
     * Passed to ProgramChannelAdapter as its load-more callback. It advances only while the page
     * is below getTotal(): at page 2 of 3 it requests page 3, and at page 3 it does nothing.
     */
    private void loadMoreChannels() {
        if (entryVm.getPaging().getPage().intValue() < entryVm.getPaging().getTotal().intValue()) {
            entryVm.getPaging().setPage(entryVm.getPaging().getPage() + 1);

            loadEpgList(entryVm.getDefaultListParams(entryVm.getPaging().getPage(),
                    entryVm.getPaging().getSize()));
        }
    }

    private void setupFilter() {
        spnFilterChannel = itemView.findViewById(R.id.spn_channel_filter);

        epgChannels = entryVm.getChannelFilter();

        List<SelectableItem> selectableItems = new ArrayList<>();
        for (EpgChannelGroup filterItem : epgChannels) {
            // Items start unselected; bindPageEntry applies the selection through setSelection.
            SelectableItem selectableItem = new SelectableItem(filterItem.getText(), false);
            selectableItems.add(selectableItem);
        }
        epgFilterAdapter = new SelectableAdapter(this, selectableItems);
        spnFilterChannel.setAdapter(epgFilterAdapter);
    }

    /**
     * Resets paging and clears stored schedules and channels before requesting page 1, so rows
     * from the previous group are not mixed into the new one. programAdapter is null until the
     * first schedule response, and channelImageAdapter until bindItemAdapter, hence the checks.
     */
    private void filterChannels() {
        entryVm.getPaging().setPage(1);
        entryVm.getItemScheduleLists().clear();
        entryVm.getChannelItems().clear();
        // Hidden until addScheduleList receives schedules for the new group and shows it again.
        currentLine.setVisibility(View.GONE);
        if (channelImageAdapter != null) {
            channelImageAdapter.notifyDataSetChanged();
        }
        if (programAdapter != null) {
            programAdapter.resetChannels();
        }
        loadEpgList(entryVm.getDefaultListParams(entryVm.getPaging().getPage(),
                entryVm.getPaging().getSize()));
    }

    private void setupDays() {
        // The same id can be either widget type depending on the layout; if it is neither, both
        // fields stay null and isRecyclerView stays false.
        if (itemView.findViewById(R.id.pager_days) instanceof RecyclerView) {
            daysRecyclerView = itemView.findViewById(R.id.pager_days);
            daysRecyclerView.setHasFixedSize(true);
            isRecyclerView = true;
        } else if (itemView.findViewById(R.id.pager_days) instanceof ViewPager) {
            daysViewPager = itemView.findViewById(R.id.pager_days);
            isRecyclerView = false;
        }

        prevButton = itemView.findViewById(R.id.button_previous);
        nextButton = itemView.findViewById(R.id.button_next);
    }

    private void setupChannels() {
        channelRecyclerView = itemView.findViewById(R.id.rcv_channels);
        // Not fixed size because rows are appended as more channel pages arrive.
        channelRecyclerView.setHasFixedSize(false);

        channelRecyclerView.addItemDecoration(new EpgItemDecoration(channelRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.epg_divider_size)));
    }

    private void setupTimes() {
        timeRecyclerView = itemView.findViewById(R.id.rcv_time);
        timeRecyclerView.setHasFixedSize(false);
    }

    private void setupPrograms() {
        epgRecyclerView = itemView.findViewById(R.id.rcv_epg);
        epgRecyclerView.setHasFixedSize(false);
    }

    private void setupAccessibilityNavigation() {
        // The time and grid buttons are only looked up and shown while TalkBack is on; otherwise
        // their fields stay null.
        if (AccessibilityUtils.isTalkBackOn(itemView.getContext())) {
            prevTimeButton = itemView.findViewById(R.id.button_time_previous);
            setupAccessibilityNavigationButton(prevTimeButton, false);
            nextTimeButton = itemView.findViewById(R.id.button_time_next);
            setupAccessibilityNavigationButton(nextTimeButton, true);

            ViewCompat.setAccessibilityDelegate(timeRecyclerView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    // Reports the time ruler as not scrollable to accessibility services, leaving
                    // the explicit previous and next buttons as the way to move through time.
                    info.setScrollable(false);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });
            // Reading order becomes ruler, previous, next; the grid buttons get the same
            // previous-then-next order.
            setAccessibilityTraversalOrder(prevTimeButton, timeRecyclerView);
            setAccessibilityTraversalOrder(nextTimeButton, prevTimeButton);

            prevEpgButton = itemView.findViewById(R.id.button_epg_previous);
            setupAccessibilityNavigationButton(prevEpgButton, false);
            nextEpgButton = itemView.findViewById(R.id.button_epg_next);
            setupAccessibilityNavigationButton(nextEpgButton, true);
            setAccessibilityTraversalOrder(nextEpgButton, prevEpgButton);
        }
    }

    private void setupAccessibilityNavigationButton(View button, boolean goFwd) {
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // Each press moves the grid by one full visible width, forward or back; -1 is passed
            // as ignoreChannelId, the same value the time ruler's listener passes.
            scrollHorizontalFromProgram(goFwd ? epgRecyclerView.getWidth() : -epgRecyclerView.getWidth(), -1);
        });
    }

    private void setAccessibilityTraversalOrder(View view, View after) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Makes the focused node announce after the given view, which sets the TalkBack
                // traversal order.
                info.setTraversalAfter(after);
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    /**
     * First of two chained requests: fetch a page of channels for the selected group, then
     * addScheduleList requests their schedules. On error only the loading indicator is hidden. The
     * subscription sits in compositeDisposable, so updateScheduleList's clear() cancels it if
     * still pending.
     */
    private void loadEpgList(ListParams listParams) {
        llLoadMore.setVisibility(View.VISIBLE);

        compositeDisposable.add(entryVm.getListActions().getChannels(listParams, entryVm.getCurrentChannelFilter().getCode())
                .subscribe(itemList -> addScheduleList(itemList.getItems()), throwable -> {
                    AxisLogger.instance().e(TAG, throwable);
                    llLoadMore.setVisibility(View.GONE);
                }));
    }

    /**
     * Requests schedules for the given channels over the view model's current 24-hour window. The
     * channel items are added only after their schedules arrive, and both adapters are told how
     * many rows were appended.
     */
    private void addScheduleList(List<ItemSummary> channelItems) {
        llLoadMore.setVisibility(View.VISIBLE);

        compositeDisposable.add(entryVm.getListActions().getSchedules(getListParams(channelItems), true)
                .subscribe(itemScheduleLists -> {
                    entryVm.addItemScheduleLists(itemScheduleLists);
                    if (!isLayoutAvailable) {
                        // The program adapter must exist before programAdapter.notify below;
                        // bindProgramAdapter also stores the pixels-per-minute value later read by
                        // the current line and day math.
                        bindProgramAdapter();
                        bindTimesAdapter();
                        bindDaysAdapter();
                        // Registered before isLayoutAvailable is set; the listener fires on the
                        // grid's next layout pass.
                        scrollWhenReady();
                        isLayoutAvailable = true;
                    }

                    entryVm.addChannelItems(channelItems);
                    channelImageAdapter.notify(channelItems.size());
                    programAdapter.notify(channelItems.size());

                    llLoadMore.setVisibility(View.GONE);
                    currentLine.setVisibility(View.VISIBLE);
                }, throwable -> {
                    AxisLogger.instance().e(TAG, throwable);
                    llLoadMore.setVisibility(View.GONE);
                }));
    }

    /**
     * Re-requests schedules for every loaded channel after the time window or day changes,
     * replacing the stored lists batch by batch.
     */
    private void updateScheduleList() {
        llLoadMore.setVisibility(View.VISIBLE);

        int firstPosition = channelsLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = channelsLayoutManager.findLastVisibleItemPosition();

        // Channels closest to the middle of the visible range are reloaded first
        List<ItemSummary> channelsPriority = Stream.of(entryVm.getChannelItems())
                .sortBy(channelItem -> Math.abs(entryVm.getChannelItems().indexOf(channelItem) - (firstPosition + lastPosition) / 2)).collect(Collectors.toList());

        // Disposes every subscription held in compositeDisposable, including pending channel or
        // schedule loads and earlier updates, so only this window's results are applied.
        compositeDisposable.clear();

        // Batches of 12 channels are requested one after another; concatMap keeps them in priority
        // order. With visible rows 4 to 10 the middle is 7, so row 7 comes first, then rows 6 and
        // 8, with ties in list order.
        compositeDisposable.add(Observable.fromIterable(channelsPriority)
                .buffer(12)
                .concatMap(channels -> entryVm.getListActions().getSchedules(getListParams(channels), true).toObservable())
                .subscribe(itemScheduleLists -> {
                    entryVm.replaceItemScheduleLists(itemScheduleLists);
                    programAdapter.updateList();
                    // Hidden as each batch lands, so it disappears after the first of several
                    // batches.
                    llLoadMore.setVisibility(View.GONE);
                }, throwable -> {
                    AxisLogger.instance().e(TAG, throwable);
                    llLoadMore.setVisibility(View.GONE);
                }));
    }

    /**
     * Builds request params from the current paging, the channel ids as a CSV list, and the date
     * and hour of the view model's start time in UTC. A start at 22:00 UTC gives hour 22 and a
     * 24-hour window beginning there.
     */
    private ListParams getListParams(List<ItemSummary> channelItems) {
        List<String> channelIds = new ArrayList<>();
        for (ItemSummary item : channelItems) {
            channelIds.add(item.getId());
        }

        ListParams listParams = entryVm.getDefaultListParams(entryVm.getPaging().getPage(), entryVm.getPaging().getSize());
        listParams.setChannels(new CollectionFormats.CSVParams(new ArrayList<>(channelIds)));
        listParams.setDate(TimeUtils.parseDateToUTC(entryVm.getStartDateTime()).toLocalDate());
        listParams.setHour(TimeUtils.parseDateToUTC(entryVm.getStartDateTime()).getHourOfDay());
        listParams.setDuration(24);

        return listParams;
    }

    private void scrollWhenReady() {
        // Waits for the grid's first global layout so view widths are known before the ruler
        // listener is attached and the current line and day are placed.
        epgRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                timeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Publishes whether the ruler is moving; day clicks, day buttons and
                        // onPageSelected check isOtherScrollingHorizontally and ignore day changes
                        // while it is true.
                        entryVm.setOtherIsScrollingHorizontally(newState != RecyclerView.SCROLL_STATE_IDLE);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Ruler scroll drives all program rows by the same dx. Day and load checks
                        // run even when scrollHorizontal returned early, as it does when the ruler
                        // was itself moved by scrollHorizontalFromProgram.
                        scrollHorizontal(dx, () -> programAdapter.scrollAllHorizontal(dx, -1));
                        checkDayHasPassed();
                        checkToLoadMore();
                    }
                });

                if (isRecyclerView) {
                    // Scrolls to half the item count plus half the day index: 14 days at position
                    // 7 gives 7 + 3 = 10.
                    daysLayoutManager.scrollToPosition(daysRecyclerAdapter.getItemCount() / 2 + currentDayPosition / 2);
                }
                currentLine.setVisibility(View.VISIBLE);
                // Places the line at the current minute of the hour, centred on its own width:
                // minute 30 at 4 px per minute with a 2 px line gives 120 - 1 = 119.
                currentLine.setTranslationX(TimeUtils.currentTime().getMinuteOfHour() * entryVm.getProgramPixelsPerMinute() - currentLine.getWidth() / 2f);
                // Waits until the next whole minute: at second 45 the delay is 60000 - 45000 =
                // 15000 ms.
                handler.postDelayed(updateProgressAction, 60000L - TimeUtils.currentTime().getSecondOfMinute() * 1000L);
                // getDaysBefore() is the day index that starts selected; any other stored index is
                // applied as a jump, so daysBefore 7 with position 9 calls changeDay(2).
                if (currentDayPosition != entryVm.getDaysBefore()) {
                    changeDay(currentDayPosition - entryVm.getDaysBefore());
                    updateDaysViewButtons();
                }
                // Removing itself makes this run once; otherwise every later layout pass would add
                // another ruler scroll listener.
                epgRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void scrollHorizontal(int scrollAmount, Action scrollFunc) {
        if (scrollAmount == 0 || otherIsScrolling) {
            return;
        }

        otherIsScrolling = true;
        currentLine.setTranslationX(currentLine.getTranslationX() - scrollAmount);
        entryVm.setScrolledHorizontally(entryVm.getScrolledHorizontally() + scrollAmount);
        scrollFunc.call();
        otherIsScrolling = false;
    }

    /**
     * Used by program rows and the accessibility buttons: moves every row except ignoreChannelId,
     * then the ruler, whose own listener sees the guard set and skips the echo.
     */
    private void scrollHorizontalFromProgram(int scrollAmount, int ignoreChannelId) {
        scrollHorizontal(scrollAmount, () -> {
            programAdapter.scrollAllHorizontal(scrollAmount, ignoreChannelId);
            timeRecyclerView.scrollBy(scrollAmount, 0);
        });
    }

    /**
     * Derives the shown time as startedTime plus scrolled pixels divided by pixels per minute.
     * Both are integers here, since plusMinutes takes an int, so 600 px at 5 px per minute adds
     * 120 minutes. The day index moves one step when the new time falls before the start of the
     * previous time's day, or the previous time falls before the start of the new time's day.
     */
    private void checkDayHasPassed() {
        DateTime dateFromScrolled = startedTime;
        // Without this check a zero pixels-per-minute value would divide by zero; the shown time
        // then stays at startedTime.
        if (entryVm.getProgramPixelsPerMinute() > 0) {
            dateFromScrolled = dateFromScrolled.plusMinutes(entryVm.getScrolledHorizontally() / entryVm.getProgramPixelsPerMinute());
        }

        DateTime lastCurrentDate = entryVm.getCurrentTimeShown();
        entryVm.setCurrentTimeShown(dateFromScrolled);

        if (entryVm.getCurrentTimeShown().isBefore(lastCurrentDate.withMillisOfDay(0))) {
            // currentDayPosition is changed before the pager moves, so the onPageSelected call
            // this triggers sees no difference and does not call changeDay again.
            currentDayPosition--;
            if (isRecyclerView) {
                daysRecyclerAdapter.setGlobalPosition(daysRecyclerAdapter.getGlobalPosition() - 1);
            } else {
                daysViewPager.setCurrentItem(daysViewPager.getCurrentItem() - 1);
            }
            updateDaysViewButtons();
        } else if (lastCurrentDate.isBefore(entryVm.getCurrentTimeShown().withMillisOfDay(0))) {
            currentDayPosition++;
            if (isRecyclerView) {
                daysRecyclerAdapter.setGlobalPosition(daysRecyclerAdapter.getGlobalPosition() + 1);
            } else {
                daysViewPager.setCurrentItem(daysViewPager.getCurrentItem() + 1);
            }
            updateDaysViewButtons();
        }
    }

    /**
     * When the first visible ruler slot is within 5 minutes after the window start and the view
     * model's lower limit lies earlier, the window extends backward; the end is handled the same
     * way against the upper limit. At most one side extends per call, the start taking precedence,
     * and schedules are then reloaded.
     */
    private void checkToLoadMore() {
        DateTime lowerLimit = entryVm.getStartDateLimit();
        DateTime upperLimit = entryVm.getEndDateLimit();

        int firstVisiblePos = timeLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = timeLayoutManager.findLastVisibleItemPosition();

        DateTime firstLoadLimit = entryVm.getStartDateTime().plusMinutes(5);
        DateTime lastLoadLimit = entryVm.getStartDateTime().plusHours(24).minusMinutes(5);

        DateTime firstTimeVisible = null, lastTimeVisible = null;
        // The holder is null when the position is NO_POSITION or not laid out; that side then
        // cannot trigger a load. Each holder is assumed to be a TimeViewHolder.
        if (timeRecyclerView.findViewHolderForAdapterPosition(firstVisiblePos) != null) {
            firstTimeVisible = ((TimeViewHolder) timeRecyclerView.findViewHolderForAdapterPosition(firstVisiblePos)).getTime();
        }
        if (timeRecyclerView.findViewHolderForAdapterPosition(lastVisiblePos) != null) {
            lastTimeVisible = ((TimeViewHolder) timeRecyclerView.findViewHolderForAdapterPosition(lastVisiblePos)).getTime();
        }

        boolean lowerLimitBool = firstTimeVisible != null && firstTimeVisible.isBefore(firstLoadLimit)
                && lowerLimit.isBefore(entryVm.getStartDateTime());
        boolean upperLimitBool = lastTimeVisible != null && lastTimeVisible.isAfter(lastLoadLimit)
                && upperLimit.isAfter(entryVm.getStartDateTime().plusHours(24));

        if (lowerLimitBool) {
            entryVm.loadTimesOnBeginning();
            updateScheduleList();
        } else if (upperLimitBool) {
            entryVm.loadTimesOnEnd();
            updateScheduleList();
        }
    }

    private void bindDaysAdapter() {
        if (isRecyclerView) {
            bindDaysRecycler();
        } else {
            bindDaysViewPager();
        }
    }

    private void bindDaysRecycler() {
        daysLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        daysRecyclerView.setLayoutManager(daysLayoutManager);

        daysRecyclerAdapter = new DaysRecyclerAdapter(entryVm, (view, position) -> {
            // Ignored while the ruler scrolls or when the tapped day is already selected; the
            // shift uses the old index, which is updated only afterwards.
            if (!entryVm.isOtherScrollingHorizontally() && position != daysRecyclerAdapter.getGlobalPosition()) {
                otherIsScrolling = true;
                changeDay(position - currentDayPosition);
                currentDayPosition = position;
                updateDaysViewButtons();
                otherIsScrolling = false;
            }
        });
        daysRecyclerView.setAdapter(daysRecyclerAdapter);
        daysLayoutManager = (LinearLayoutManager) daysRecyclerView.getLayoutManager();
        daysRecyclerAdapter.setGlobalPosition(currentDayPosition);

        prevButton.setOnClickListener(v -> {
            // The global position is decremented first, the shift is measured against the old
            // index, and then the index is synced; updateDaysViewButtons hides this button at
            // index 0.
            if (!entryVm.isOtherScrollingHorizontally() && currentDayPosition >= 0 && currentDayPosition < daysRecyclerAdapter.getItemCount()) {
                otherIsScrolling = true;
                daysRecyclerAdapter.setGlobalPosition(daysRecyclerAdapter.getGlobalPosition() - 1);
                changeDay(daysRecyclerAdapter.getGlobalPosition() - currentDayPosition);
                currentDayPosition = daysRecyclerAdapter.getGlobalPosition();
                daysLayoutManager.scrollToPosition(currentDayPosition);
                updateDaysViewButtons();
                otherIsScrolling = false;
            }
        });

        nextButton.setOnClickListener(v -> {
            // Allowed only below the last index, so the global position never passes the final
            // day.
            if (!entryVm.isOtherScrollingHorizontally() && currentDayPosition >= 0 && currentDayPosition < daysRecyclerAdapter.getItemCount() - 1) {
                otherIsScrolling = true;
                daysRecyclerAdapter.setGlobalPosition(daysRecyclerAdapter.getGlobalPosition() + 1);
                changeDay(daysRecyclerAdapter.getGlobalPosition() - currentDayPosition);
                currentDayPosition = daysRecyclerAdapter.getGlobalPosition();
                daysLayoutManager.scrollToPosition(currentDayPosition);
                updateDaysViewButtons();
                otherIsScrolling = false;
            }
        });
    }

    /**
     * ViewPager variant: the buttons only move the pager item, and the actual day change happens
     * in onPageSelected, registered at the end of this method.
     */
    private void bindDaysViewPager() {
        daysPagerAdapter = new DaysPagerAdapter(entryVm);
        daysViewPager.setAdapter(daysPagerAdapter);
        daysViewPager.setCurrentItem(currentDayPosition);

        prevButton.setOnClickListener(v -> {
            if (!entryVm.isOtherScrollingHorizontally()) {
                // Sets otherIsScrolling, but onPageSelected checks the view model's ruler flag
                // instead, so changeDay still runs from the page change.
                otherIsScrolling = true;
                daysViewPager.setCurrentItem(daysViewPager.getCurrentItem() - 1);
                updateDaysViewButtons();
                otherIsScrolling = false;
            }
        });

        nextButton.setOnClickListener(v -> {
            if (!entryVm.isOtherScrollingHorizontally()) {
                otherIsScrolling = true;
                daysViewPager.setCurrentItem(daysViewPager.getCurrentItem() + 1);
                updateDaysViewButtons();
                otherIsScrolling = false;
            }
        });

        daysViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // While the ruler is idle the page difference is applied as a day jump; while it scrolls
        // the pager is snapped back to the current day.
        if (!entryVm.isOtherScrollingHorizontally()) {
            if (currentDayPosition != position) {
                changeDay(position - currentDayPosition);
                currentDayPosition = position;
                updateDaysViewButtons();
            }
        } else {
            daysViewPager.setCurrentItem(currentDayPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateDaysViewButtons() {
        // Hides previous on the first day and next on the last; with 14 days, next is hidden at
        // index 13.
        int daysCount = isRecyclerView ?
                daysRecyclerAdapter.getItemCount() : daysPagerAdapter.getCount();
        prevButton.setVisibility(currentDayPosition == 0 ?
                View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(currentDayPosition == daysCount - 1 ?
                View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Anchors on the first fully visible ruler slot, or the last visible one, then finds the same
     * slot dayDifference days away. If that time is missing it uses count - 1 - childCount going
     * forward or 0 going back. Nothing happens when the anchor has no holder.
     */
    private void changeDay(int dayDifference) {
        int anchorPosition = timeLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (anchorPosition == RecyclerView.NO_POSITION)
            anchorPosition = timeLayoutManager.findLastVisibleItemPosition();

        DateTime oldDate = null;
        if (timeRecyclerView.findViewHolderForAdapterPosition(anchorPosition) != null) {
            oldDate = ((TimeViewHolder) timeRecyclerView.findViewHolderForAdapterPosition(anchorPosition)).getTime();
        }
        if (oldDate != null) {
            DateTime newDate = oldDate.plusDays(dayDifference);
            // indexOf relies on DateTime.equals, which compares both instant and chronology.
            int position = timesAdapter.getTimesList().indexOf(newDate);

            if (position == RecyclerView.NO_POSITION) {
                position = dayDifference > 0 ? (timesAdapter.getItemCount() - 1) - timeLayoutManager.getChildCount() : 0;
            }

            newDate = timesAdapter.getTimesList().get(position);

            entryVm.changeDay(newDate);
            // Reloads schedules after entryVm.changeDay has moved the view model's window to the
            // new date.
            updateScheduleList();

            startedTime = newDate;
            // 1440 minutes per day
            currentLine.setTranslationX(currentLine.getTranslationX() - dayDifference * 1440 * entryVm.getProgramPixelsPerMinute());

            View itemZero = timeLayoutManager.getChildAt(0);
            int shownArea = 0;
            if (itemZero != null) {
                // Visible width of the first child: width 300 with left -120 gives 180.
                shownArea = itemZero.getWidth() + itemZero.getLeft();
            }

            // The scroll total restarts at minus the visible part of the first slot, matching the
            // offset applied to the ruler below.
            entryVm.setScrolledHorizontally(-shownArea);
            timeLayoutManager.scrollToPositionWithOffset(position, shownArea);
        }
    }

    private void bindItemAdapter() {
        channelImageAdapter = new ChannelImageAdapter(entryVm, new ImageLoader(pageFragment));
        channelRecyclerView.setAdapter(channelImageAdapter);

        channelsLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);

        channelRecyclerView.setLayoutManager(channelsLayoutManager);
        // Mirrors the channel column's vertical scroll onto the program grid; the guard keeps the
        // grid's own listener from scrolling the column back.
        channelRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!otherIsScrolling) {
                    otherIsScrolling = true;
                    epgRecyclerView.scrollBy(0, dy);
                    otherIsScrolling = false;
                }
            }
        });
        // Moves the channel column last in its parent's drawing order, so it is drawn above its
        // siblings.
        channelRecyclerView.bringToFront();
    }

    private void bindProgramAdapter() {
        LinearLayoutManager programLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
        epgRecyclerView.setLayoutManager(programLayoutManager);

        // Computed from the grid's current width; it sets the scale for every time-to-pixel
        // conversion in this holder.
        entryVm.setProgramPixelsPerMinute(EpgUtil.calculatePixelsPerMinute(epgRecyclerView.getWidth(), isTablet()));

        programAdapter = new ProgramChannelAdapter(entryVm, (itemSummary, itemSchedule) -> {
            // A program opens the detail dialog only when its channel summary has a non-empty id.
            if (!TextUtils.isEmpty(itemSummary.getId())) {
                EpgDialogFragment.newInstance(itemSchedule, itemSummary, null)
                        .show(pageFragment.requireFragmentManager(), TAG);
            }
        }, this::loadMoreChannels, this::scrollHorizontalFromProgram);

        epgRecyclerView.setAdapter(programAdapter);
        // Mirrors the grid's vertical scroll onto the channel column, guarded the same way as the
        // reverse direction.
        epgRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!otherIsScrolling) {
                    otherIsScrolling = true;
                    channelRecyclerView.scrollBy(0, dy);
                    otherIsScrolling = false;
                }
            }
        });
    }

    private void bindTimesAdapter() {
        timeLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        timeRecyclerView.setLayoutManager(timeLayoutManager);
        timesAdapter = new TimesAdapter(entryVm);
        timeRecyclerView.setAdapter(timesAdapter);
    }

    private void updateProgress() {
        // Reschedules itself for the next minute boundary before updating, so the line moves each
        // minute until unbind removes the callback.
        handler.postDelayed(updateProgressAction, 60000L - TimeUtils.currentTime().getSecondOfMinute() * 1000L);
        updateCurrentProgress();
    }

    public void updateCurrentProgress() {
        DateTime currentTime = TimeUtils.currentTime();
        // Minutes from the shown time to now, with milliseconds dropped, times pixels per minute,
        // less half the line width: 10 minutes at 5 px per minute with a 2 px line gives 50 - 1 =
        // 49.
        float translationX = (currentTime.minusMillis(currentTime.getMillisOfSecond()).getMillis() - entryVm.getCurrentTimeShown().getMillis()) / 60000.0f * entryVm.getProgramPixelsPerMinute() - currentLine.getWidth() / 2f;
        currentLine.setTranslationX(translationX);
    }

    @Override
    public void unbind() {
        // Stops the minute ticks; adapters and listeners are released only in destroy.
        handler.removeCallbacks(updateProgressAction);
    }

    /**
     * Null checks cover views that were never looked up, such as whichever day widget the layout
     * lacks.
     */
    public void destroy() {
        unbind();
        if (daysViewPager != null) {
            daysViewPager.removeOnPageChangeListener(this);
        }

        if (daysRecyclerView != null) {
            daysRecyclerView.setAdapter(null);
        }

        if (timeRecyclerView != null) {
            timeRecyclerView.setAdapter(null);
        }

        if (channelRecyclerView != null) {
            channelRecyclerView.setAdapter(null);
        }

        if (epgRecyclerView != null) {
            epgRecyclerView.setAdapter(null);
        }
    }

    public void setCurrentDayPosition(int currentDayPosition) {
        // -1 selects the view model's getDaysBefore() index.
        if (currentDayPosition == -1) {
            this.currentDayPosition = entryVm.getDaysBefore();
        } else {
            this.currentDayPosition = currentDayPosition;
        }
    }

    public int getCurrentDayPosition() {
        return currentDayPosition;
    }

    public void setFilterPosition(int filterPosition) {
        // Applied to the spinner and the channel request on the next bindPageEntry.
        this.filterPosition = filterPosition;
    }

    public int getFilterPosition() {
        return filterPosition;
    }
}
