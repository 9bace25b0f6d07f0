/*
 * Pages one day label for each day around today, from daysBefore days back to daysAfter days
 * ahead. Each page is a TextView whose leading day name is bold, followed by a Danish date.
 * Position p maps to startDate plus (p - startPosition) days, so position startPosition is today.
 * Today is captured once at construction, so the page dates stay fixed while the adapter lives.
 * Pages are added to the container in instantiateItem and removed in destroyItem, and the returned
 * view itself serves as the page key.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.uicomponents.DateFormatUtils;

import org.joda.time.LocalDate;

public class DaysPagerAdapter extends PagerAdapter {

    private final EPGViewModel epgViewModel;
    /**
     * Captured from TimeUtils once, so every page date is relative to the day the adapter was
     * built.
     */
    private final LocalDate startDate;
    private final int startPosition;

    public DaysPagerAdapter(EPGViewModel epgViewModel) {
        super();
        this.epgViewModel = epgViewModel;
        this.startDate = TimeUtils.currentTime().toLocalDate();
        // For example, with daysBefore 7, position 7 is today and position 0 is seven days
        // earlier.
        this.startPosition = epgViewModel.getDaysBefore();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        TextView layout = (TextView) inflater.inflate(R.layout.epg_day_item, collection, false);
        layout.setText(makeBoldText(collection.getContext(), position));
        collection.addView(layout);
        return layout;
    }

    private Spannable makeBoldText(Context context, int position) {
        String text = getDayText(context, startDate.plusDays(position - startPosition));
        // The text before the first comma is the day label. The span ends at its length plus one,
        // so the comma is bolded too: in "X, 5 Y" the bold part is "X,".
        String openText = text.split(",")[0];
        Spannable result = new SpannableString(text);
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, openText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Read live from the view model while startPosition is fixed. For example, daysBefore 7
        // and daysAfter 6 give 14 pages with today at index 7.
        return epgViewModel.getDaysBefore() + 1 + epgViewModel.getDaysAfter();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the exact view instance that instantiateItem returned.
        return view == object;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // LocalDate.toString gives the ISO form year-month-day.
        return startDate.plusDays(position - startPosition).toString();
    }

    private String getDayText(Context context, LocalDate date) {
        String dayText = date.dayOfWeek().getAsText(StringUtils.DANISH_LOCALE);
        String dayMonthText = date.dayOfMonth().getAsText(StringUtils.DANISH_LOCALE);
        // The first part comes from DateFormatUtils, given today plus this date's weekday and
        // day-of-month text. The rest appends the day of month and the month name. The result has
        // the form "<label>, <day> <Month>", whose comma is what makeBoldText splits on.
        return StringUtils.convertToCamelCase(DateFormatUtils.getDaysText(context, startDate, dayText,
                dayMonthText)) +
                ", " + date.dayOfMonth().getAsText(StringUtils.DANISH_LOCALE) + " " +
                StringUtils.convertToCamelCase(date.monthOfYear().getAsText(StringUtils.DANISH_LOCALE));

    }
}
