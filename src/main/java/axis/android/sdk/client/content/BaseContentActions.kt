/*
 * Abstract base for content action classes: it builds one ContentApi service from the ApiHandler
 * at construction and exposes it, with the session manager, to subclasses, passing analytics on to
 * BaseActions.
 */
package axis.android.sdk.client.content

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.service.api.ContentApi

abstract class BaseContentActions(apiHandler: ApiHandler,
                                  protected val sessionManager: SessionManager,
                                  analyticsActions: AnalyticsActions) : BaseActions(analyticsActions) {

    protected val contentApi: ContentApi = apiHandler.createService(ContentApi::class.java)
}
