/*
 * Recognises continuous-scroll entries and builds their view models. Each create call asks the
 * injected provider for a fresh list config and CsHeaderHelper for the header title, then hooks a
 * click listener that sends an analytics event before navigating.
 */
package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the view models of continuous-scroll (CS_1 to CS_5) entries. A card click opens the
 * item's page.
 */
@Singleton
class CsPageEntryViewModelFactory @Inject constructor(
    private val contentActions: ContentActions,
    private val csListConfigHelperProvider: CsListConfigHelperProvider,
    private val csHeaderHelper: CsHeaderHelper,
    private val pageNavigator: PageNavigator,
    private val analyticsActions: AnalyticsActions
) {

    /**
     * Both conditions are needed: a CS template without a list is treated as an ordinary entry.
     */
    fun isContinuousScrollEntry(pageEntry: PageEntry): Boolean =
        pageEntry.list != null && PageEntryTemplate.fromString(pageEntry.template) in CS_TEMPLATES

    fun create(context: Context, page: Page, pageEntry: PageEntry, pageRows: MutableLiveData<List<PageRow>>): CsPageEntryViewModel {
        // The same config object goes to the view model and receives the click listener below.
        val listConfigHelper = csListConfigHelperProvider.getListConfigHelper(context, pageEntry)
        val viewModel = CsPageEntryViewModel(page, pageEntry, contentActions, listConfigHelper,
            csHeaderHelper.getHeaderTitle(pageEntry), pageRows)
        // Set after the view model exists because the listener reads its analytics model; since it
        // lives on the shared item config, managers rebuilt after a sort keep it.
        listConfigHelper.listItemConfigHelper.itemClickListener = Action1<ItemSummary> { item ->
            analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED,
                viewModel.createAnalyticsUiModel().itemSummary(item))
            pageNavigator.changePage(Screen.forPath(item.path))
        }
        return viewModel
    }

    companion object {
        private val CS_TEMPLATES = setOf(PageEntryTemplate.CS_1, PageEntryTemplate.CS_2,
            PageEntryTemplate.CS_3, PageEntryTemplate.CS_4, PageEntryTemplate.CS_5)
    }
}
