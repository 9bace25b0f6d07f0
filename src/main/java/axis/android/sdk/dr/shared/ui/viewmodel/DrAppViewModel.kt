/*
 * Gives app view models one way to build an AnalyticsPageModel: a page paired with the page
 * navigator of the subclass's content actions.
 */
package axis.android.sdk.dr.shared.ui.viewmodel

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.model.Page

/** App-level view model with the content actions and the analytics page of a page. */
abstract class DrAppViewModel : BaseViewModel() {
    abstract val contentActions: ContentActions

    /**
     * A null page is passed on to AnalyticsPageModel.create unchanged.
     */
    fun getAnalyticsPageModel(page: Page?): AnalyticsPageModel = AnalyticsPageModel.create(page, contentActions.pageNavigator)
}
