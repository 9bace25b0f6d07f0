/*
 * Binds one page-entry row that shows a list of items in a RecyclerView grid laid out horizontally
 * or vertically. The init block does one-time setup: the title click, the layout manager, optional
 * snapping and a scroll-idle event. When the view model reports the row as invalid, it instead
 * registers the entry as empty. bindPageEntry goes through prePopulate, which either fetches a
 * page of items first, loads recommendations, or populates straight away. populate then binds the
 * header and builds a ListRowItemAdapter. Delete events from the view model remove the item from
 * the shared itemList and the adapter, and DRU2 rows fade out when the list empties and back in
 * when items return.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ListEntryViewHolderBinding
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.common.util.ViewExtensions
import axis.android.sdk.dr.shared.util.addTo
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.HeaderSpanSizeLookup
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.animation.AnimatorListenerAdapter
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import io.reactivex.disposables.Disposable
import java.util.Objects

/**
 * Generic over the view model type so subclasses can use their own ListEntryViewModel subtype.
 * disableSnappingForTablet only matters when the view model asks for snapping.
 */
open class ListEntryViewHolder<V : ListEntryViewModel>(binding: ViewBinding, fragment: Fragment,
                                                        val listEntryViewModel: V,
                                                        disableSnappingForTablet : Boolean = false)
    : BasePageEntryViewHolder<V>(binding.root, fragment, listEntryViewModel) {
    companion object {
        /**
         * Passed to GridLayoutManager.initialPrefetchItemCount, so a nested list prefetches this
         * many items when it first comes into view.
         */
        const val INITIAL_PREFETCH_COUNT = 6
        /**
         * Duration in milliseconds for both the fade-out and fade-in row animations.
         */
        private const val DELETE_ANIMATION_DURATION : Long = 300
        private const val ALPHA_GONE = 0f
        private const val ALPHA_VISIBLE  = 1f

        /**
         * Lets callers write ListEntryViewHolder(parent, fragment, viewModel), inflating the
         * standard row binding. attachToParent defaults to false because RecyclerView attaches
         * holder views itself.
         */
        operator fun <V : ListEntryViewModel> invoke(
            parentView: ViewGroup, fragment: Fragment,
            viewModel: V,
            attachToParent: Boolean = false): ListEntryViewHolder<V> {
                return ListEntryViewHolder(ListEntryViewHolderBinding.inflate(
                    LayoutInflater.from(parentView.context), parentView, attachToParent), fragment, viewModel)

        }

    }

    /**
     * The nullable views may be absent from a layout, and every use checks them first.
     */
    protected val txtRowTitle: TextView? = itemView.findViewById(R.id.txt_row_title)
    private val txtCustomTagLine: TextView? = itemView.findViewById(R.id.txt_row_custom_tag_line)
    val listEntryView: RecyclerView? = itemView.findViewById(R.id.list_view_horizontal)
    /**
     * Assigned to a non-null type, so a layout without this container fails with a
     * NullPointerException when the holder is built.
     */
    private val listEntryViewContainer: ViewGroup = itemView.findViewById(R.id.list_entry_container)
    /**
     * Records whether animateHideRow last hid the container, so animateShowRow runs only after a
     * hide and not on every non-empty update.
     */
    private var isContainerVisible = true

    fun validateRowEntry(): Boolean {
        return listEntryViewModel.isRowEntryValid
    }

    /**
     * Called by the base class on each bind. All content loading goes through prePopulate.
     */
    override fun bindPageEntry() {
        prePopulate()
    }

    /**
     * Runs once per holder, while binding may repeat. Row validity is decided here, so an invalid
     * row is reported as empty and never configured.
     */
    init {

        if (listEntryViewModel.isRowEntryValid) {
            if (txtRowTitle != null) {
                if (!listEntryViewModel.isSearchResult) {
                    // The target page is worked out once, at construction, from getPath. Search
                    // results get a non-focusable title with no click listener.
                    val pageId = Screen.forPath(getPath())
                    txtRowTitle.setOnClickListener { v -> listEntryViewModel.pageNavigator.changePage(pageId) }
                } else {
                    txtRowTitle.isFocusable = false
                }
            }

            if (listEntryView != null) {
                listEntryView.setHasFixedSize(true)
            }

            if (listEntryView != null) {
                listEntryView.setMotionEventSplittingEnabled(false)
            }

            if (listEntryView != null) {
                listEntryView.isNestedScrollingEnabled = false
            }

            if (listEntryView != null) {
                listEntryView.layoutManager = createLayoutManager()
            }

            if (listEntryViewModel.isSnapped) {
                // Phones snap whenever isSnapped is set. Tablets snap unless
                // disableSnappingForTablet is true.
                if (!itemView.context.isTablet() || !disableSnappingForTablet) addSnapping()
            }

            if (listEntryView != null) {

                // The interaction event fires each time scrolling settles to idle, not while
                // dragging or flinging.
                listEntryView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) triggerEntryEvent()
                    }
                })
            }

            txtCustomTagLine?.setTextWithVisibility(listEntryViewModel.rowCustomTagLine, false)

            if (listEntryViewModel.isSearchResult) {
                listEntryViewContainer.isFocusable = false
                listEntryViewContainer.isClickable = false
            }

        } else {
            addPageEntryToEmpty(bindingAdapterPosition, listEntryViewModel.page.path, listEntryViewModel.pageEntry.id)

        }
    }

    override fun registerViewItems() {}

    open fun setupRowLayout() {}

    private fun addSnapping() {
        val gravitySnapHelper = GravitySnapHelper(GravityCompat.START)
        gravitySnapHelper.attachToRecyclerView(listEntryView)
    }

    /**
     * A custom link wins unless it is null, empty or whitespace. For example, customLink " " falls
     * back to listPath.
     */
    private fun getPath(): String? {
        val customLink = listEntryViewModel.customLink
        return if (customLink.isNullOrBlank()) listEntryViewModel.listPath else customLink
    }

    protected open fun setupCustomProperties() {
        val txtCustomTagLine = txtCustomTagLine
        if (txtCustomTagLine != null) {
            UiUtils.setTextWithVisibility(txtCustomTagLine, listEntryViewModel.rowCustomTagLine, false)
        }
    }

    /**
     * The header is hidden only when StringUtils.isNull holds for both the title and the tagline.
     * If either one is present, the header shows.
     */
    protected open fun setupLayoutVisibility() {
        val layout: View? = itemView.findViewById(R.id.standard_header_layout)

        if (StringUtils.isNull(listEntryViewModel.rowTitle)
            && StringUtils.isNull(listEntryViewModel.rowCustomTagLine)) {
            layout?.let { ViewExtensions.gone(it) }
        } else {
            layout?.let { ViewExtensions.visible(it) }
        }
    }

    /**
     * gridItems is the span count across the scroll axis. For example, 2 with a horizontal list
     * gives two rows scrolled sideways. The header span lookup is used only when a header item
     * exists and the row is featured-double.
     */
    private fun createLayoutManager(): GridLayoutManager {

        val layoutManager = GridLayoutManager(itemView.context, listEntryViewModel.gridItems,
            if (!listEntryViewModel.isHorizontal)
                RecyclerView.VERTICAL
            else
                RecyclerView.HORIZONTAL,
            false)

        if (listEntryViewModel.isHeaderItemAvailable && listEntryViewModel.isFeaturedDouble) {
            layoutManager.spanSizeLookup = HeaderSpanSizeLookup(layoutManager)
        }
        layoutManager.initialPrefetchItemCount = INITIAL_PREFETCH_COUNT
        return layoutManager
    }

    /**
     * Rebuilds the header and adapter only on the first call or while the view model marks the
     * adapter updatable. Otherwise repeated binds keep the existing adapter.
     */
    open fun populate() {
        if (listEntryViewModel.isAdapterUpdatable || listEntryItemAdapter == null) {
            bindRowLayout()
            bindItemAdapter()
        }
    }

    protected open fun getListOrientation(): Int =
        if (listEntryViewModel.isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL


    /**
     * Picks one of three paths. Preload requests the page after the current one, so null paging
     * asks for page 1 with size 0. Recommendations populate now with current data, then set the
     * updatable flag so the callback's populate rebuilds, then clear it. If that load leaves no
     * items, every child view of the row is removed.
     */
    protected open fun prePopulate() {
        if (listEntryViewModel.isRowEntryValid) {
            if (listEntryViewModel.isPreLoadList) {
                loadList(listEntryViewModel.getDefaultListParams((listEntryViewModel.paging?.page ?: 0) + 1, listEntryViewModel.paging?.size?:0))
            } else {
                if (listEntryViewModel.isRecommendationEntry) {
                    populate()
                    listEntryViewModel.listConfigHelper?.isAdapterUpdatable = true
                    val disposable: Disposable? = listEntryViewModel.loadRecommendationsList {
                            populate()
                            listEntryViewModel.listConfigHelper?.isAdapterUpdatable = false
                            if (listEntryViewModel.currentListSize == 0) {
                                (itemView as ViewGroup).removeAllViews()
                            }
                    }
                    if (disposable != null) {
                        compositeDisposable.add(disposable)
                    }
                } else {
                    populate()
                }
            }
        }
    }

    /**
     * Fetches the list under the "primary" tag. On success it replaces the list only when the
     * result is non-null, but populates either way. A failure goes to the doNothingOnError
     * subscriber, so populate is not called.
     */
    private fun loadList(listParams: ListParams) {
        listEntryViewModel.listActions.getItemList(listParams, "primary")
            .doOnSuccess { result ->
                result?.let {
                    listEntryViewModel.updateItemList(it)
                }
                populate()
            }
            .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
            ?.addTo(compositeDisposable)
    }

    /**
     * Continue-watching rows check visibility first, so an empty list hides the row before the
     * adapter exists. The adapter's delete callback goes to the view model, whose deleteEvent then
     * comes back here through onItemDeleted.
     */
    protected open fun bindItemAdapter() {

        if (isContinueWatching()) {
            listEntryViewModel.itemList.items?.let { updateListVisibility(it) }
        }
        // Null delete events are ignored; the observer follows the fragment view's lifecycle, not
        // the activity's. It is added once: a later one would get the last removal again.
        if (listEntryItemAdapter == null) listEntryViewModel.deleteEvent.observe(pageFragment.viewLifecycleOwner, Observer {
            if (it != null) onItemDeleted(it)
        })
        // A new adapter is created on every call and replaces any earlier one on the RecyclerView.
        listEntryItemAdapter = ListRowItemAdapter(pageFragment, listEntryViewModel.itemList,
            listEntryViewModel.listItemConfigHelper, listEntryViewModel.contentActions) { item -> listEntryViewModel.onDeleteItem(item) }
        if (listEntryView != null) {
            listEntryView.adapter = listEntryItemAdapter
        }
    }

    /**
     * Matches the config helper list's id against the enum constant's string form. A missing list
     * counts as not continue-watching.
     */
    private fun isContinueWatching(): Boolean {
        if (listEntryViewModel.listItemConfigHelper.itemList != null)
            return ListItemType.CONTINUE_WATCHING.toString() == listEntryViewModel.listItemConfigHelper.itemList!!.id
        return false
    }

    /**
     * The item is removed from the model list at item.position before the adapter is told, and
     * visibility is checked last. A position outside the list throws IndexOutOfBoundsException.
     */
    private fun onItemDeleted(item: DeleteItemContainer) {

        listEntryViewModel.itemList.items?.removeAt(item.position)
        (listEntryItemAdapter as ListRowItemAdapter).deleteItem(item)
        // Check if there are no items we use the list to decide the visibility state
        updateListVisibility(listEntryViewModel.itemList.items)
    }

    /**
     * Only DRU2-template rows react. A null or empty list fades the container out, and a non-empty
     * list fades it back only if it was hidden. The flag flips when the animation starts, not when
     * it ends.
     */
    private fun updateListVisibility(itemList: List<ItemSummary>?) {
        if (isDRU2()) {
            if (itemList.isNullOrEmpty()) {
                animateHideRow(listEntryViewContainer)
                isContainerVisible = false
            } else if (!isContainerVisible) {
                animateShowRow(listEntryViewContainer)
                isContainerVisible = true
            }
        }
    }

    /**
     * Sets the title text and its content description, then marks it as an accessibility heading.
     * The text is set again with a clickable marker only when list detail is enabled.
     */
    protected open fun bindRowLayout() {

        setupLayoutVisibility()

        if (txtRowTitle != null) {

            txtRowTitle.setTextWithVisibility(listEntryViewModel.rowTitle, false)

            val rowAccessibleText: String? = listEntryViewModel.rowTitle
            txtRowTitle.apply {
                UiUtils.setContentDescription(true , this, R.string.txt_d10_cd_title, rowAccessibleText)

                ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Announce the row title as a heading
                        info.isHeading = true
                    }
                })
                if (listEntryViewModel.isListDetailEnabled)
                    UiUtils.setTextWithVisibilityAndClickableMarker(Objects.requireNonNull(this),
                        listEntryViewModel.rowTitle, R.drawable.ic_clickable_text_marker)
                else
                    UiUtils.setTextWithVisibility(Objects.requireNonNull(this), listEntryViewModel.rowTitle)
            }
        }
    }

    /**
     * Opens the more page only once an adapter exists and it is not loading.
     */
    protected open fun onTitleClick() {
        if (listEntryItemAdapter != null && !(listEntryItemAdapter as ListRowItemAdapter).isLoading) {
            listEntryViewModel.openMorePage()
        }
    }

    protected open fun triggerEntryEvent() {
            listEntryViewModel.triggerEntryInteractedEvent()
    }

    /**
     * Fades to transparent, then at the end sets the height to 0 and the visibility to GONE, so
     * the row takes no space.
     */
    private fun animateHideRow(row: ViewGroup) {
        row.animate().alpha(ALPHA_GONE).setDuration(DELETE_ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                row.layoutParams.height = 0
                row.visibility = View.GONE
            }
        })
    }

    private fun animateShowRow(row: ViewGroup) {
        row.animate().alpha(ALPHA_VISIBLE).setDuration(DELETE_ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                // Restores the size only if animateHideRow zeroed it, so other custom heights stay
                // untouched.
                if (row.layoutParams.height == 0) {
                    row.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    row.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                row.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Compares the config helper's template with the DRU2 template value, ignoring case.
     */
    private fun isDRU2(): Boolean {
        return listEntryViewModel.listItemConfigHelper.let {
            PageEntryTemplate.DRU2.templateValue.equals(it.template, true)
        }
    }
}
