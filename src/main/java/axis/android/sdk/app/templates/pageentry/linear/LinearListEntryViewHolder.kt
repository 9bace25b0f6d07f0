/*
 * Shows a horizontal row of linear schedule tiles for one page entry. Views from either of two
 * layouts are wrapped in ViewWrapper so the row works the same with both. On first bind it
 * subscribes to the view model's relays, creates the adapter and starts a lifecycle-bound timer,
 * then asks the view model to load content. Schedule emissions rebuild the adapter items, and
 * progress emissions refresh the tiles on screen. AppLinearContext receives this holder and calls
 * back into it for the row-title listener and the scroll listener.
 */
package axis.android.sdk.app.templates.pageentry.linear

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import axis.android.sdk.app.databinding.Ch2EntryViewHolderBinding
import axis.android.sdk.app.databinding.ListEntryViewHolderBinding
import axis.android.sdk.app.databinding.StandardRowHeaderLayoutBinding
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.linear.LifecycleAwareTimer
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.BaseLinearEntryViewModel
import axis.android.sdk.client.ui.pageentry.linear.isChannelEntry
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.LinearListItemAdapter
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.Ch2ScheduleItem
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.Epg3ScheduleItem
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.ViewFullScheduleItem
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.BaseLinearItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.CurrentTimeProvider
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.uicomponents.adapter.diffutil.AsyncDiffUtilDelegationAdapter
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show

