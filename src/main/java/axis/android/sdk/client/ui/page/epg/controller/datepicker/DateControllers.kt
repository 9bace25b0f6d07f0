/*
 * Tablet form of the guide's day picker: the available days sit in a horizontal list of text rows,
 * with the chosen one highlighted. init stores the days and then selects one, so it must run
 * before getSelectedDate or ensureSelectedDateVisible have days to work on. A tap only reports the
 * interaction and the tapped day to the callbacks. The highlight moves only when setSelectedDate
 * is called, which redraws every row.
 */
package axis.android.sdk.client.ui.page.epg.controller.datepicker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.toShortDateString

/** Picks the day of the programme guide. */
interface EpgDatePickerController {
    fun init(availableDates: List<EpgDate>, selectedDate: EpgDate)
    fun setSelectedDate(selectedDate: EpgDate)
    fun getSelectedDate(): EpgDate
    fun setSelectorVisible(visible: Boolean)
    fun ensureSelectedDateVisible()
    fun openDatePicker(availableDatesUpdated: Boolean)
}

/** Tablet day picker: the available days side by side. */
class EpgTabletDateController(
    private val recyclerView: RecyclerView,
    private val dateSelectedListener: (EpgDate) -> Unit,
    private val dateInteractedListener: () -> Unit
) : EpgDatePickerController {
    private var dates: List<EpgDate> = emptyList()
    private var selectedDate: EpgDate? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val date = dates[position]
                (holder.itemView as TextView).apply {
                    text = date.toShortDateString(context)
                    // Days are matched by equals, so an equal EpgDate highlights the row even when
                    // it is a different instance.
                    isSelected = date == selectedDate
                    setOnClickListener {
                        dateInteractedListener()
                        dateSelectedListener(date)
                    }
                }
            }

            override fun getItemCount() = dates.size
        }
    }

    override fun init(availableDates: List<EpgDate>, selectedDate: EpgDate) {
        dates = availableDates
        setSelectedDate(selectedDate)
    }

    override fun setSelectedDate(selectedDate: EpgDate) {
        this.selectedDate = selectedDate
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Before any date is set, this falls back to the first available day. If there are no days
     * either, first() throws NoSuchElementException.
     */
    override fun getSelectedDate(): EpgDate = selectedDate ?: dates.first()

    override fun setSelectorVisible(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun ensureSelectedDateVisible() {
        // indexOf gives -1 when the selected day is not among the days, and then the list is not
        // scrolled.
        val position = dates.indexOf(selectedDate)
        if (position >= 0) recyclerView.scrollToPosition(position)
    }

    /**
     * Does nothing here; days are picked straight from the list.
     */
    override fun openDatePicker(availableDatesUpdated: Boolean) {}
}
