/*
 * Runs a catalogue search through the content API. It mixes the caller's search parameters with
 * the account's subscription and segmentation tags and with the session's language, abroad flag
 * and geo location.
 */
package axis.android.sdk.client.search

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.DrtvSearchResults
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches the catalogue.
 */
@Singleton
class SearchActions @Inject constructor(
    apiHandler: ApiHandler,
    private val sessionManager: SessionManager,
    private val accountModel: AccountModel
) {
    /**
     * Built once per instance, so all searches share one service object.
     */
    private val contentApi = apiHandler.createService(ContentApi::class.java)

    /**
     * Account and session values are read when this method is called, not when the stream is
     * subscribed. Schedulers are set before unwrapping, and an error status reaches the subscriber
     * as an AxisApiException.
     */
    fun getSearchResults(searchParams: SearchParams): Observable<DrtvSearchResults> =
        contentApi.search(
            searchParams.term, searchParams.include, searchParams.group, searchParams.maxResults,
            searchParams.maxRating, null, searchParams.device, accountModel.subscription,
            accountModel.segmentationTags, searchParams.featuredFlags, sessionManager.languageCode,
            sessionManager.isDeviceAbroad, sessionManager.geoLocation
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
}
