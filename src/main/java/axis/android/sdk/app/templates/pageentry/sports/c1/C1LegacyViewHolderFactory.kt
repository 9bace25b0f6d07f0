/*
 * Builds a legacy list view holder for a C1 entry. It derives a list config from the entry's
 * template and wraps the entry in a DummyListEntryViewModel. It then links that model to a
 * C1ListRowItemAdapter's summary manager and hands model, adapter, spacing decoration and the
 * inflated layout to DummyLegacyListViewHolder.
 */
package axis.android.sdk.app.templates.pageentry.sports.c1

import android.view.LayoutInflater
import android.view.ViewGroup
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.SportsListLegacyEntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil
import axis.android.sdk.app.templates.pageentry.sports.DummyLegacyListViewHolder
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.app.templates.pageentry.RowType
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.sports.C1Entry
import axis.android.sdk.uicomponents.androidadapters.SimpleItemDecoration
import axis.android.sdk.uicomponents.extension.getDimensionPx
import javax.inject.Inject

class C1LegacyViewHolderFactory @Inject constructor(
    private val contentActions: ContentActions
) {
    /**
     * attachToParent goes straight to the layout inflate call.
     */
    fun create(
        entry: C1Entry,
        fragment: BaseFragment,
        parent: ViewGroup,
        listContext: DummyListEntryContext,
        attachToParent: Boolean
    ): ListEntryViewHolder<ListEntryViewModel> {
        val context = fragment.requireContext()

        val listConfigHelper = ListConfigUtil.getListConfigHelper(
            context, RowType.STANDARD, PageEntryTemplate.fromString(entry.pageEntry.template)
        )

        // The entry must also be a LargeListEntry, otherwise this cast throws ClassCastException.
        val model = DummyListEntryViewModel(
            entry as LargeListEntry, listConfigHelper, contentActions,
            listContext, fragment.disposables
        )

        // The adapter takes the model's listItemConfigHelper, so items and model share one config.
        val adapter = C1ListRowItemAdapter(
            fragment, entry, model.listItemConfigHelper, contentActions
        )
        // The adapter must exist first, since the manager handed to the model comes from it.
        model.setListItemSummaryManager(adapter.listItemSummaryManager)

        // The padding dimen is converted to pixels and used as the horizontal offset between
        // items.
        val itemDecoration = context.getDimensionPx(R.dimen.c1_item_horizontal_padding)
            .run { SimpleItemDecoration(itemOffsetHorizontal = this) }

        return DummyLegacyListViewHolder(
            DummyLegacyListViewHolder.ViewWrapper.fromBinding(
                SportsListLegacyEntryViewHolderBinding.inflate(
                    LayoutInflater.from(context), parent, attachToParent
                )
            ),  fragment, model, adapter, itemDecoration, true
        )
    }
}
