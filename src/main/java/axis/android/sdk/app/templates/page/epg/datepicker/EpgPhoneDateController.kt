/*
 * Shows the chosen programme-guide date as short text in a TextView and, when it is tapped, opens
 * a Joda date picker bounded by the first and last available dates. A picked date is only reported
 * through dateSelectedListener and is not stored here, so the label changes only when the caller
 * calls setSelectedDate. init sets the bounds and the label. Without init, the picker has no
 * limits and starts at today.
 */
package axis.android.sdk.app.templates.page.epg.datepicker

import android.widget.TextView
import axis.android.sdk.app.R
import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgDatePickerController
import axis.android.sdk.client.ui.page.epg.toShortDateString
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.widget.JodaDatePickerDialog
import org.joda.time.LocalDate

class EpgPhoneDateController(
    private val datePickerTextView: TextView,
    internal val dateSelectedListener: (EpgDate) -> Unit,
    private val dateInteractedListener: () -> Unit
) :
    EpgDatePickerController {
    private val context = datePickerTextView.context
    /**
     * Defaults to today until init or setSelectedDate replaces it. It is also the date the picker
     * opens on.
     */
    private var selectedDate: EpgDate = EpgDate(LocalDate.now())
    private var minDate: EpgDate? = null
    private var maxDate: EpgDate? = null

    init {
        setClickListener()
    }

    override fun init(availableDates: List<EpgDate>, selectedDate: EpgDate) {
        // The list is treated as ascending, so its first entry is the minimum and its last is the
        // maximum. An empty list leaves both bounds null, and the picker then has no limits.
        this.minDate = availableDates.firstOrNull()
        this.maxDate = availableDates.lastOrNull()
        this.setSelectedDate(selectedDate)
    }

    override fun setSelectedDate(selectedDate: EpgDate) {
        this.selectedDate = selectedDate
        // This is the only place the label text changes, so a date picked in the dialog shows only
        // after the caller calls setSelectedDate with it.
        this.datePickerTextView.text = selectedDate.toShortDateString(context)
    }

    override fun setSelectorVisible(visible: Boolean) {
        if (visible) {
            datePickerTextView.show()
        } else {
            datePickerTextView.hide()
        }
    }

    override fun getSelectedDate(): EpgDate {
        return this.selectedDate
    }

    private fun setClickListener() {
        this.datePickerTextView.setOnClickListener {
            // The date the user confirms is wrapped in an EpgDate and passed to
            // dateSelectedListener. selectedDate is left as it was.
            JodaDatePickerDialog(
                context, R.style.AppTheme_AlertDialog_WrapContent, selectedDate.date,
                { date -> dateSelectedListener.invoke(EpgDate(date)) }
            ).apply {
                // Each bound is turned into epoch milliseconds at the start of that day in the
                // default time zone, as the platform DatePicker expects.
                minDate?.let { datePicker.setMinDate(it.date.toDateTimeAtStartOfDay().millis) }
                maxDate?.let { datePicker.setMaxDate(it.date.toDateTimeAtStartOfDay().millis) }
                setOnCancelListener { dateInteractedListener.invoke() }
                show()
            }
            // This fires as soon as the dialog is shown. It fires again through the cancel
            // listener if the user backs out, so one tap can give two interaction callbacks.
            dateInteractedListener.invoke()
        }
    }

    /**
     * The phone layout has no scrolling date strip, so both of these EpgDatePickerController hooks
     * do nothing.
     */
    override fun ensureSelectedDateVisible() {}

    override fun openDatePicker(availableDatesUpdated: Boolean) {}
}
