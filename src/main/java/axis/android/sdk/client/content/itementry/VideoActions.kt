/*
 * Singleton that fetches an item's public media files through the inherited ContentApi. It fills
 * request parameters from ItemParams, the account and the session, and reports failures together
 * with the current page route.
 */
package axis.android.sdk.client.content.itementry

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.BaseContentActions
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.service.model.MediaFile
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoActions @Inject
constructor(apiHandler: ApiHandler,
            sessionManager: SessionManager,
            private val accountModel: AccountModel,
            private val pageModel: PageModel,
            analyticsActions: AnalyticsActions
) : BaseContentActions(apiHandler, sessionManager, analyticsActions) {


    fun getVideosFree(itemParams: ItemParams): Single<List<MediaFile>> {
        // Subscription, segmentation tags and language are read when this method is called, not on
        // subscribe. Unwrapping errors are reported through onError with an AnalyticsUiModel
        // carrying pageModel.pageRoute. singleOrError then requires exactly one emitted list,
        // otherwise the Single fails.
        return contentApi.getPublicItemMediaFiles(itemParams.id, itemParams.delivery,
                itemParams.resolution, itemParams.device, null, null,
                accountModel.subscription, accountModel.segmentationTags, itemParams.featuredFlags,
                sessionManager.languageCode).compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream<List<MediaFile>>())
                .doOnError { error -> onError(error, AnalyticsUiModel().pageRoute(pageModel.pageRoute)) }
                .singleOrError()
    }
}
