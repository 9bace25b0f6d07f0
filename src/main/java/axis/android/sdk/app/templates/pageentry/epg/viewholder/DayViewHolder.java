/*
 * Shows one day cell in the EPG day picker. bindView expects text with three newline-separated
 * parts. The first and second parts, together with today's date, give the relative day label, and
 * the second and third parts joined by a space give the date line. It then switches the background
 * and text colours between a selected look (red divider, white text) and an unselected look (plain
 * divider, black text).
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.uicomponents.DateFormatUtils;

import org.joda.time.LocalDate;

public class DayViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvDate;
    private final TextView tvDays;

    public final LinearLayout holder;

    /**
     * Captured once at construction, so a holder that lives past midnight keeps comparing against
     * the earlier day.
     */
    private LocalDate currentDate;

    public DayViewHolder(View view) {
        super(view);
        tvDate = view.findViewById(R.id.txt_date);
        tvDays = view.findViewById(R.id.txt_date_day);
        holder = view.findViewById(R.id.epg_day_holder);
        currentDate = TimeUtils.currentTime().toLocalDate();
    }

    public void bindView(String text, boolean isCurrentSelected) {
        bindDaysText(text);
        bindViewColors(isCurrentSelected);
    }

    private void bindDaysText(String dayMonth) {
        // The text needs at least two newlines, or the indexing throws
        // ArrayIndexOutOfBoundsException. For example, "a\nb\nc" shows "b c" as the date and
        // passes "a" and "b" to getDaysText.
        String[] splitDay = dayMonth.split("\n");
        String dayMonthFormatted = splitDay[1] + " " + splitDay[2];
        tvDays.setText(DateFormatUtils.getDaysText(tvDays.getContext(), currentDate, splitDay[0], splitDay[1]));
        tvDate.setText(dayMonthFormatted);
    }

    private void bindViewColors(boolean isCurrentSelected) {
        // Each branch sets all three properties, so a recycled holder never keeps the previous
        // selection's look.
        if (isCurrentSelected) {
            holder.setBackground(ResourcesCompat
                    .getDrawable(itemView.getResources(), R.drawable.bg_divider_left_red, null));
            tvDays.setTextColor(ResourcesCompat
                    .getColor(itemView.getResources(), R.color.white_one, null));
            tvDate.setTextColor(ResourcesCompat
                    .getColor(itemView.getResources(), R.color.white_one, null));
        } else {
            holder.setBackground(ResourcesCompat
                    .getDrawable(itemView.getResources(), R.drawable.bg_divider_left, null));
            tvDays.setTextColor(ResourcesCompat
                    .getColor(itemView.getResources(), R.color.black, null));
            tvDate.setTextColor(ResourcesCompat
                    .getColor(itemView.getResources(), R.color.black, null));
        }
    }
}
