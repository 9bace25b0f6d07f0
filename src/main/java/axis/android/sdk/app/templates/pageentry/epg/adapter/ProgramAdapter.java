/*
 * Lays out one channel's programs as a horizontal row, with each item's width proportional to its
 * duration, and keeps the row scrolled to the view model's shown time. createRecyclerList turns
 * the channel's schedules into a gap-free sequence sorted by start. It clamps early starts and
 * inserts item-less filler entries for gaps. As entries are added, findCurrent records the entry
 * that contains the shown time and the pixel offset into it. Those two values drive the first
 * scroll when the adapter is attached, the re-scroll in updateList, and the left padding that
 * snapWhenSet and snapFields apply to keep a program's content visible at the row's left edge.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.ProgramViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.uicomponents.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bound as flags with a strict greater-than, so a program of exactly 9 minutes shows no text
     * and one of exactly 4 minutes shows no info.
     */
    private static final int MIN_SHOW_TEXT_MINUTES = 9;
    private static final int MIN_SHOW_INFO_MINUTES = 4;

    private final List<ItemSchedule> itemScheduleList = new ArrayList<>();
    private final Action1<ItemSchedule> itemClickListener;
    /**
     * Indexes both the view model's schedule lists and its channel items. If it is out of range,
     * the row stays empty and binds nothing.
     */
    private final int channelPosition;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index in itemScheduleList of the entry containing the shown time, and 0 until findCurrent
     * matches one.
     */
    private int currentPosition = 0;
    /**
     * Pixels from that entry's start to the shown time.
     */
    private int offset = 0;
    /**
     * Stays -1 until the first snap, and afterwards holds the position last treated as first
     * visible.
     */
    private int lastVisiblePosition = -1;
    private final EPGViewModel epgViewModel;

    public ProgramAdapter(EPGViewModel epgViewModel, int channelPosition, Action1<ItemSchedule> itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.epgViewModel = epgViewModel;
        this.channelPosition = channelPosition;
        // If the view model has no schedule list for this channel yet, the row starts empty until
        // updateList runs.
        if (channelPosition < epgViewModel.getItemScheduleLists().size()) {
             itemScheduleList.addAll(createRecyclerList(epgViewModel.getItemScheduleLists().get(channelPosition)));
        }
    }

    public void updateList() {
        if (channelPosition < epgViewModel.getItemScheduleLists().size()) {
            // createRecyclerList skips schedules already in itemScheduleList. Clearing first
            // therefore lets every schedule be added again; without it, entries already shown
            // would be dropped from the new list.
            itemScheduleList.clear();
            List<ItemSchedule> newList = createRecyclerList(epgViewModel.getItemScheduleLists().get(channelPosition));
            itemScheduleList.addAll(0, newList);
            notifyDataSetChanged();
            if (linearLayoutManager != null) {
                // The negative offset places the entry's start that many pixels left of the row
                // edge. For example, an offset of 120 brings the shown time, not the program
                // start, to the left edge.
                linearLayoutManager.scrollToPositionWithOffset(currentPosition, -offset);
            }
        }
    }

    private List<ItemSchedule> createRecyclerList(ItemScheduleList itemSchedule) {
        // The cursor starts at the list's start date and moves to each added program's end.
        DateTime currentTime = itemSchedule.getStartDate();
        List<ItemSchedule> newList = new ArrayList<>();
        for (ItemSchedule item: itemSchedule.getSchedules()) {
            // clamp schedules that start before the current time
            if (item.getStartDate().isBefore(currentTime)) {
                // This changes the shared schedule object itself. For example, with a list
                // starting at 06:00, a 05:30 to 06:30 program becomes 06:00 to 06:30. A program
                // that overlaps the previous one is also moved to start at the cursor.
                item.setStartDate(currentTime);
            } else if (item.getStartDate().isAfter(currentTime)) {
                // time gap between two schedules
                ItemSchedule emptyItem = new ItemSchedule();
                emptyItem.setChannelId(itemSchedule.getChannelId());
                emptyItem.setStartDate(currentTime);
                emptyItem.setEndDate(item.getStartDate());
                newList.add(emptyItem);
                findCurrent(emptyItem, newList);
            }

            // A schedule already present is not re-added and does not advance the cursor.
            if (!itemScheduleList.contains(item)) {
                newList.add(item);
                findCurrent(item, newList);
                currentTime = item.getEndDate();
            }
        }

        // fill the remaining gap up to the end of the schedule list
        if (currentTime.isBefore(itemSchedule.getEndDate())) {
            // For example, if the last program ends at 23:00 and the list ends at 24:00, a filler
            // covers 23:00 to 24:00.
            ItemSchedule emptyItem = new ItemSchedule();
            emptyItem.setChannelId(itemSchedule.getChannelId());
            emptyItem.setStartDate(currentTime);
            emptyItem.setEndDate(itemSchedule.getEndDate());
            newList.add(emptyItem);
            findCurrent(emptyItem, newList);
        }

        // Collections.sort is stable, so entries with equal starts keep the order in which they
        // were added.
        Collections.sort(newList, (Comparator<ItemSchedule>) (o1, o2) ->
                o1.getStartDate().compareTo(o2.getStartDate()));
        return newList;
    }

    private void findCurrent(ItemSchedule item, List<ItemSchedule> items) {
        // Matches when the shown time is strictly inside the entry or equals its start or end. At
        // a boundary, both the ending entry and the next one match, and the later call wins.
        if ((item.getStartDate().isBefore(epgViewModel.getCurrentTimeShown()) &&
                        item.getEndDate().isAfter(epgViewModel.getCurrentTimeShown()))
                || item.getStartDate().isEqual(epgViewModel.getCurrentTimeShown())
                        || item.getEndDate().isEqual(epgViewModel.getCurrentTimeShown())) {
            currentPosition = items.indexOf(item);
            // Minutes are truncated by integer division. For example, a shown time of 10:17:40
            // against a 10:00 start gives 17 minutes, and at 5 pixels per minute the offset is 85.
            offset = (int) (((epgViewModel.getCurrentTimeShown().getMillis() - item.getStartDate().getMillis())
                    / 60000) * epgViewModel.getProgramPixelsPerMinute());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.epg_item, parent, false);
        return new ProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (channelPosition < epgViewModel.getChannelItems().size()) {
            ProgramViewHolder holderProgram = (ProgramViewHolder) holder;
            ItemSchedule itemSchedule = itemScheduleList.get(position);
            // The duration is computed against the view model's date limits. The width is pixels
            // per minute times minutes, for example 4 times 30 = 120 pixels.
            int durationInMinutes = EpgUtil.getDurationInMinutes(itemSchedule, epgViewModel.getStartDateLimit(),
                    epgViewModel.getEndDateLimit());

            holder.itemView.getLayoutParams().width = epgViewModel.getProgramPixelsPerMinute() * durationInMinutes;

            if (itemSchedule.getItem() == null) {
                // INVISIBLE rather than GONE keeps the filler's width, so the programs after it
                // stay at their time positions.
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holderProgram.bindListEntry(
                        epgViewModel.getChannelItems().get(channelPosition),
                        itemSchedule, itemClickListener,
                        durationInMinutes > MIN_SHOW_TEXT_MINUTES, durationInMinutes > MIN_SHOW_INFO_MINUTES);

                // Holders are recycled and may still carry padding from an earlier bind, so every
                // other entry has its padding cleared.
                if (position == currentPosition) {
                    snapWhenSet(holderProgram);
                } else {
                    resetSnap(holderProgram.epgItem);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemScheduleList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() != null) {
            // The cast throws if the RecyclerView uses a layout manager that is not a
            // LinearLayoutManager.
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(currentPosition, -offset);
        }
    }

    public void snapFields() {
        if (linearLayoutManager == null) {
            return;
        }
        int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // On the first call, seeding with the current first visible position makes the same-entry
        // branch run.
        if (lastVisiblePosition == -1) {
            lastVisiblePosition = visiblePosition;
        }

        if (visiblePosition == lastVisiblePosition) {
            // same
            View view = linearLayoutManager.findViewByPosition(visiblePosition);
            if (view != null) {
                // -getLeft is how far the entry has scrolled past the left edge, so padding by
                // that amount keeps its content at the visible start.
                setSnap(view, view.getWidth(), view.getHeight(), -view.getLeft());
            }
        } else {
            // change
            View view = linearLayoutManager.findViewByPosition(lastVisiblePosition);
            resetSnap(view);
        }

        lastVisiblePosition = visiblePosition;
    }

    private void snapWhenSet(ProgramViewHolder holderProgram) {
        int width = holderProgram.itemView.getLayoutParams().width;
        // The row height is used as the minimum content width kept visible at the entry's right
        // end.
        int height = UiUtils.getPixelDimensionRes(holderProgram.itemView.getContext(), R.dimen.epg_row_height);

        setSnap(holderProgram.epgItem, width, height, offset);

        // Marks the current entry as snapped, so the next snapFields call treats it as the same
        // entry.
        lastVisiblePosition = currentPosition;
    }

    private void setSnap(View view, int width, int height, int offset) {
        // For example, with width 300 and height 80, an offset of 100 leaves 200, which is more
        // than 80, so the padding is 100. An offset of 250 leaves only 50, so the padding is
        // capped at 220. A width of 60 gives a padding of 0.
        if (width - offset > height) {
            view.setPadding(offset, 0, 0, 0);
        } else {
            view.setPadding(Math.max(width - height, 0), 0, 0, 0);
        }
    }

    private void resetSnap(View view) {
        if (view != null) {
            view.setPadding(0, 0, 0, 0);
        }
    }

}
