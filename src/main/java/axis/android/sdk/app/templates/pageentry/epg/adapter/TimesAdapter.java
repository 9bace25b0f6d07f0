/*
 * Builds the time ruler: half-hour marks from noon of the start date minus daysBefore days, up to
 * noon plus daysAfter days. Each mark is drawn as wide as 30 minutes of program width, so marks
 * line up with program rows. While building, findCurrent remembers the last mark at or before the
 * view model's shown time, and the list scrolls to that mark when attached. The list is built once
 * in the constructor.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.TimeViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private EPGViewModel epgViewModel;
    private List<DateTime> timesList = new ArrayList<>();
    private int currentPosition = 0;

    public TimesAdapter(EPGViewModel epgViewModel) {
        this.epgViewModel = epgViewModel;
        createList();
    }

    private void createList() {
        DateTime currentTime = epgViewModel.getStartDateTime()
                .plusHours(12)
                .minusDays(epgViewModel.getDaysBefore());
        DateTime endTime = epgViewModel.getStartDateTime()
                .plusHours(12)
                .plusDays(epgViewModel.getDaysAfter());
        // The end is excluded. daysBefore 1 and daysAfter 1 span 2880 minutes and give 96 marks,
        // while both set to 0 still give one mark because the body runs before the test.
        do {
            timesList.add(currentTime);
            findCurrent(currentTime);
            currentTime = currentTime.plusMinutes(30);
        } while (endTime.isAfter(currentTime));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new TimeViewHolder(layoutInflater.inflate(R.layout.epg_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
        // For example, 4 pixels per minute gives 120-pixel marks.
        holder.itemView.getLayoutParams().width = epgViewModel.getProgramPixelsPerMinute() *
                30;
        timeViewHolder.bindView(timesList.get(position));
    }

    @Override
    public int getItemCount() {
        return timesList.size();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<DateTime> getTimesList() {
        return timesList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(currentPosition);
        }
    }

    private void findCurrent(DateTime item) {
        // Marks are added in ascending order, so the last match wins. For example, a shown time of
        // 14:47 picks the 14:30 mark. If the shown time is before the first mark, currentPosition
        // stays 0.
        if (item.isBefore(epgViewModel.getCurrentTimeShown()) || item.isEqual(epgViewModel.getCurrentTimeShown())) {
            currentPosition = timesList.size() - 1;
        }
    }
}
