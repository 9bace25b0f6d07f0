/*
 * Turns each page entry into a view holder by parsing its template name into a PageEntryTemplate
 * and offering it to a fixed chain of private creators (hero, list, user, branded, item detail,
 * account, editorial, search), keeping the first non-null holder and falling back to
 * DefaultViewHolder. Each creator pairs a holder class with a view model built from the page, the
 * entry and the injected content actions, usually with a list configuration from ListConfigUtil.
 * getPageEntryTemplate can swap that configuration's template according to the app config's image
 * types. Creators that find an entry invalid report its position through
 * DummyPageEntryViewModel.addPageEntryToEmpty and return null, so the chain goes on. The injected
 * fields are filled during construction, so the fragment must already be attached when the factory
 * is built.
 */
package axis.android.sdk.app.templates.pageentry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.AccountHeaderViewHolderBinding
import axis.android.sdk.app.databinding.BrandedBackgroundViewHolderBinding
import axis.android.sdk.app.databinding.BrandedImageViewHolderBinding
import axis.android.sdk.app.databinding.BrandedTitleViewHolderBinding
import axis.android.sdk.app.databinding.Ch2EntryViewHolderBinding
import axis.android.sdk.app.databinding.D4EntryViewHolderBinding
import axis.android.sdk.app.databinding.Drd11RowLayoutBinding
import axis.android.sdk.app.databinding.Epg4EntryViewHolderBinding
import axis.android.sdk.app.databinding.ListEntryViewHolderBinding
import axis.android.sdk.app.databinding.Tx1ViewHolderBinding
import axis.android.sdk.app.databinding.UserListEntryViewHolderBinding
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.templates.pageentry.account.viewholder.A1ViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewholder.A4ViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewholder.A5ViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewholder.AccountManageViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewholder.Ah3ViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewholder.UserEntryViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A4ViewModel
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A5ViewModel
import axis.android.sdk.app.templates.pageentry.account.viewmodel.AccountEntryViewModel
import axis.android.sdk.app.templates.pageentry.account.viewmodel.UserEntryViewModel
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedBackgroundVh
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedCoverVh
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedImageVh
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedTitleVh
import axis.android.sdk.app.templates.pageentry.branded.viewholder.DRBrandedImageVh
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedBackgroundViewModel
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedImageViewModel
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.DRBrandedImageViewModel
import axis.android.sdk.app.templates.pageentry.channel.viewholder.EPG4ListViewHolder
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.EPG4ListViewModel
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.DRED6ViewHolder
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed1ViewHolder
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed2ViewHolder
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed4ViewHolder
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed5ViewHolder
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.DREd6ViewModel
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed1ViewModel
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed2ViewModel
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed4ViewModel
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed5ViewModel
import axis.android.sdk.app.templates.pageentry.epg.viewholder.DREPGListViewHolder
import axis.android.sdk.app.templates.pageentry.epg.viewholder.EPGViewHolder
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.DREPGListViewModel
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory
import axis.android.sdk.app.templates.pageentry.hero.viewholder.DRHeroPeekingViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H10ViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H5ViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H7ViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H9ViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewholder.HeroCarouselViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewholder.HeroPeekingViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.DRHeroPeekingViewModel
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H5ViewModel
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H9ViewModel
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.HeroPeekingViewModel
import axis.android.sdk.app.templates.pageentry.item.viewholder.Pr1EntryViewHolder
import axis.android.sdk.app.templates.pageentry.item.viewmodel.Pr1EntryViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D10ViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D2Vh
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D4ViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D8ViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D9ViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.DRD11ViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.DhHeroViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.EpisodesVh
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.CreditsListEntryViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.D9ViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.DhHeroViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.ItemDetailViewModel
import axis.android.sdk.app.templates.pageentry.linear.LinearListEntryViewHolder
import axis.android.sdk.app.templates.pageentry.listdetail.viewholder.Lh2ViewHolder
import axis.android.sdk.app.templates.pageentry.listdetail.viewholder.LhViewHolder
import axis.android.sdk.app.templates.pageentry.listdetail.viewmodel.ListHeaderViewModel
import axis.android.sdk.app.templates.pageentry.people.viewholder.PeopleEntryViewHolder
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.app.templates.pageentry.standard.viewholder.Tx1ViewHolder
import axis.android.sdk.app.templates.pageentry.support.viewholder.SupportEntryViewHolder
import axis.android.sdk.app.templates.pageentry.support.viewmodel.SupportEntryViewModel
import axis.android.sdk.app.templates.pageentry.webview.viewholder.DRX11ViewHolder
import axis.android.sdk.app.templates.pageentry.webview.viewholder.X2ViewHolder
import axis.android.sdk.app.templates.pageentry.webview.viewholder.Xh1ViewHolder
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.DRX11EntryViewModel
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.account.PinHelper
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.BasePageEntryFactory
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.templates.pageentry.DefaultViewHolder
import axis.android.sdk.app.templates.pageentry.RowType
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.templates.pageentry.branded.viewmodel.BrandedCoverViewModel
import axis.android.sdk.client.templates.pageentry.branded.viewmodel.BrandedTitleViewModel
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H10ViewModel
import axis.android.sdk.app.templates.pageentry.people.viewmodel.PeopleEntryViewModel
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.base.viewmodel.DummyPageEntryViewModel
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.Ch2EntryViewModel
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.Epg3EntryViewModel
import axis.android.sdk.client.ui.pageentry.sports.C1Entry
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.updatePadding

