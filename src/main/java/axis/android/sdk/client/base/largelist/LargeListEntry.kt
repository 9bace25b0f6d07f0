/*
 * Model of the large list: each row is tied to a page and a page entry, and its LargeListEntryType
 * picks its holder. Rows report events through LargeListEntryContext, where every method except
 * onItemClick does nothing by default. UiContext reads the screen size and orientation for grid
 * layouts, and LargeListOrientationHelper rebuilds the rows when the screen changes.
 */
package axis.android.sdk.client.base.largelist

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * One row of a large (sports) list, drawn by the holder of its type.
 */
interface LargeListEntry {
    val type: LargeListEntryType
    val page: Page
    val pageEntry: PageEntry
}

enum class LargeListEntryType {
    /**
     * The ordinals double as view types in LargeListAdapter, so adding or moving a constant
     * changes the view types.
     */
    C1, ST1, DRST1, DRX11, SHC1, SHCF1, SHE1, DRSHE1, SHP1, STV2_ITEM, STV2_LOAD_MORE,
    ST3_TITLE, ST3_STAGE_SELECTOR, ST3_ITEM, ST3_LOAD_MORE, ST3_NO_ITEMS, LEGACY_LIST
}

/**
 * What the rows of a large list report; rows of ordinary pages handle clicks and focus only.
 */
interface LargeListEntryContext {
    /**
     * Defaults to false for contexts that do not override it.
     */
    val isAccountAuthorized: Boolean
        get() = false

    /**
     * The only event that every context must handle.
     */
    fun onItemClick(item: LargeListItemSummary)
    fun onItemFocus(entry: LargeListEntry, item: ItemSummary) {}
    fun onShareClick(context: Context) {}
    fun onBookmarkClick(entry: LargeListEntry, position: Int) {}
    fun onFollowClicked(entry: LargeListEntry, onError: Action1<Throwable>, position: Int) {}
    fun onWatchClick(entry: LargeListEntry) {}
    fun onTitleClick(link: String?) {}
    fun onLoadMoreClick(position: Int, entry: LargeListLoadMore) {}
    fun onFilterChange(position: Int, entry: LargeListEntry, selectedIndex: Int) {}
}

/**
 * An item card; additionalData is an extra line (e.g. the competition).
 */
data class LargeListItemSummary @JvmOverloads constructor(
    val itemSummary: ItemSummary,
    override val page: Page = Page(),
    override val pageEntry: PageEntry = PageEntry(),
    val additionalData: String? = null,
    val eventStateProvider: EventStateProvider? = null,
    override val type: LargeListEntryType = LargeListEntryType.STV2_ITEM
) : LargeListEntry

/**
 * The "load more" row of a paged list.
 */
data class LargeListLoadMore(
    override val type: LargeListEntryType,
    override val page: Page,
    override val pageEntry: PageEntry,
    val isLoading: Boolean = false,
    val paginationHelper: PaginationHelper? = null
) : LargeListEntry

/**
 * A page entry the large list shows through its ordinary row holder.
 */
data class LargeListLegacyEntry(override val page: Page, override val pageEntry: PageEntry) : LargeListEntry {
    /**
     * Declared in the body, so type is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    override val type = LargeListEntryType.LEGACY_LIST
}

/**
 * The screen the list is laid out for.
 */
class UiContext(val context: Context) {
    /**
     * A device counts as a tablet when its smallest screen width is at least 600dp, so the answer
     * does not change with rotation.
     */
    val isTablet: Boolean
        get() = context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /**
     * Read from the configuration on each access, so it follows rotation. Together with isTablet
     * it gives columnsCount: 1 on a phone in portrait, 2 on a phone in landscape, 3 on a tablet in
     * portrait, 4 on a tablet in landscape.
     */
    val isLandscape: Boolean
        get() = context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    /** Cards per row of a grid. */
    val columnsCount: Int
        get() = (if (isTablet) 3 else 1) + (if (isLandscape) 1 else 0)

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}

abstract class BaseLargeListEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Full bind of a row. Holders are reused, so each call has to set every view the row shows.
     */
    abstract fun bind(entry: LargeListEntry)

    /** A partial update (see the entries' payload classes). */
    open fun bind(payloads: List<Any>) {}
}

/**
 * Holder of an entry drawn by the ordinary page entry holders, which need the fragment.
 */
abstract class LegacyLargeListViewHolder(itemView: View, protected val fragment: Fragment) : BaseLargeListEntryViewHolder(itemView)

/**
 * Binds nothing; the binding's root is shown as it was inflated.
 */
class DummyEntryViewHolder(binding: ViewBinding) : BaseLargeListEntryViewHolder(binding.root) {
    override fun bind(entry: LargeListEntry) {}
}

interface LargeListHolderFactory {
    /**
     * Called from LargeListAdapter.onCreateViewHolder with the adapter's own context and its
     * fragment.
     */
    fun create(parent: android.view.ViewGroup, type: LargeListEntryType, context: LargeListEntryContext,
               fragment: axis.android.sdk.client.base.BaseFragment): BaseLargeListEntryViewHolder
}

/**
 * Lays the entries out again for another screen (e.g. grid rows after rotation).
 */
interface LargeListOrientationHelper {
    fun recalculateOnOrientationChange(entries: List<LargeListEntry>, uiContext: UiContext): List<LargeListEntry>
}
