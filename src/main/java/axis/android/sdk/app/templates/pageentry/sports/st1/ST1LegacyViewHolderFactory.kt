/*
 * Builds legacy list view holders for the ST1 and DRST1 sports templates. Each method takes the
 * same steps. It derives a list config helper for a standard row from the page entry's template
 * and builds the matching view model. It then builds an adapter that shares the model's item list
 * and config helper, and passes the adapter's summary manager back to the model. Last, it inflates
 * the template's layout and wraps the layout, model and adapter in a DummyLegacyListViewHolder.
 */
package axis.android.sdk.app.templates.pageentry.sports.st1

import android.view.LayoutInflater
import android.view.ViewGroup

import axis.android.sdk.app.databinding.Drst1SportsListLegacyEntryViewHolderBinding
import axis.android.sdk.app.databinding.SportsListLegacyEntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil
import axis.android.sdk.app.templates.pageentry.sports.DummyLegacyListViewHolder
import axis.android.sdk.app.templates.pageentry.sports.drst1.DRST1ListRowItemAdapter
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.app.templates.pageentry.RowType
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.templates.pageentry.sports.drst1.DRST1EntryViewModel
import axis.android.sdk.client.templates.pageentry.sports.st1.ST1EntryViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry

import javax.inject.Inject

/**
 * A LegacyViewHolderFactory for holding ST1 sports templates.
 */
class ST1LegacyViewHolderFactory @Inject constructor(
    private val contentActions: ContentActions,
) {
    fun create(
        entry: ST1Entry,
        fragment: BaseFragment,
        parent: ViewGroup,
        listContext: DummyListEntryContext,
        attachToParent: Boolean,
    ): ListEntryViewHolder<ListEntryViewModel> {
        val context = fragment.requireContext()
        // The template string is parsed with PageEntryTemplate.fromString, so sizing follows the
        // entry's own template with a standard row type.
        val listConfigHelper = ListConfigUtil.getListConfigHelper(
            context,
            RowType.STANDARD,
            PageEntryTemplate.fromString(entry.pageEntry.template),
        )

        // The model receives the fragment's disposables, so its subscriptions are bound to that
        // fragment.
        val model = ST1EntryViewModel(
            entry,
            listConfigHelper,
            contentActions,
            listContext,
            entry.elementFactory,
            fragment.disposables,
        )

        // The adapter uses the model's itemList and listItemConfigHelper, so model and adapter
        // read the same data and layout settings.
        val adapter = ST1ListRowItemAdapter(
            fragment,
            model.itemList,
            model.listItemConfigHelper,
            contentActions,
            entry.elementFactory,
        )

        // This assignment must follow the adapter's creation, since the manager belongs to the
        // adapter and the model needs it to reach the list items.
        model.listItemSummaryManager = adapter.listItemSummaryManager

        val binding = SportsListLegacyEntryViewHolderBinding.inflate(
            LayoutInflater.from(context),
            parent,
            attachToParent,
        )

        return DummyLegacyListViewHolder(
            DummyLegacyListViewHolder.ViewWrapper.fromBinding(binding),
            fragment,
            model,
            adapter,
        )
    }

    /**
     * Mirrors create but uses the DRST1 view model, the DRST1 adapter and the DRST1 layout; the
     * config helper is derived the same way.
     */
    fun createDRST1(
        entry: DRST1Entry,
        fragment: BaseFragment,
        parent: ViewGroup,
        listContext: DummyListEntryContext,
        attachToParent: Boolean,
    ): ListEntryViewHolder<ListEntryViewModel> {
        val context = fragment.requireContext()
        val listConfigHelper = ListConfigUtil.getListConfigHelper(
            context,
            RowType.STANDARD,
            PageEntryTemplate.fromString(entry.pageEntry.template),
        )

        val model = DRST1EntryViewModel(
            entry,
            listConfigHelper,
            contentActions,
            listContext,
            entry.elementFactory,
            fragment.disposables,
        )

        val adapter = DRST1ListRowItemAdapter(
            fragment,
            model.itemList,
            model.listItemConfigHelper,
            contentActions,
            entry.elementFactory,
        )

        model.listItemSummaryManager = adapter.listItemSummaryManager

        val binding = Drst1SportsListLegacyEntryViewHolderBinding.inflate(
            LayoutInflater.from(context),
            parent,
            attachToParent,
        )

        return DummyLegacyListViewHolder(
            DummyLegacyListViewHolder.ViewWrapper.fromBinding(binding),
            fragment,
            model,
            adapter,
        )
    }
}
