/*
 * Fetches the app configuration and prepares dependent services from it, caching the result in
 * ConfigModel so the getters below read it back. getAppConfig builds the request from session and
 * account state and stores the config on success. It then registers the mtribes service as an
 * external segments provider and publishes an analytics initialisation event. When the mtribes
 * flag is on, it waits for the mtribes session before emitting the config. Every overload leads to
 * the two-argument version.
 */
package axis.android.sdk.client.config

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.mtribes.MtribesService
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.api.AppApi
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.AppConfigGeneral
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Language
import axis.android.sdk.service.model.Navigation
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigActions @Inject constructor(val apiHandler: ApiHandler,
                                        val accountModel: AccountModel, val configModel: ConfigModel,
                                        val sessionManager: SessionManager, analyticsActions: AnalyticsActions,
                                        val mtribesService: MtribesService, private val featureFlagRepository: FeatureFlagRepository) : BaseActions(analyticsActions) {

    private val appApi = apiHandler.createService(AppApi::class.java)

    val navigation: Navigation?
        get() = configModel.navigation

    val languages: List<Language>
        get() = configModel.languages

    val appConfigGeneral: AppConfigGeneral?
        get() = configModel.general

    /**
     * Becomes true once a successful getAppConfig has stored its result in configModel.
     */
    val isLoaded: Boolean
        get() = configModel.appConfig != null

    val currentLanguageCode: String
        get() = sessionManager.languageCode

    /**
     * Gets the app config and, when the mtribes feature flag is on, starts the mtribes session.
     */
    fun getAppConfig(): Single<AppConfig> {
        return getAppConfig(null)
    }

    fun getAppConfig(include: CollectionFormats.CSVParams?, distributor: String?): Single<AppConfig> {
        // Request arguments such as app version, subscription, segmentation tags and language are
        // read when this method runs, not when the Single is subscribed. onError sees only
        // failures from the response unwrapping upstream; singleOrError fails if the stream ends
        // without an item or emits more than one.
        return appApi.getAppConfig(include, sessionManager.appVersion, EnvironmentUtils.deviceType(),
                accountModel.subscription, accountModel.segmentationTags, ApiConstants.featuredFlags, sessionManager.languageCode,
                distributor)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream<AppConfig>())
                .doOnError { error -> onError(error, null) }
                .singleOrError()
                .doOnSuccess { appConfig -> configModel.appConfig = appConfig }
                .flatMap { appConfig ->
                    accountModel.addExternalSegmentsProvider(mtribesService)

                    DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event("initialize_analytics_sdk", mapOf("config_model" to configModel)))

                    // A null flag makes !! throw inside flatMap, which RxJava turns into an error
                    // of the returned Single even though the config is already stored.
                    if (featureFlagRepository.featureFlagMtribesEnabled!!) {
                        // The session result is discarded so callers receive the config; a failed
                        // session fails the whole Single.
                        return@flatMap mtribesService.startSession()
                                .map { appConfig }
                    }
                    return@flatMap Single.just(appConfig)
                }
    }

    fun getAppConfig(distributor: String?): Single<AppConfig> {
        return getAppConfig(null, distributor)
    }

    fun getImageTypeFromConfig(itemType: ItemList.ItemTypesEnum): String? {
        // Keys are the enum's toString() value; the result is null when the general config, its
        // image-type map or the entry is missing.
        return appConfigGeneral?.itemImageTypes?.get(
                itemType.toString()
        )
    }

    fun setupLanguageBeingUpdatedFlag(isLanguageBeingUpdated: Boolean) {
        configModel.languageBeingSwitched = isLanguageBeingUpdated
    }
}
