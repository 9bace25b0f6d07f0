/*
 * Fetches one item's detail from the content API. The request combines ItemParams with the
 * account's rating guard, subscription and segmentation tags and the session's language, abroad
 * flag and location. The response passes through the shared scheduler and unwrapping transformers
 * and becomes a Single. The class also owns an ItemModel cache.
 */
package axis.android.sdk.client.content.itementry

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.BaseContentActions
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ItemDetail
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads single items (with their children, parent or ancestors as the params ask).
 */
@Singleton
class ItemActions @Inject constructor(
    apiHandler: ApiHandler,
    sessionManager: SessionManager,
    private val accountModel: AccountModel,
    analyticsActions: AnalyticsActions
) : BaseContentActions(apiHandler, sessionManager, analyticsActions) {

    /**
     * Created once with this object, so every holder of the singleton ItemActions sees the same
     * cached items.
     */
    val itemModel = ItemModel()

    fun getItem(itemParams: ItemParams): Single<ItemDetail> {
        // The third argument is always null. A failure goes to the inherited onError with no
        // context and still reaches the subscriber. singleOrError errors if the stream completes
        // empty or emits more than one value.
        return contentApi.getItem(
            itemParams.id, accountModel.minRatingPlaybackGuard, null,
            itemParams.expandType?.toString(), itemParams.selectSeason, itemParams.useCustomId,
            itemParams.device, accountModel.subscription, accountModel.segmentationTags,
            itemParams.featuredFlags, sessionManager.languageCode, sessionManager.isDeviceAbroad,
            sessionManager.geoLocation, itemParams.isLive2VodSupported
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .doOnError { error -> onError(error, null) }
            .singleOrError()
    }
}
