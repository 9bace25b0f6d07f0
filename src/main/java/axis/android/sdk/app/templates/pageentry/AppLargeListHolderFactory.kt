/*
 * Maps each large-list entry type to a freshly inflated view binding and the matching view holder.
 * One LayoutInflater built from the parent's context serves every branch, and each binding is
 * inflated against the parent without attaching, so attachment is left to the caller. The
 * singleton's injected collaborators (content actions and the legacy factories for C1, ST1 and
 * DRX11) go to the holders that take them. The fragment supplies either its lifecycle or itself
 * cast to Fragment. Any type without a branch falls through to a placeholder holder on an empty
 * binding.
 */
package axis.android.sdk.app.templates.pageentry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import axis.android.sdk.app.databinding.Drx11ViewHolderBinding
import axis.android.sdk.app.databinding.Shc1ViewHolderBinding
import axis.android.sdk.app.databinding.She1ViewHolderBinding
import axis.android.sdk.app.databinding.Shp1ViewHolderBinding
import axis.android.sdk.app.databinding.SportsLoadMoreViewHolderBinding
import axis.android.sdk.app.databinding.SportsTitleViewHolderBinding
import axis.android.sdk.app.databinding.St3NoItemsBinding
import axis.android.sdk.app.databinding.St3RowViewHolderBinding
import axis.android.sdk.app.databinding.St3StageSelectorBinding
import axis.android.sdk.app.databinding.Stv2ItemViewHolderBinding
import axis.android.sdk.app.templates.pageentry.sports.DefaultLegacyListViewHolder
import axis.android.sdk.app.templates.pageentry.sports.LoadMoreViewHolder
import axis.android.sdk.app.templates.pageentry.sports.SHC1ViewHolder
import axis.android.sdk.app.templates.pageentry.sports.SHE1ViewHolder
import axis.android.sdk.app.templates.pageentry.sports.SHP1ViewHolder
import axis.android.sdk.app.templates.pageentry.sports.STV2ItemViewHolder
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory
import axis.android.sdk.app.templates.pageentry.sports.c1.C1ViewHolder
import axis.android.sdk.app.templates.pageentry.sports.drst1.DRST1ViewHolder
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11SportsViewHolder
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1ViewHolder
import axis.android.sdk.app.templates.pageentry.sports.st3.ST3NoItemsViewHolder
import axis.android.sdk.app.templates.pageentry.sports.st3.ST3RowViewHolder
import axis.android.sdk.app.templates.pageentry.sports.st3.ST3StageSelectorViewHolder
import axis.android.sdk.app.templates.pageentry.sports.st3.ST3TitleViewHolder
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.DummyEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListHolderFactory
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.databinding.EmptyBinding
import axis.android.sdk.client.databinding.EmptyHolderContainerBinding
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every list that injects this gets one shared instance, and with it the
 * same legacy factories and content actions.
 */
