/*
 * Label cell on the EPG time axis. bindView stores the DateTime and shows its short time, with a
 * content description built from the same string. getTime returns the last bound time, or null
 * before the first bind.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.uicomponents.DateFormatUtils;

import org.joda.time.DateTime;

public class TimeViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvTime;

    private DateTime time;

    public TimeViewHolder(View view) {
        super(view);
        tvTime = view.findViewById(R.id.txt_time);
    }

    public void bindView(DateTime time) {
        this.time = time;
        String timeString = TimeUtils.getShortTime(time.getMillis());
        tvTime.setText(timeString);
        // Builds the description from the already formatted string, so what is spoken matches what
        // is shown.
        tvTime.setContentDescription(DateFormatUtils.formatTimeDesc(tvTime.getContext(), timeString));
    }

    public DateTime getTime() {
        return time;
    }
}