import javax.inject.Inject

class PageEntryFactory : BasePageEntryFactory {

    /**
     * Used by nearly every view model built here; its configActions.appConfigGeneral also drives
     * the template swap in getPageEntryTemplate and the movie and TV search rows.
     */
    @Inject lateinit var contentActions: ContentActions

    /**
     * Builds the whole CH1/CHD1 holder itself, without the ListConfigUtil configuration the other
     * rows use.
     */
    @Inject lateinit var channelVmFactory: ChannelVmFactory

    /**
     * Passed only to the DH_1/DH_2 hero model and the D_1 to D_3 episodes model.
     */
    @Inject lateinit var itemDataHelper: ItemDataHelper

    /**
     * Like itemDataHelper, it reaches only the DH hero and episodes models.
     */
    @Inject lateinit var chainplayService: ChainplayService

    /**
     * Also limited to the DH hero and episodes models.
     */
    @Inject lateinit var downloadActions: DownloadActions

    /**
     * Creates the C1 rows, both for the C1 template and for the competition, team, confederation
     * and person search results.
     */
    @Inject lateinit var c1Factory: C1LegacyViewHolderFactory
    /**
     * Converts a raw page entry into the C1, ST1 or DRST1 entry models that the sports factories
     * expect.
     */
    @Inject lateinit var largeListMapper: LargeListMapper
    /**
     * Handles item clicks on every C1, ST1 and DRST1 row; DRST1 rows go through a separate route
     * method.
     */
    @Inject lateinit var openDetailsUseCase: OpenDetailsUseCase
    /**
     * Creates both the ST1 rows (search events and news highlights) and the DRST1 rows.
     */
    @Inject lateinit var st1Factory: ST1LegacyViewHolderFactory

    /**
     * Handed unchanged to EpisodesListEntryViewModel for D_1 to D_3, and used nowhere else; it is
     * an empty map when the single-argument constructor is used.
     */
    private val store: Map<Any, Any>

    /**
     * Both constructors end with inject, so the lateinit fields are set before any
     * createViewHolder call; reading one earlier would throw UninitializedPropertyAccessException.
     */
    constructor(fragment: Fragment) : super(fragment) {
        this.store = emptyMap()
        inject(fragment)
    }

    /**
     * Same as the single-argument form, but keeps the caller's map for the episodes rows.
     */
    constructor(pageFragment: Fragment, store: Map<Any, Any>) : super(pageFragment) {
        this.store = store
        inject(pageFragment)
    }

    fun inject(fragment: Fragment) {
        (fragment.requireContext().applicationContext as MainApplication).mainComponent.inject(this)
    }