@Singleton
class AppLargeListHolderFactory @Inject constructor(
    private val contentActions: ContentActions,
    private val c1Factory: C1LegacyViewHolderFactory,
    private val st1Factory: ST1LegacyViewHolderFactory,
    private val drx11Factory: DRX11LegacyViewHolderFactory
) : LargeListHolderFactory {

    /**
     * The suppression only silences the complexity lint for the long when; the branches do not
     * depend on one another.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun create(
        parent: ViewGroup,
        type: LargeListEntryType,
        context: LargeListEntryContext,
        fragment: BaseFragment
    ): BaseLargeListEntryViewHolder {
        // Building the inflater from the parent's context makes inflated views use that context's
        // theme.
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            LargeListEntryType.STV2_ITEM -> {
                // attachToParent is false because the holder's view must not be added to the
                // parent here.
                val binding = Stv2ItemViewHolderBinding.inflate(inflater, parent, false)
                STV2ItemViewHolder(binding, context, fragment.lifecycle)
            }
            // Load-more rows for ST3 and STV2 share one layout and one holder.
            LargeListEntryType.ST3_LOAD_MORE, LargeListEntryType.STV2_LOAD_MORE -> {
                val binding = SportsLoadMoreViewHolderBinding.inflate(inflater, parent, false)
                LoadMoreViewHolder(binding, context)
            }
            LargeListEntryType.ST3_TITLE -> {
                val binding = SportsTitleViewHolderBinding.inflate(inflater, parent, false)
                ST3TitleViewHolder(binding, context)
            }
            LargeListEntryType.ST3_ITEM -> {
                val binding = St3RowViewHolderBinding.inflate(inflater, parent, false)
                // Like STV2_ITEM and SHE1, this holder receives the fragment's lifecycle rather
                // than the fragment itself.
                ST3RowViewHolder(binding, context, fragment.lifecycle)
            }
            LargeListEntryType.ST3_STAGE_SELECTOR -> {
                val binding = St3StageSelectorBinding.inflate(inflater, parent, false)
                ST3StageSelectorViewHolder(binding, context)
            }
            LargeListEntryType.ST3_NO_ITEMS -> {
                val binding = St3NoItemsBinding.inflate(inflater, parent, false)
                // The no-items holder takes only the binding, with no entry context.
                ST3NoItemsViewHolder(binding)
            }
            LargeListEntryType.DRST1 -> {
                // DRST1, ST1, C1 and LEGACY_LIST all start from the same empty container binding
                // and get a legacy factory or content actions with it.
                val binding = EmptyHolderContainerBinding.inflate(inflater, parent, false)
                // DRST1 reuses st1Factory, since no separate DRST1 factory is injected. The cast
                // fails at runtime if the BaseFragment passed in is not a Fragment.
                DRST1ViewHolder(binding, st1Factory, fragment as Fragment, context)
            }
            LargeListEntryType.DRX11 -> {
                val binding = Drx11ViewHolderBinding.inflate(inflater, parent, false)
                DRX11SportsViewHolder(binding, fragment as Fragment, drx11Factory)
            }
            LargeListEntryType.ST1 -> {
                val binding = EmptyHolderContainerBinding.inflate(inflater, parent, false)
                ST1ViewHolder(binding, st1Factory, fragment as Fragment, context)
            }
            LargeListEntryType.C1 -> {
                val binding = EmptyHolderContainerBinding.inflate(inflater, parent, false)
                C1ViewHolder(binding, c1Factory, fragment as Fragment, context)
            }
            // SHC1 and SHCF1 use the same binding and holder.
            LargeListEntryType.SHC1, LargeListEntryType.SHCF1 -> {
                val binding = Shc1ViewHolderBinding.inflate(inflater, parent, false)
                SHC1ViewHolder(binding, context)
            }
            LargeListEntryType.SHE1 -> {
                val binding = She1ViewHolderBinding.inflate(inflater, parent, false)
                SHE1ViewHolder(binding, contentActions, context, fragment.lifecycle)
            }
            LargeListEntryType.SHP1 -> {
                val binding = Shp1ViewHolderBinding.inflate(inflater, parent, false)
                SHP1ViewHolder(binding, context)
            }
            LargeListEntryType.LEGACY_LIST -> {
                val binding = EmptyHolderContainerBinding.inflate(inflater, parent, false)
                DefaultLegacyListViewHolder(binding, contentActions, fragment as Fragment)
            }
            // DRSHE1 builds the same holder on the same layout as SHE1.
            LargeListEntryType.DRSHE1 -> {
                val binding = She1ViewHolderBinding.inflate(inflater, parent, false)
                SHE1ViewHolder(binding, contentActions, context, fragment.lifecycle)
            }
            else -> {
                // Any type without a branch gets an empty dummy holder instead of an exception, so
                // such an entry shows nothing.
                val binding = EmptyBinding.inflate(inflater, parent, false)
                DummyEntryViewHolder(binding)
            }
        }
    }
}