class LinearListEntryViewHolder(
    private val viewWrapper: ViewWrapper,
    fragment: Fragment,
    viewModel: BaseLinearEntryViewModel
) : BasePageEntryViewHolder<BaseLinearEntryViewModel>(viewWrapper, fragment, viewModel), CurrentTimeProvider {

    private lateinit var linearAdapter: AsyncDiffUtilDelegationAdapter
    /**
     * Built with `this` while fields are still initialising, but it only reaches listEntryView
     * from calls made in init, after that field is set.
     */
    private val linearContext = AppLinearContext(this, entryVm)
    val listEntryView = viewWrapper.listView
    /**
     * Saved scroll position, kept between onDetach and the next onAttach.
     */
    private var layoutManagerState: Parcelable? = null
    private var lifecycleAwareTimer: LifecycleAwareTimer? = null

    init {
        // An invalid entry gets no header, layout manager or listeners, and each lifecycle method
        // below returns early for it.
        if (entryVm.isRowEntryValid) {
            viewWrapper.header.txtRowTitle.setTextWithVisibility(entryVm.rowTitle)
            viewWrapper.header.txtRowCustomTagLine.setTextWithVisibility(entryVm.rowCustomTagLine)
            linearContext.setupEntryViewHolder()
            this.listEntryView.apply {
                // Because the row is horizontal inside a vertical page, prefetching 6 items lets
                // tiles be prepared before the row scrolls into view.
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                (layoutManager as LinearLayoutManager).initialPrefetchItemCount = INITIAL_PREFETCH_COUNT
                setHasFixedSize(true)
                // Nested scrolling is turned off so this row does not take part in the parent's
                // nested scroll.
                isNestedScrollingEnabled = false
            }
            linearContext.setupEntryInteractedListener()
            setupListeners()
        }
    }

    override val currentTime: Long
        get() = entryVm.currentTimeMillis

    override fun bindPageEntry() {
        if (entryVm.isRowEntryValid.not()) return

        // An initialised adapter marks that a bind has already run, so later binds skip
        // resubscribing and reloading. Subscriptions are added before loadEntryContent so its
        // first emission is observed.
        if (::linearAdapter.isInitialized) return
        entryVm.init(compositeDisposable)
        observeViewModelChanges()
        setupItemAdapter()
        setupProgressUpdater()
        entryVm.loadEntryContent()
    }

    override fun onAttach() {
        if (entryVm.isRowEntryValid.not()) return

        if (layoutManagerState != null) {
            // The state is restored once and then cleared, so a later attach without a new detach
            // does not apply it again.
            listEntryView.layoutManager?.onRestoreInstanceState(layoutManagerState)
            layoutManagerState = null
        }
    }

    override fun onDetach() {
        if (entryVm.isRowEntryValid.not()) return

        layoutManagerState = listEntryView.layoutManager?.onSaveInstanceState()
    }

    override fun unbind() {
        // Only the tick stops here; the subscriptions stay in compositeDisposable.
        lifecycleAwareTimer?.stopSecondTick()
    }

    override fun registerViewItems() = Unit

    private fun setupItemAdapter() {
        val listItemConfigHelper = entryVm.listItemConfigHelper
        linearAdapter = LinearListItemAdapter(listItemConfigHelper, this, linearContext)
        listEntryView.adapter = linearAdapter
    }

    private fun observeViewModelChanges() {
        compositeDisposable.apply {
            add(entryVm.updateSchedulesRelay.subscribe(::populateSchedules))
            add(entryVm.updateScheduleProgressRelay.subscribe { updateScheduleProgress() })
        }
    }

    private fun setupProgressUpdater() {
        // Each tick calls onTimeTick on the view model, and the timer is tied to the page
        // fragment's lifecycle.
        lifecycleAwareTimer = LifecycleAwareTimer(pageFragment, { entryVm.onTimeTick() })
        lifecycleAwareTimer?.startTimeTickIfRequired()
    }

    private fun populateSchedules(linearUiModels: List<LinearUiModel>) {
        // Channel entries show an empty-state view, EPG3 entries collapse their root instead, and
        // any other template leaves the list unchanged.
        val isChannelTemplate = isChannelEntry(entryVm.entryTemplate)
        if (isChannelTemplate) {
            if (linearUiModels.isEmpty()) {
                listEntryView.hide()
                viewWrapper.txtNoScheduleContainer?.show()
            } else {
                // For example, 3 schedules give 4 items: three Ch2ScheduleItem tiles followed by
                // one ViewFullScheduleItem.
                val items = listOf<Any>(
                    *linearUiModels.map(::Ch2ScheduleItem).toTypedArray(),
                    ViewFullScheduleItem(entryVm.itemSummary)
                )
                linearAdapter.updateItems(items)
                listEntryView.show()
                viewWrapper.txtNoScheduleContainer?.hide()
            }
        } else if (entryVm.isEpg3Entry) {
            val root = viewWrapper.getRoot()
            val params = root.layoutParams
            val items = linearUiModels.map(::Epg3ScheduleItem)
            if (items.isEmpty()) {
                //Hide view when there are no schedules to show
                params.height = 0
                root.layoutParams = params
            } else {
                // Height and width are reset only after a collapse to 0, so an explicit size set
                // elsewhere is not overwritten on every update.
                if (root.layoutParams.height == 0) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    root.layoutParams = params
                }
                linearAdapter.updateItems(linearUiModels.map(::Epg3ScheduleItem))
            }
        }
    }

    private fun setupListeners() {
        // The context is passed along so the view model can use its callbacks, such as
        // scrollToTopIfNecessary, when a tile is clicked.
        entryVm.listItemConfigHelper.scheduleClickListener = Action1 { linearUiModel ->
            entryVm.onScheduleTileClicked(linearContext, linearUiModel)
        }
        entryVm.listItemConfigHelper.itemClickListener = Action1 {
            entryVm.onFullScheduleClicked()
        }
    }

    private fun updateScheduleProgress() {
        // Only the attached children are walked, so progress is refreshed just for tiles that
        // currently have views.
        for (i in 0 until listEntryView.childCount) {
            val viewHolder = listEntryView.getChildViewHolder(listEntryView.getChildAt(i))
            when (viewHolder) {
                is BaseLinearItemSummaryViewHolder -> {
                    viewHolder.refreshProgress()
                }
                else -> Unit
            }
        }
    }

    fun setRowTitleClickListener(listener: View.OnClickListener) {
        viewWrapper.header.txtRowTitle.setOnClickListener(listener)
    }

    companion object {
        private const val INITIAL_PREFETCH_COUNT = 6
    }

    /**
     * Gives both entry layouts one shape. The list-entry layout has no no-schedule container, so
     * that field is null there, and callers use safe calls on it.
     */
    class ViewWrapper private constructor(
        private val root: View,
        val txtNoScheduleContainer: View?,
        val header: StandardRowHeaderLayoutBinding,
        val listView: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): View = root

        companion object {
            fun fromBinding(binding: Ch2EntryViewHolderBinding) = ViewWrapper(
                binding.root,
                binding.txtNoScheduleContainer,
                binding.header,
                binding.listViewHorizontal,
            )

            fun fromBinding(binding: ListEntryViewHolderBinding) = ViewWrapper(
                binding.root,
                null,
                binding.standardHeaderLayout,
                binding.listViewHorizontal,
            )
        }
    }
}
