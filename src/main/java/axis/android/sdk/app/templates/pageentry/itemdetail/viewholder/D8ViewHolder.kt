/*
 * Renders a titled horizontal row of credits on an item detail page. registerViewItems finds the
 * title and the RecyclerView and gives the list a horizontal LinearLayoutManager and a scroll
 * listener. bindPageEntry then attaches a D8ListRowItemAdapter and sets the title. Both methods
 * check isRowEntryValid first and do nothing when it is false.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.D8ListRowItemAdapter
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.CreditsListEntryViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.uicomponents.UiUtils

open class D8ViewHolder(itemView: View?, fragment: Fragment, creditsListEntryViewModel: CreditsListEntryViewModel, resId: Int) :
        BasePageEntryViewHolder<CreditsListEntryViewModel>(itemView!!, fragment, resId, creditsListEntryViewModel) {
    companion object {
        /**
         * Number of items the layout manager lays out ahead when this row is nested in another
         * scrolling list.
         */
        private const val INITIAL_PREFETCH_COUNT = 6
    }

    private lateinit var listEntryView: RecyclerView

    private var rowListTitle: TextView? = null

    override fun bindPageEntry() {
        if (!entryVm.isRowEntryValid()) {
            return
        }

        // The adapter is created only on the first bind; later binds of a recycled holder keep the
        // existing adapter.
        if (listEntryView.adapter == null) {
            val adapterHorizontal = D8ListRowItemAdapter(entryVm)
            listEntryView.adapter = adapterHorizontal
        }

        val txtRowTitle = rowListTitle!!
        UiUtils.setTextWithVisibility(txtRowTitle, entryVm.rowTitle, true)
    }

    protected override fun registerViewItems() {
        if (!entryVm.isRowEntryValid()) {
            return
        }
        super.registerViewItems()
        rowListTitle = itemView.findViewById(R.id.txt_row_title)
        listEntryView = itemView.findViewById(R.id.list_view_horizontal)
        listEntryView.setHasFixedSize(true)
        // Nested scrolling is off so this horizontal row does not pass its scrolls on to the
        // enclosing page.
        listEntryView.isNestedScrollingEnabled = false
        
        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        layoutManager.initialPrefetchItemCount =  INITIAL_PREFETCH_COUNT
        listEntryView.layoutManager = layoutManager
        addScrollListener()
    }

    private fun addScrollListener() {
        listEntryView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The entry event is reported only when scrolling settles, so one fling sends one
                // event rather than one per scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    entryVm.triggerEntryEvent()
                }
            }
        })
    }
}
