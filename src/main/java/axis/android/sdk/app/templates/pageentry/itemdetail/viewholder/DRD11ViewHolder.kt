/*
 * Shows when the next episode becomes available on an item detail page. On each bind, populate
 * reads the date string from the view model. When the string is null or empty, the row is hidden
 * with zero height and its position is reported to the view model as empty. Otherwise the row is
 * shown and taken out of the empty set, its text is set to the raw string, and its content
 * description is built from the parsed date and time.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Drd11RowLayoutBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.ItemDetailViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class DRD11ViewHolder(private val binding: Drd11RowLayoutBinding, fragment: Fragment, private val itemDetailViewModel: ItemDetailViewModel) :
        BasePageEntryViewHolder<ItemDetailViewModel>(binding, fragment, itemDetailViewModel) {

    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        return Drd11RowLayoutBinding.inflate(layoutInflater)
    }

    fun populate() {
        val nextEpisodeAvailableFrom = nextEpisodeAvailableFrom
        val layoutParams = binding.rowEntryContainer.layoutParams
        if (nextEpisodeAvailableFrom.isNullOrEmpty()) {
            binding.rowEntryContainer.visibility = View.GONE
            // A zero height together with GONE collapses the row, and the visible branch checks
            // for this zero height to restore a normal size.
            layoutParams.height = 0
            itemDetailViewModel.addPageEntryToEmpty(bindingAdapterPosition)
        } else {
            binding.rowEntryContainer.visibility = View.VISIBLE

            // The size is restored only after an earlier collapse; a row that already has a size
            // keeps its params.
            if (layoutParams.height == 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.rowEntryContainer.layoutParams = layoutParams
            }

            itemDetailViewModel.removePageEntryFromEmpty()

            try {
                // The pattern is parsed with the Danish locale, so month abbreviations in the
                // string must be Danish.
                val simpleDateFormat = SimpleDateFormat(NEXT_EPISODE_DATE_FORMAT, StringUtils.DANISH_LOCALE)
                // The parsed Date is discarded; the formatter's own calendar is read next, because
                // a successful parse leaves the parsed fields in it.
                simpleDateFormat.parse(nextEpisodeAvailableFrom)
                val calendar = simpleDateFormat.calendar
                // Calendar months start at zero, so one is added to give 1 to 12.
                binding.rowEntryContainer.contentDescription = getString(R.string.drd11_accessibility,
                calendar[Calendar.DATE],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.YEAR],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
                )
            } catch (e: ParseException) {
                // When parsing fails, the content description is left unchanged and the text below
                // is still set.
                AxisLogger.instance().e(DRD11ViewHolder::class.java.name, "Could not retrieve subscriptions", e)
            }
            binding.txtDrd11Details.text = nextEpisodeAvailableFrom
        }

    }

    private val nextEpisodeAvailableFrom: String?
        get() = itemDetailViewModel.getNextEpisodeAvailableFrom()

    override fun bindPageEntry() {
        super.bindPageEntry()
        populate()
    }

    companion object {
        private const val NEXT_EPISODE_DATE_FORMAT = "dd. MMM yyyy | HH:mm"
    }
}
