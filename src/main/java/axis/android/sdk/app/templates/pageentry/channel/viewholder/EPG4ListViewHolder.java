/*
 * Hosts the horizontal EPG channel list: it builds one EPG4ListAdapter from the entry view model,
 * attaches it to the list view and sets the item width and spacing from the display width and
 * dimension resources. The entry container is hidden in setupRowLayout and made visible only if
 * the first emission of the items observable is a non-empty list. That one-shot subscription is
 * disposed by onDestroy.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.Epg4EntryViewHolderBinding;
import axis.android.sdk.app.templates.pageentry.channel.adapter.EPG4ListAdapter;
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.EPG4ListViewModel;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.uicomponents.UiUtils;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * View holder for EPG4 channels list
 */
public class EPG4ListViewHolder extends ListEntryViewHolder<EPG4ListViewModel> implements LifecycleObserver {

    /**
     * Item-count threshold: with more items, or exactly this many outside a portrait tablet,
     * widths are computed. Exactly this many on a portrait tablet keeps the default width and
     * stretches the spacing. Fewer keeps both defaults.
     */
    private static final int MIN_ITEMS = 3;
    private EPG4ListAdapter listRowItemAdapter;
    private final Disposable schedulesLoading;
    private Epg4EntryViewHolderBinding binding;

    public EPG4ListViewHolder(ViewBinding viewBinding, @Nonnull Fragment pageFragment, EPG4ListViewModel entryVm, Boolean showTitle) {
        super(viewBinding, pageFragment, entryVm, showTitle);
        // The cast requires the binding passed in to be an Epg4EntryViewHolderBinding.
        binding = (Epg4EntryViewHolderBinding) viewBinding;

        //make entry visible after EPG observable emits first non-empty update
        schedulesLoading = entryVm.getItemsObservable().firstElement().subscribe(schedules -> {
            // firstElement takes only the first emission; if it is an empty list the container
            // stays hidden even when later emissions carry schedules.
            if (!schedules.isEmpty()) {
                binding.listEntryContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setupRowLayout() {
        super.setupRowLayout();
        binding.btnSeeComplete.setOnClickListener(v -> entryVm.seeCompleteGuide());
        //EPG table is hidden initially
        binding.listEntryContainer.setVisibility(View.GONE);
    }

    @Override
    protected void bindItemAdapter() {
        // The adapter is built once; later calls reuse it and skip the layout setup and the width
        // calculation.
        if (listRowItemAdapter == null) {
            setupRowLayout();
            ListItemConfigHelper listItemConfigHelper = getListEntryViewModel().getListItemConfigHelper();
            listRowItemAdapter = new EPG4ListAdapter(pageFragment,
                    getListEntryViewModel().getItemList(),
                    listItemConfigHelper,
                    getListEntryViewModel().getContentActions(),
                    getListEntryViewModel().getItemsObservable());

            getListEntryView().setAdapter(listRowItemAdapter);

            setUpItemsWidthAndSpacing();
        }
    }

    private void setUpItemsWidthAndSpacing() {

        Resources resources = itemView.getContext().getResources();

        // The full display width, not the list's measured width, is used as recyclerWidth.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int recyclerWidth = displayMetrics.widthPixels;
        int itemsSpacing = resources.getDimensionPixelSize(R.dimen.epg4_recycle_view_column_space);
        int itemWidth = resources.getDimensionPixelSize(R.dimen.epg4_channel_item_default_width);

        // requireNonNull throws NullPointerException if the entry has no item list.
        if (Objects.requireNonNull(getListEntryViewModel().getItemList()).getItems().size() > MIN_ITEMS) {
            //more items than the minimum, so we use flexible(dynamic) items width
            itemWidth = calculateDynamicItemWidth(resources, recyclerWidth);

        } else if (getListEntryViewModel().getItemList().getItems().size() == MIN_ITEMS) {
            if (UiUtils.isTablet(itemView.getContext()) && itemView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                // Example on a portrait tablet with 3 items: display 1200, item width 300, left
                // padding 16 gives leftPaddings 32 and spacing (1200 - (900 + 32)) / 2 = 134 px.
                // The integer division drops the remainder, and the result goes negative when the
                // items are wider than the display.
                int leftPaddings = resources.getDimensionPixelSize(R.dimen.epg4_recycle_view_left_padding) * (MIN_ITEMS - 1);

                int availableWidthForSpacing = recyclerWidth - (resources.getDimensionPixelSize(R.dimen.epg4_channel_item_default_width) * MIN_ITEMS + leftPaddings);

                itemsSpacing = availableWidthForSpacing / (MIN_ITEMS - 1);

            } else {
                //exactly the minimum number of items, so we use flexible(dynamic) items width
                itemWidth = calculateDynamicItemWidth(resources, recyclerWidth);
            }
        }

        // These values reach the adapter once; with fewer than MIN_ITEMS items both keep their
        // dimension defaults.
        listRowItemAdapter.setItemWidth(itemWidth);
        listRowItemAdapter.setItemSpacing(itemsSpacing);
    }

    /**
     * Reads a fractional visible-item count, subtracts one left padding plus one column space per
     * whole visible item, and divides the rest by the fraction. Example: display 1080, visible
     * 2.5, padding 16, column space 12 gives whole 2, paddings 16 + 24 = 40 and width (1080 - 40)
     * / 2.5 = 416 px, truncated by the int cast.
     */
    private int calculateDynamicItemWidth(Resources resources, int recyclerWidth) {
        TypedValue typedValue = new TypedValue();
        resources.getValue(R.dimen.epg4_visible_items, typedValue, true);

        // getFloat is valid only if epg4_visible_items is declared as a float-typed resource.
        float visibleItems = typedValue.getFloat();

        int wholeNumber = (int) Math.floor(visibleItems);

        int leftPaddings = resources.getDimensionPixelSize(R.dimen.epg4_recycle_view_left_padding) + wholeNumber *
                resources.getDimensionPixelSize(R.dimen.epg4_recycle_view_column_space);

        return (int) ((recyclerWidth - leftPaddings) / visibleItems);
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops the first-emission subscription if it has not fired yet.
        schedulesLoading.dispose();
    }
}
