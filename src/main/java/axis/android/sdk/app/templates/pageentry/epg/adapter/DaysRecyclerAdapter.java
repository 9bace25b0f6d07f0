/*
 * Shows a horizontal list of day tiles from daysBefore days before to daysAfter days after the
 * construction date. Each tile is a three-line label in the Danish locale: weekday, day of month,
 * and upper-case short month. globalPosition marks the selected tile. A tap passes the position to
 * the listener and moves the selection, except while the view model reports that another list is
 * scrolling horizontally. Labels are built once in the constructor, so later changes to the day
 * counts in the view model leave this list unchanged.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.DayViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class DaysRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index 0 is currentDate minus daysBefore, and index daysBefore is currentDate.
     */
    private List<String> daysList = new ArrayList<>();
    private LocalDate currentDate;
    private EPGViewModel epgViewModel;
    /**
     * Starts at 0, the earliest day, until setGlobalPosition is called.
     */
    private int globalPosition;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public DaysRecyclerAdapter(EPGViewModel epgViewModel, OnItemClickListener listener) {
        this.epgViewModel = epgViewModel;
        this.currentDate = TimeUtils.currentTime().toLocalDate();
        this.listener = listener;
        createList();
    }

    private void createList() {
        // For example, daysBefore 2 and daysAfter 1 give i = -2, -1, 0, 1: four labels with today
        // at index 2.
        for (int i = -epgViewModel.getDaysBefore(); i < epgViewModel.getDaysAfter() + 1; i++) {
            daysList.add(getDayText(currentDate.plusDays(i)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.epg_day_land, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        // Reads getAdapterPosition at click time rather than using the bound position. Taps are
        // ignored while a program row is being dragged, so a grid scroll does not switch the day.
        holder.itemView.setOnClickListener(v -> {
            if (!epgViewModel.isOtherScrollingHorizontally()) {
                // The listener runs before the selection moves, so inside it getGlobalPosition
                // still returns the previously selected tile.
                listener.onItemClick(v, holder.getAdapterPosition());
                setGlobalPosition(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
        // Only the tile at globalPosition is bound as selected.
        dayViewHolder.bindView(daysList.get(position), position == globalPosition);
    }

    @Override
    public int getItemCount() {
        return daysList.size();
    }

    private String getDayText(LocalDate date) {
        return StringUtils.convertToCamelCase(date.dayOfWeek().getAsText(StringUtils.DANISH_LOCALE)) + "\n" +
                date.dayOfMonth().getAsText(StringUtils.DANISH_LOCALE) + "\n" +
                date.monthOfYear().getAsShortText(StringUtils.DANISH_LOCALE)
                        .toUpperCase(StringUtils.DANISH_LOCALE);
    }

    public int getGlobalPosition() {
        return globalPosition;
    }

    public void setGlobalPosition(int globalPosition) {
        this.globalPosition = globalPosition;
        // A full refresh redraws both the previously selected tile and the newly selected one.
        notifyDataSetChanged();
    }
}
