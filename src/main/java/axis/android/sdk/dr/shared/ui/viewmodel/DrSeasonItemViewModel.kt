/*
 * Remembers the page and row a season view model was shown in, so episode clicks are reported with
 * that context. Subclasses supply the season detail and content actions and add their requests to
 * the shared composite.
 */
package axis.android.sdk.dr.shared.ui.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.disposables.CompositeDisposable

/** Base of a season's view model: the page and row it sits in, its requests, and episode click tracking. */
abstract class DrSeasonItemViewModel {

    @JvmField
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Null until setPageAndEntry is called, so a click tracked before that reports a null page and
     * a null entry.
     */
    private var page: Page? = null
    private var pageEntry: PageEntry? = null

    protected abstract fun getSeasonDetail(): ItemDetail?

    protected abstract fun getContentActions(): ContentActions

    protected fun setPageAndEntry(page: Page?, pageEntry: PageEntry?) {
        this.page = page
        this.pageEntry = pageEntry
    }

    /** Reports a click on an episode, with the season's episode list. */
    protected fun trackItemClickedEvent(itemUiHelper: BaseClickedItemUiHelper, item: ItemSummary?) {
        // A null season detail reports a null episode list.
        val contentActions = getContentActions()
        contentActions.analyticsService.trackItemClickedEvent(itemUiHelper,
            AnalyticsPageModel.create(page, contentActions.pageNavigator), pageEntry, item, getSeasonDetail()?.episodes)
    }

    /** Stops the season's pending requests. */
    fun clear() = compositeDisposable.clear()
}