    /**
     * Asks each creator in turn and returns the first holder produced, so order decides which
     * creator wins a template that two of them know. A creator returns null both when it does not
     * know the template and when it rejects the entry, and control then passes to the next
     * creator. DefaultViewHolder closes the chain, so this method never actually returns null.
     */
    override fun createViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, position: Int): BasePageEntryViewHolder<*>? {
        // Parsed once and passed down; the user creator parses pageEntry.template again for its
        // list configuration, which gives the same value.
        val template = PageEntryTemplate.fromString(pageEntry.template)

        val heroViewHolder = createHeroViewHolder(parentView, pageEntry, page, template, position)
        if (heroViewHolder != null) {
            return heroViewHolder
        }

        val listEntryViewHolder = createListEntryViewHolder(parentView, pageEntry, page, template, position)
        if (listEntryViewHolder != null) {
            return listEntryViewHolder
        }

        val accountUserEntryViewHolder = createUserViewHolder(parentView, pageEntry, page, template)
        if (accountUserEntryViewHolder != null) {
            return accountUserEntryViewHolder
        }

        val brandedViewHolder = createBrandedViewHolder(parentView, pageEntry, page, template)
        if (brandedViewHolder != null) {
            return brandedViewHolder
        }

        val itemDetailHolder = createItemDetailViewHolder(parentView, pageEntry, page, template, position)
        if (itemDetailHolder != null) {
            return itemDetailHolder
        }

        val accountViewHolder = createAccountViewHolder(parentView, pageEntry, page, template)
        if (accountViewHolder != null) {
            return accountViewHolder
        }

        val editorialViewHolder = createEditorialViewHolder(parentView, pageEntry, page, template, position)
        if (editorialViewHolder != null) {
            return editorialViewHolder
        }

        val searchResultViewHolder = createSearchResultViewHolder(parentView, pageEntry, page, template, position)
        if (searchResultViewHolder != null) {
            return searchResultViewHolder
        }

        // Reached for unknown templates and for rejected entries. These include invalid list rows,
        // PR_1 entries without a banner image, and a bookmarks U_2 row when the user is not
        // authorized or is anonymous. It is also reached for movie and TV search rows when the
        // general app config is missing.
        return DefaultViewHolder(parentView, pageFragment)
    }

    /**
     * Most hero rows use the HERO_CAROUSAL row type; H_7 uses STANDARD, and H_9, H_10, H_11, CH1
     * and CHD1 build models without any ListConfigUtil configuration.
     */
    private fun createHeroViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate, position: Int): BasePageEntryViewHolder<*>? {
        return when (template) {
            // H_1 is the only hero row whose model also receives a playback helper.
            PageEntryTemplate.H_1 ->
                HeroCarouselViewHolder(parentView, pageFragment, ListEntryViewModel(
                        page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.HERO_CAROUSAL, getPageEntryTemplate(template)),
                        contentActions, PlayerUtils.createPlaybackHelper(parentView.context, contentActions)), R.layout.hero_layout, position)

            // H_2 and H_6 share one holder and one model class; the template still differs in the
            // configuration lookup, since getPageEntryTemplate passes it through unchanged.
            PageEntryTemplate.H_2, PageEntryTemplate.H_6 ->
                HeroPeekingViewHolder(parentView, pageFragment, HeroPeekingViewModel(
                        page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.HERO_CAROUSAL, getPageEntryTemplate(template)),
                        contentActions), R.layout.hero_layout, position)

            // H_5 uses the carousel configuration, but no layout resource is passed to its holder
            // here.
            PageEntryTemplate.H_5 ->
                H5ViewHolder(parentView, pageFragment, H5ViewModel(
                        page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.HERO_CAROUSAL, getPageEntryTemplate(template)),
                        contentActions))

            // H_7 builds the generic ListEntryViewModel with the STANDARD row type and no playback
            // helper.
            PageEntryTemplate.H_7 ->
                H7ViewHolder(parentView, pageFragment, ListEntryViewModel(
                        page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, getPageEntryTemplate(template)),
                        contentActions))

            // The H_9 model gets neither a list configuration nor a playback helper.
            PageEntryTemplate.H_9 ->
                H9ViewHolder(parentView, pageFragment, H9ViewModel(
                        page,
                        pageEntry,
                        contentActions
                ))

            // H_10 and H_11 share holder and model. The also block runs before the holder receives
            // the model, so an H_11 model already carries the page title as its text, while H_10
            // leaves the text untouched.
            PageEntryTemplate.H_10, PageEntryTemplate.H_11 ->
                H10ViewHolder(parentView, pageFragment, H10ViewModel(page, pageEntry, contentActions).also {
                    if (template == PageEntryTemplate.H_11) it.text = page.title
                })

            // The hero creator runs first, so these two templates are handled here before the
            // list creator is consulted.
            PageEntryTemplate.CHD1, PageEntryTemplate.CH1 ->
                channelVmFactory.getCH1Vh(parentView, pageFragment, page, pageEntry)

            // Uses its own dr_hero_layout and, unlike the other peeking hero, takes no position
            // argument.
            PageEntryTemplate.DRH_6 ->
                DRHeroPeekingViewHolder(parentView, pageFragment, DRHeroPeekingViewModel(page, pageEntry, ListConfigUtil.getListConfigHelper(parentView.context, RowType.HERO_CAROUSAL, getPageEntryTemplate(template)), contentActions), R.layout.dr_hero_layout)

            else -> null
        }
    }

    /**
     * Handles editorial, web, text, promo and support templates; PR_1 is the only case here that
     * can reject an entry.
     */
    private fun createEditorialViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate, position: Int): BasePageEntryViewHolder<*>? {
        return when (template) {
            // ED_1, ED_4 and ED_5 each pass a dedicated layout resource to their holder.
            PageEntryTemplate.ED_1 ->
                Ed1ViewHolder(parentView,
                        pageFragment,
                        Ed1ViewModel(
                                page,
                                pageEntry,
                                contentActions
                        ), R.layout.ed1_view_holder)

            // ED_2 and ED_3 are built the same way, and Ed2ViewHolder gets no explicit layout.
            PageEntryTemplate.ED_2, PageEntryTemplate.ED_3 ->
                Ed2ViewHolder(parentView,
                        pageFragment,
                        Ed2ViewModel(
                                page,
                                pageEntry,
                                contentActions
                        ))

            PageEntryTemplate.ED_4 ->
                Ed4ViewHolder(parentView,
                        pageFragment,
                        Ed4ViewModel(
                                page,
                                pageEntry,
                                contentActions
                        ), R.layout.ed4_view_holder)

            PageEntryTemplate.ED_5 ->
                Ed5ViewHolder(parentView,
                        pageFragment,
                        Ed5ViewModel(
                                page,
                                pageEntry,
                                contentActions
                        ), R.layout.ed5_view_holder)
            // Reuses the ED_5 layout resource with its own holder and view model.
            PageEntryTemplate.DRED_6 ->
                DRED6ViewHolder(parentView,
                        pageFragment,
                        DREd6ViewModel(
                                page,
                                pageEntry,
                                contentActions
                        ), R.layout.ed5_view_holder)

            // X2 and XH1 both use WebEntryViewModel and differ only in holder class and layout.
            PageEntryTemplate.X2 ->
                X2ViewHolder(parentView,
                        pageFragment,
                        WebEntryViewModel(
                                page,
                                pageEntry,
                                contentActions
                        ), R.layout.x2_view_holder)
            PageEntryTemplate.XH1 ->
                Xh1ViewHolder(parentView,
                        pageFragment,
                        WebEntryViewModel(page, pageEntry, contentActions), R.layout.xh1_view_holder)
            PageEntryTemplate.DRX11 ->
                DRX11ViewHolder(parentView,
                        pageFragment,
                        DRX11EntryViewModel(page, pageEntry, contentActions), R.layout.drx11_view_holder)

            // The raw template goes straight to the configuration lookup. That matches
            // getPageEntryTemplate, which remaps only SEARCH_SERIES and SEARCH_PLAYABLE. The
            // binding is inflated with attachToParent false, so the parent's layout params apply
            // but attaching is left to the list.
            PageEntryTemplate.TX_1 ->
                Tx1ViewHolder(
                        Tx1ViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false),
                        pageFragment,
                        ListEntryViewModel(page, pageEntry,
                                ListConfigUtil.getListConfigHelper(parentView.context, RowType.CUSTOM, template),
                                contentActions,
                                PlayerUtils.createPlaybackHelper(parentView.context, contentActions))
                )

            // The model is built first because both its validity and its banner-image check decide
            // whether any holder is created.
            PageEntryTemplate.PR_1 -> {
                val pr1EntryViewModel = Pr1EntryViewModel(page, pageEntry, contentActions)
                if (pr1EntryViewModel.isRowEntryValid && pr1EntryViewModel.containsBannerImageType()) {
                    Pr1EntryViewHolder(parentView, pageFragment, pr1EntryViewModel)
                } else {
                    // No later creator handles PR_1, so after this report createViewHolder ends at
                    // DefaultViewHolder for the position.
                    DummyPageEntryViewModel.addPageEntryToEmpty(position)
                    null
                }
            }

            // The support model receives only configActions, not the full content actions.
            PageEntryTemplate.SUPPORT_TEXT ->
                SupportEntryViewHolder(parentView,  pageFragment,
                        SupportEntryViewModel(page, pageEntry, contentActions.configActions),
                        R.layout.support_entry_view_holder)

            else -> null
        }
    }

    /**
     * Builds standard, search, EPG, channel, list-header and C1 rows; three branches here can
     * report an entry as empty and return null.
     */
    private fun createListEntryViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate, position: Int): BasePageEntryViewHolder<*>? {
        return when (template) {

            PageEntryTemplate.CHD1, PageEntryTemplate.CH1 ->
                channelVmFactory.getCH1Vh(parentView, pageFragment, page, pageEntry)

            // All thirteen templates go through createDefaultListRow with isSearchResult false, so
            // no search top padding is added.
            PageEntryTemplate.P_1, PageEntryTemplate.P_2, PageEntryTemplate.T_1, PageEntryTemplate.T_2,
            PageEntryTemplate.B_1, PageEntryTemplate.B_2, PageEntryTemplate.S_1, PageEntryTemplate.S_2,
            PageEntryTemplate.TL_1, PageEntryTemplate.TL_2, PageEntryTemplate.D_5, PageEntryTemplate.D_6, PageEntryTemplate.D_7 ->
                createDefaultListRow(parentView, template, page, pageEntry, false, position)

            // getPageEntryTemplate may swap SEARCH_SERIES or SEARCH_PLAYABLE for S_1, T_1, B_1 or
            // P_1 according to the configured image type, so the row is configured like that
            // standard template; T_1_TA keeps its own template.
            PageEntryTemplate.SEARCH_SERIES, PageEntryTemplate.SEARCH_PLAYABLE, PageEntryTemplate.T_1_TA -> {
                val listEntryViewModel = ListEntryViewModel(page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, getPageEntryTemplate(template)),
                        contentActions,
                        PlayerUtils.createPlaybackHelper(parentView.context, contentActions))
                if (listEntryViewModel.isRowEntryValid) {
                    ListEntryViewHolder(parentView, pageFragment, listEntryViewModel)
                } else {
                    DummyPageEntryViewModel.addPageEntryToEmpty(position)
                    null
                }
            }

            // DREPG5 and DREPG6 reuse the plain list binding with their own holder and model, with
            // no validity check.
            PageEntryTemplate.DREPG5, PageEntryTemplate.DREPG6 -> {
                val binding: ListEntryViewHolderBinding = ListEntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
                DREPGListViewHolder(binding, pageFragment, DREPGListViewModel(page, pageEntry, ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, template), contentActions))
            }
            PageEntryTemplate.EPG4 -> {
                val binding = Epg4EntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
                // EPG4 takes its configuration from createEPGRowConfig instead of
                // getListConfigHelper, and its model also receives the fragment's lifecycle.
                val viewModel = EPG4ListViewModel(page, pageEntry, ListConfigUtil.createEPGRowConfig(parentView.context, template), contentActions, pageFragment.lifecycle)
                EPG4ListViewHolder(binding, pageFragment, viewModel, false)
            }

            // EPG_1 passes the raw template to the lookup, which is what getPageEntryTemplate
            // would return for it anyway.
            PageEntryTemplate.EPG_1 ->
                EPGViewHolder(
                    parentView, pageFragment,
                    EPGViewModel(
                        page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, template),
                        contentActions
                    ), R.layout.epg_view_holder
                )

            // Same validate-or-report flow as the search rows above, but with RowType.DOUBLE.
            PageEntryTemplate.T_3, PageEntryTemplate.B_3, PageEntryTemplate.S_3 -> {
                val listEntryViewModel = ListEntryViewModel(page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.DOUBLE, getPageEntryTemplate(template)),
                        contentActions,
                        PlayerUtils.createPlaybackHelper(parentView.context, contentActions))
                if (listEntryViewModel.isRowEntryValid) {
                    ListEntryViewHolder(parentView, pageFragment, listEntryViewModel)
                } else {
                    DummyPageEntryViewModel.addPageEntryToEmpty(position)
                    null
                }
            }

            PageEntryTemplate.EPG3 -> {
                val epgViewModel = Epg3EntryViewModel(page, pageEntry,
                    ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, getPageEntryTemplate(template)),
                    contentActions)
                // Inflated after the model with attachToParent false, then wrapped so
                // LinearListEntryViewHolder can take either this plain binding or the Ch2 binding.
                val binding = ListEntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)

                LinearListEntryViewHolder(LinearListEntryViewHolder.ViewWrapper.fromBinding(binding), pageFragment, epgViewModel)
            }

            // Both templates share Ch2EntryViewModel and the Ch2 binding, whereas EPG3 wraps the
            // plain list binding.
            PageEntryTemplate.CH2, PageEntryTemplate.CHD2 -> {
                val epgViewModel: Ch2EntryViewModel = Ch2EntryViewModel(
                        page,
                        pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, getPageEntryTemplate(template)), contentActions)

                LinearListEntryViewHolder(
                        LinearListEntryViewHolder.ViewWrapper.fromBinding(
                                Ch2EntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
                        ), pageFragment, epgViewModel)
            }

            // list detail
            PageEntryTemplate.LH_1, PageEntryTemplate.LH_2, PageEntryTemplate.LFH_1, PageEntryTemplate.LFH_2 -> {
                // LH_1 and LH_2 get LhViewHolder and LFH_1 and LFH_2 get Lh2ViewHolder; both use
                // lh_view_holder and the same header model, which receives no content actions.
                val listHeaderViewModel = ListHeaderViewModel(page, pageEntry)
                if (template != PageEntryTemplate.LH_1 && template != PageEntryTemplate.LH_2) {
                    Lh2ViewHolder(parentView, pageFragment, listHeaderViewModel, R.layout.lh_view_holder)
                } else {
                    LhViewHolder(parentView, pageFragment, listHeaderViewModel, R.layout.lh_view_holder)
                }
            }

            // The mapper gives a C1Entry with its default settings; the sports search branches
            // change a copy of the same mapping.
            PageEntryTemplate.C1 ->
                createC1Row(parentView, largeListMapper.createC1(pageEntry, page))

            else -> null
        }
    }

    /**
     * Validates the model before inflating anything. isSearchResult reaches the view model and
     * also adds top padding to the container. For example, SEARCH_MOVIES with a "square" image
     * type arrives here as S_1 with isSearchResult true. The row then uses S_1's standard
     * configuration plus search_default_row_padding_top.
     */
    private fun createDefaultListRow(parentView: ViewGroup, template: PageEntryTemplate, page: Page, pageEntry: PageEntry, isSearchResult: Boolean, position: Int): ListEntryViewHolder<ListEntryViewModel>? {
        val listEntryViewModel = ListEntryViewModel(page, pageEntry,
                ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, getPageEntryTemplate(template)),
                contentActions,
                PlayerUtils.createPlaybackHelper(parentView.context, contentActions),
                isSearchResult)

        if (listEntryViewModel.isRowEntryValid) {
            val binding = ListEntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)

            if (isSearchResult) {
                // Padding is set on the freshly inflated binding before the holder is created, so
                // the holder sees the final padding from the start.
                binding.listEntryContainer.updatePadding(top = parentView.context.getDimensionPx(R.dimen.search_default_row_padding_top))
            }

            return ListEntryViewHolder(
                    binding,
                    pageFragment,
                    listEntryViewModel
            )
        } else {
            // Callers return this null as is, so createViewHolder carries on and ends at
            // DefaultViewHolder for these templates.
            DummyPageEntryViewModel.addPageEntryToEmpty(position)
            return null
        }
    }

    /**
     * The cast throws ClassCastException unless the page fragment is a BaseFragment. Clicks open
     * details through openDetailsUseCase, and focus events are ignored.
     */
    private fun createC1Row(parentView: ViewGroup, entry: C1Entry): ListEntryViewHolder<ListEntryViewModel>? {
        return c1Factory.create(entry, pageFragment as BaseFragment, parentView, object : DummyListEntryContext() {
            override fun onItemClick(item: LargeListItemSummary) {
                openDetailsUseCase.execute(item)
            }
            override fun onItemFocus(entry: LargeListEntry, item: ItemSummary) {
            }
        }, false)
    }

    /**
     * All seven user and account-header templates share one helper, one configuration and one
     * model; only the binding and the U_2 bookmarks check differ.
     */
    private fun createUserViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate): BasePageEntryViewHolder<*>? {
        return when (template) {
            PageEntryTemplate.U_1,
            PageEntryTemplate.U_2,
            PageEntryTemplate.U_3,
            PageEntryTemplate.U_4,
            PageEntryTemplate.AH_1,
            PageEntryTemplate.AH_2,
            PageEntryTemplate.DRU2 -> {
                // Built on every call from the account and profile actions;
                // createAccountViewHolder builds its own in the same way.
                val accountHelper = AccountContentHelper(contentActions.accountActions, contentActions.profileActions)
                val listConfigHelper = ListConfigUtil.getListConfigHelper(parentView.context, RowType.USER,
                        PageEntryTemplate.fromString(pageEntry.template))

                // AH_1 and AH_2 use the account header layout; U_1 to U_4 and DRU2 use the user
                // list layout.
                val viewWrapper: UserEntryViewHolder.ViewWrapper = if (template == PageEntryTemplate.AH_1
                    || template == PageEntryTemplate.AH_2) {
                    UserEntryViewHolder.ViewWrapper.fromBinding(AccountHeaderViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false))
                } else {
                    UserEntryViewHolder.ViewWrapper.fromBinding(UserListEntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false))
                }

                val userEntryViewModel = UserEntryViewModel(page, pageEntry,
                        listConfigHelper,
                        contentActions,
                        PlayerUtils.createPlaybackHelper(parentView.context, contentActions), accountHelper)

               // Only a U_2 entry whose listId equals the string form of ListItemType.BOOKMARKS
               // can be refused, and then only when the user is not authorized or is anonymous;
               // every other case, DRU2 included, gets the same holder.
               when {
                    template == PageEntryTemplate.DRU2 -> {
                        UserEntryViewHolder(viewWrapper, pageFragment, userEntryViewModel)
                    }
                   template == PageEntryTemplate.U_2 -> {
                        if (userEntryViewModel.listId == ListItemType.BOOKMARKS.toString()) {
                            if (userEntryViewModel.isAuthorizedNotAnonymous) {
                                UserEntryViewHolder(viewWrapper, pageFragment, userEntryViewModel)
                            } else {
                                // Unlike the invalid list rows, no empty position is reported
                                // here; the chain moves on and ends at DefaultViewHolder.
                                null
                            }
                        } else {
                            UserEntryViewHolder(viewWrapper, pageFragment, userEntryViewModel)
                        }
                    }
                    else -> {
                        UserEntryViewHolder(viewWrapper, pageFragment, userEntryViewModel)
                    }
                }
            }

            else -> null
        }
    }

    /**
     * PB, SB and TB templates with the same number share one holder, and all of them use
     * RowType.BRANDED; only the cover and title rows receive a playback helper.
     */
    private fun createBrandedViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate): BasePageEntryViewHolder<*>? {
        return when (template) {

            PageEntryTemplate.PB_1,
            PageEntryTemplate.SB_1,
            PageEntryTemplate.TB_1 ->
                BrandedCoverVh(ListEntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false), pageFragment,
                        BrandedCoverViewModel(
                                page,
                                pageEntry,
                                ListConfigUtil.getListConfigHelper(parentView.context, RowType.BRANDED, getPageEntryTemplate(template)),
                                contentActions,
                                PlayerUtils.createPlaybackHelper(parentView.context, contentActions)
                        )
                )

            PageEntryTemplate.PB_2,
            PageEntryTemplate.SB_2,
            PageEntryTemplate.TB_2 ->
                BrandedTitleVh(BrandedTitleViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false), pageFragment,
                        BrandedTitleViewModel(
                                page,
                                pageEntry,
                                ListConfigUtil.getListConfigHelper(parentView.context, RowType.BRANDED, getPageEntryTemplate(template)),
                                contentActions,
                                PlayerUtils.createPlaybackHelper(parentView.context, contentActions)))

            // The background holder takes a ViewWrapper built from its binding rather than the
            // binding itself.
            PageEntryTemplate.PB_3,
            PageEntryTemplate.SB_3,
            PageEntryTemplate.TB_3 ->
                BrandedBackgroundVh(
                        BrandedBackgroundVh.ViewWrapper.fromBinding(BrandedBackgroundViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)),
                        pageFragment,
                        BrandedBackgroundViewModel(
                                page,
                                pageEntry,
                                ListConfigUtil.getListConfigHelper(parentView.context, RowType.BRANDED, getPageEntryTemplate(template)),
                                contentActions))

            PageEntryTemplate.PB_4,
            PageEntryTemplate.SB_4,
            PageEntryTemplate.TB_4 ->
                BrandedImageVh(BrandedImageViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false), pageFragment,
                        BrandedImageViewModel(page, pageEntry,
                                ListConfigUtil.getListConfigHelper(parentView.context, RowType.BRANDED, getPageEntryTemplate(template)),
                                contentActions))
            // Reuses the branded image binding with the DR holder and model.
            PageEntryTemplate.DRTB_4 ->
                DRBrandedImageVh(BrandedImageViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false), pageFragment,
                        DRBrandedImageViewModel(page, pageEntry,
                                ListConfigUtil.getListConfigHelper(parentView.context, RowType.BRANDED, getPageEntryTemplate(template)),
                                contentActions))

            else -> null
        }
    }

    /**
     * D_4 is the only template in this creator that can reject an entry.
     */
    private fun createItemDetailViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate, position: Int): BasePageEntryViewHolder<*>? {
        return when (template) {
            // The DH hero model takes the widest set of collaborators here: playback, downloads,
            // item data and chainplay.
            PageEntryTemplate.DH_1,
            PageEntryTemplate.DH_2 ->
                DhHeroViewHolder(
                        parentView, pageFragment,
                        DhHeroViewModel(page, pageEntry, contentActions, PlayerUtils.createPlaybackHelper(parentView.context, contentActions), downloadActions, itemDataHelper, chainplayService))

            // DRD_11 inflates its own row binding and gives its holder a plain item detail model.
            PageEntryTemplate.DRD_11 ->
                DRD11ViewHolder(
                        Drd11RowLayoutBinding.inflate(LayoutInflater.from(parentView.context), parentView, false),
                        pageFragment,
                        ItemDetailViewModel(page, pageEntry, contentActions))

            // One episodes model serves all three templates, and it is the only model that
            // receives the factory's store. D_2 gets D2Vh, while D_1 and D_3 get EpisodesVh, all
            // on the same layout.
            PageEntryTemplate.D_1,
            PageEntryTemplate.D_2,
            PageEntryTemplate.D_3 ->
                (EpisodesListEntryViewModel(page, pageEntry, contentActions, downloadActions, itemDataHelper, PlayerUtils.createPlaybackHelper(parentView.context, contentActions), store, chainplayService))
                        .let {
                            when (template) {
                                PageEntryTemplate.D_2 -> D2Vh(parentView, pageFragment, it, R.layout.episodes_list_entry_view_holder)
                                else -> EpisodesVh(parentView, pageFragment, it, R.layout.episodes_list_entry_view_holder)
                            }
                        }

            PageEntryTemplate.D_4 -> {
                // This model is never kept, so its call can only act through shared state such as
                // the pageEntry. The call must therefore stay before the list model is built from
                // that same entry.
                ItemDetailViewModel(page, pageEntry, contentActions).updatePageEntryWithTrailers()
                // Unlike the other standard rows, this model gets no playback helper.
                val listEntryViewModel = ListEntryViewModel(page, pageEntry,
                        ListConfigUtil.getListConfigHelper(parentView.context, RowType.STANDARD, getPageEntryTemplate(template)),
                        contentActions)
                if (listEntryViewModel.isRowEntryValid) {
                    val binding = D4EntryViewHolderBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
                    D4ViewHolder(binding, pageFragment, listEntryViewModel)
                } else {
                    DummyPageEntryViewModel.addPageEntryToEmpty(position)
                    null
                }
            }

            // D_8 reuses the generic list_entry_view_holder layout with a credits model.
            PageEntryTemplate.D_8 ->
                D8ViewHolder(parentView, pageFragment, CreditsListEntryViewModel(page, pageEntry, contentActions), R.layout.list_entry_view_holder)

            // D_10 uses the same ItemDetailViewModel class as DRD_11 and the D_4 trailer step.
            PageEntryTemplate.D_10 ->
                D10ViewHolder(parentView, pageFragment, ItemDetailViewModel(page, pageEntry, contentActions))

            PageEntryTemplate.D_9 -> {
                D9ViewHolder(parentView, pageFragment, D9ViewModel(page, pageEntry, contentActions))
            }

            else -> null
        }
    }

    /**
     * Takes a View rather than a ViewGroup. The account helper is built before the template is
     * matched, so it is created even for templates this creator does not handle.
     */
    private fun createAccountViewHolder(parentView: View, pageEntry: PageEntry, page: Page, template: PageEntryTemplate): BasePageEntryViewHolder<*>? {
        val accountHelper = AccountContentHelper(contentActions.accountActions, contentActions.profileActions)

        return when (template) {

            // AH_3 is the only account holder built from the helper alone, without a view model.
            PageEntryTemplate.AH_3 ->
                Ah3ViewHolder(parentView, pageFragment, accountHelper)

            // These three templates share the manage holder and the plain account model.
            PageEntryTemplate.A_6,
            PageEntryTemplate.SETTINGS,
            PageEntryTemplate.MANAGE_MY_ACCOUNT ->
                AccountManageViewHolder(
                    parentView,
                    pageFragment,
                    AccountEntryViewModel(page, pageEntry, contentActions, accountHelper)
                )

            // The A5 model also gets a PinHelper built from the account actions.
            PageEntryTemplate.A_5 -> {
                A5ViewHolder(parentView,
                        pageFragment,
                        A5ViewModel(page, pageEntry, contentActions, accountHelper, PinHelper(contentActions.accountActions)))
            }
            PageEntryTemplate.A_4 -> {
                A4ViewHolder(parentView,
                        pageFragment,
                        A4ViewModel(page, pageEntry, contentActions, accountHelper))
            }
            // A_3 reuses the A1 holder and model.
            PageEntryTemplate.A_3,
            PageEntryTemplate.A_1 -> {
                A1ViewHolder(parentView,
                        pageFragment,
                        AccountEntryViewModel(page, pageEntry, contentActions, accountHelper))
            }

            else -> null
        }
    }

    /**
     * Handles both the classic search rows and the sports search rows. Movie and TV results yield
     * null when the general app config is absent.
     */
    private fun createSearchResultViewHolder(parentView: ViewGroup, pageEntry: PageEntry, page: Page, template: PageEntryTemplate, position: Int): BasePageEntryViewHolder<*>? =
            when (template) {
                // The people row uses a fixed list_item_people item layout instead of a
                // ListConfigUtil configuration.
                PageEntryTemplate.SEARCH_PEOPLE ->
                    PeopleEntryViewHolder(parentView, pageFragment,
                            PeopleEntryViewModel(
                                    page,
                                    pageEntry,
                                    ListConfigHelper(ListItemConfigHelper(R.layout.list_item_people)),
                                    contentActions
                            ), R.layout.list_entry_view_holder)

                // When appConfigGeneral is null the let block is skipped, this branch yields null,
                // and createViewHolder falls back to DefaultViewHolder.
                PageEntryTemplate.SEARCH_MOVIES, PageEntryTemplate.SEARCH_TV ->
                    contentActions.configActions.appConfigGeneral?.let {
                        val itemTypeEnum = when (template) {
                            PageEntryTemplate.SEARCH_MOVIES -> ItemSummary.TypeEnum.MOVIE.toString()
                            else -> ItemSummary.TypeEnum.SHOW.toString()
                        }

                        // Looks up the configured image type by the string form of the MOVIE or
                        // SHOW type; a missing key gives null, which falls through to P_1.
                        val imageType = it.itemImageTypes[itemTypeEnum]
                        // Unlike getTemplate, any unlisted value, "poster" included, gives P_1
                        // here rather than null. For example, SEARCH_TV whose show image type is
                        // "wallpaper" becomes T_1.
                        val pageEntryTemplate: PageEntryTemplate = when (imageType) {
                            "square" -> PageEntryTemplate.S_1
                            "tall", "tile", "wallpaper" -> PageEntryTemplate.T_1
                            "block" -> PageEntryTemplate.B_1
                            else -> PageEntryTemplate.P_1
                        }
                        createDefaultListRow(parentView, pageEntryTemplate, page, pageEntry, true, position)
                    }

        // Each sports search variant maps the entry to C1 again, then copies it with its first
        // four fields replaced by position, keeping everything else the mapper produced.
        PageEntryTemplate.SEARCH_COMPETITIONS ->
            createC1Row(parentView, largeListMapper.createC1(pageEntry, page)
                    .copy(true, true, C1Entry.Size.LARGE, CustomFieldsHelper.ImageBounding.INSET))

        PageEntryTemplate.SEARCH_TEAMS, PageEntryTemplate.SEARCH_CONFEDERATIONS ->
            createC1Row(parentView, largeListMapper.createC1(pageEntry, page)
                    .copy(false, true, C1Entry.Size.SMALL, CustomFieldsHelper.ImageBounding.INSET))

        PageEntryTemplate.SEARCH_PERSONS ->
            createC1Row(parentView, largeListMapper.createC1(pageEntry, page)
                    .copy(false, true, C1Entry.Size.SMALL, CustomFieldsHelper.ImageBounding.OUTSET))

            // DRST1 has its own mapper and factory method, and its clicks take the separate DRST1
            // route.
            PageEntryTemplate.DRST1 -> createDRST1Row(parentView, largeListMapper.createDRST1(pageEntry, page))

        // Events and news highlights both render as ST1 rows.
        PageEntryTemplate.SEARCH_EVENTS, PageEntryTemplate.SEARCH_NEWS_HIGHLIGHTS ->
            createST1Row(parentView, largeListMapper.createST1(pageEntry, page))

        else -> null
    }

    /**
     * Same shape as createC1Row but through the ST1 factory, with the same BaseFragment cast
     * requirement.
     */
    private fun createST1Row(parentView: ViewGroup, entry: ST1Entry): ListEntryViewHolder<ListEntryViewModel>? {
        return st1Factory.create(entry, pageFragment as BaseFragment, parentView, object: DummyListEntryContext() {
            override fun onItemClick(item: LargeListItemSummary) {
                openDetailsUseCase.execute(item)
            }
            override fun onItemFocus(entry: LargeListEntry, item: ItemSummary) {
            }
        }, false)
    }

    /**
     * Differs from createST1Row only in the factory method and in sending clicks to
     * executeDRST1Route.
     */
    private fun createDRST1Row(parentView: ViewGroup, entry: DRST1Entry): ListEntryViewHolder<ListEntryViewModel>? {
        return st1Factory.createDRST1(entry, pageFragment as BaseFragment, parentView, object: DummyListEntryContext() {
            override fun onItemClick(item: LargeListItemSummary) {
                openDetailsUseCase.executeDRST1Route(item)
            }
            override fun onItemFocus(entry: LargeListEntry, item: ItemSummary) {
            }
        }, false)
    }

    /**
     * Only SEARCH_SERIES and SEARCH_PLAYABLE are remapped, by the show and movie image types
     * respectively. Any other template comes back unchanged, and so does either of these when the
     * config is missing or the image type does not map. For example, SEARCH_PLAYABLE with a movie
     * image type of "block" gives B_1, while "landscape" makes getTemplate return null and keeps
     * SEARCH_PLAYABLE.
     */
    private fun getPageEntryTemplate(template: PageEntryTemplate): PageEntryTemplate {
        val appConfigGeneral = contentActions.configActions.appConfigGeneral ?: return template

        val newPageEntryTemplate = when (template) {
            PageEntryTemplate.SEARCH_SERIES -> getTemplate(image = appConfigGeneral.itemImageTypes[ItemSummary.TypeEnum.SHOW.toString()])
            PageEntryTemplate.SEARCH_PLAYABLE -> getTemplate(image = appConfigGeneral.itemImageTypes[ItemSummary.TypeEnum.MOVIE.toString()])
            else -> template
        }

        return newPageEntryTemplate ?: template
    }

    /**
     * A null image or any unlisted value gives null, which the caller treats as keeping the
     * original template; "tall", "tile" and "wallpaper" all map to T_1.
     */
    private fun getTemplate(image: String?): PageEntryTemplate? {
        image ?: return null

        return when (image) {
            "square" -> PageEntryTemplate.S_1
            "tall", "tile", "wallpaper" -> PageEntryTemplate.T_1
            "block" -> PageEntryTemplate.B_1
            "poster" -> PageEntryTemplate.P_1
            else -> null
        }
    }
}
