/*
 * Acts as the main activity's view model: it chooses a startup state from config and connectivity,
 * runs a repeating health check, and drives sign-out, sign-in hand-off, PIN-guarded playback,
 * profile switching, deep links and error dialogs. Almost every dependency used after construction
 * is taken from contentActions, and results reach the screen through LiveData fields or by calls
 * on pageNavigator. Rx subscriptions are collected in compositeDisposable, so they are disposed
 * together with the view model. Some flows are two-step: pinRequested must run before
 * startPlaybackFromPinRequest, setPendingPageId before loadIfPending, and init before currentState
 * or isOffline means anything.
 */
package axis.android.sdk.app.home.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper
import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.app.util.HealthCheckUtils
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.SegmentPropertiesMap
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.multilingual.LanguageHelper
import axis.android.sdk.client.multilingual.model.LanguageUiModel
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.player.util.UrlUtils
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.consent.DataStoreManager
import axis.android.sdk.dr.login.usecases.DoLoginUseCase
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import axis.android.sdk.dr.shared.ui.viewmodel.DrAppViewModel
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.navigation.api.WatchPageType
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.NavEntry
import axis.android.sdk.service.model.Page
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    override val contentActions: ContentActions,
    val drawerHelper: DrawerHelper,
    val resumePointService: ResumePointService,
    private val healthCheckRepository: HealthCheckRepository,
    private val downloadActions: DownloadActions,
    private val languageHelper: LanguageHelper,
    private val connectivityModel: ConnectivityModel,
    private val doLoginUseCase: DoLoginUseCase,
    private val openRegisterPageUseCase: OpenRegisterPageUseCase,
    private val signOutUseCase: DoSignOutUseCase,
    private val openLoginPageWithRedirectToAccountUseCase: OpenLoginPageWithRedirectToAccountUseCase,
    private val openStartUpActivityUseCase: OpenStartUpActivityUseCase,
    private val openSignInActivityUseCase: OpenSignInActivityUseCase,
    private val openHandleAfterLoginUseCase: HandleAfterLoginUseCase,
    private val oidcRepository: OIDCRepository,
    val dataStoreManager: DataStoreManager
) : DrAppViewModel() {

    /**
     * Written by HealthCheckUtils.onHealthCheckResponse for each health check response; observers
     * only see it through the read-only fallbackLiveData.
     */
    private val fallbackMutableLiveData: MutableLiveData<HealthCheckResponse> = MutableLiveData()
    val fallbackLiveData: LiveData<HealthCheckResponse>
        get() = fallbackMutableLiveData

    /**
     * These helpers are read from contentActions once, when the view model is built, and are
     * reused by every method below.
     */
    private val resourceProvider = contentActions.resourceProvider
    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    private val accountActions = contentActions.accountActions
    internal val pageNavigator = contentActions.pageNavigator
    private val configActions = contentActions.configActions
    private val accountModel = accountActions.accountModel
    val pageModel = pageNavigator.pageModel

    /**
     * Posted with the featured page once a sign-out finishes. The API path posts on success and on
     * failure; nothing is posted when the featured page is null.
     */
    val trackLogoutLiveData = MutableLiveData<Page>()
    /**
     * Receives SUCCESS from requestProfile, or OFFLINE or UNKNOWN_ERROR from onError.
     */
    var switchProfileLiveData = MutableLiveData<SwitchProfileState>()

    /**
     * Filled by handleAfterOldLogin with an item whose only field set is its path.
     */
    var pendingItem: ItemSummary? = null

    /**
     * pinItemId and isPinRequested are set together by pinRequested and cleared together by
     * cancelPinRequest.
     */
    private var pinItemId: String? = null
    var isPinRequested: Boolean = false
        private set
    /**
     * Set through setPendingPageId and used at most once, because loadIfPending clears it.
     */
    private var pendingPageId: String? = null
    private var featuredPageRoute: PageRoute? = null

    /**
     * Stays null until init runs.
     */
    var currentState: State? = null
        private set

    /**
     * Only a snapshot of connectivity at construction time. onError reads it to tell offline
     * failures apart from other failures.
     */
    var isOnline: Boolean = connectivityModel.state == ConnectivityModel.State.CONNECTED

    var shouldOpenEditorialPage: Boolean = false
    /**
     * Assigned only when onError gets a throwable with a non-null message, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var switchProfileErrorMsg: String

    /**
     * A loaded config gives READY whatever the connectivity. Only a missing config combined with
     * DISCONNECTED gives OFFLINE. For example, no config while CONNECTED gives REQUEST_STARTUP.
     */
    override fun init() {
        currentState = if (!isConfigLoaded() && connectivityModel.state ===
            ConnectivityModel.State.DISCONNECTED
        ) {
            State.OFFLINE
        } else if (isConfigLoaded()) {
            State.READY
        } else {
            State.REQUEST_STARTUP
        }
    }

    /**
     * Resets HealthCheckUtils.refreshApp and schedules the first ping one minute from now.
     */
    fun addRegularHealthCheck() {
        HealthCheckUtils.refreshApp = false
        addRegularHealthCheck(1)
    }

    /**
     * Runs as a self-rescheduling chain. delaySubscription holds back the request by the given
     * minutes. retry(3) resubscribes up to three times on error, and each retry waits through the
     * delay again. When onHealthCheckResponse returns true, the next ping uses the server's
     * nextPingInMinutes; for example, 5 means another request five minutes after subscribing. A
     * false result ends the chain.
     */
    private fun addRegularHealthCheck(nextPingInMinutes: Int) {
        val networkCall = healthCheckRepository.healthCheck
            .delaySubscription(nextPingInMinutes.toLong(), TimeUnit.MINUTES)
            .retry(3L)
        compositeDisposable.add(networkCall.subscribe { response ->
            if (HealthCheckUtils.onHealthCheckResponse(response, fallbackMutableLiveData, false)) {
                addRegularHealthCheck(response.status.nextPingInMinutes)
            }
        })
    }

    /**
     * Reflects only what init decided. Later connectivity changes do not alter it.
     */
    val isOffline: Boolean
        get() = currentState == State.OFFLINE


    /**
     * The coroutine only builds and subscribes the Completable. Errors are swallowed by
     * doNothingOnError, and the disposable joins compositeDisposable.
     */
    fun signOut(featuredPage: Page?) {
        viewModelScope.launch {
            signOutApi(featuredPage)
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
                .addTo(compositeDisposable)
        }
    }

    /**
     * The OIDC path makes no sign-out request. It records the analytics event, posts the logout
     * page and clears the stored OIDC data.
     */
    private fun oidcSignOut(featuredPage: Page?) {
        triggerSignOutEvent(featuredPage, false)
        completeSignOut(featuredPage)
        removeOIDCKeyFromDataStore()
    }

    /**
     * Both removals run one after the other in the same viewModelScope coroutine.
     */
    fun removeOIDCKeyFromDataStore() {
        viewModelScope.launch {
            oidcRepository.removeOIDCConfigData()
            oidcRepository.removeOIDCRefreshToken()
        }
    }

    /**
     * The USER_SIGNED_OUT event fires when the Completable is built, not when it is subscribed.
     * Downloads are paused first, and signOutByUser starts only if pausing completes.
     * completeSignOut runs whether signOutByUser succeeds or fails, but USER_IDENTIFIED is sent
     * only when the whole chain completes.
     */
    private fun signOutApi(featuredPage: Page?): Completable {
        triggerSignOutEvent(featuredPage, false)
        return downloadActions.pauseAll()
            .andThen(accountActions.signOutByUser()
                .doOnComplete { completeSignOut(featuredPage) }
                .doOnError { completeSignOut(featuredPage) })
            .doOnComplete { analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null) }
    }

    private fun completeSignOut(featuredPage: Page?) {
        // postValue lets this run from whatever thread the Rx callbacks use.
        featuredPage?.let { trackLogoutLiveData.postValue(it) }
    }

    fun handleSignOut() {
        accountActions.handleSignOut(false)
        removeOIDCKeyFromDataStore()
    }

    /**
     * The local variant is skipped entirely when the user is not authorized.
     */
    fun handleSignOutLocally() {
        if (isAuthorized()) {
            accountActions.handleSignOut(true)
        }
    }

    fun triggerSignInPage() {
        // The sign-in route comes from a page-key lookup and may be null.
        analyticsActions.createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_STATIC, AnalyticsUiModel().pageRoute(signinPageRoute))
    }

    fun openSearchPage() {
        pageNavigator.changePage(Screen.forPageKey(PageKey.SEARCH))
    }

    fun changePage(path: String, isRoot: Boolean): Boolean {
        // Returns whatever pageNavigator reports for the path change.
        return pageNavigator.changePage(Screen.forPath(path, isRoot, null))
    }

    fun isConfigLoaded(): Boolean {
        return configActions.isLoaded
    }

    fun clearPageCache() {
        pageModel.clearPageCache()
    }

    fun isAuthorized(): Boolean {
        return accountActions.isAuthorized()
    }

    val accountUpdates: PublishRelay<AccountModel.Action>
        get() = accountModel.updateAction

    fun getAuth0Action(): PublishRelay<Pair<AccountModel.Action, String>> {
        return accountModel.auth0Action
    }


    /**
     * Precondition: when there is no current route, selectedTabPosition must index into the
     * featured routes, or the list access throws. Because needTrackPendingPagePath demands the
     * path "/", the result is always "/" or null. For example, with no current route, tab 0 at "/"
     * and a non-channel-detail template, it returns "/".
     */
    fun getPendingPagePath(selectedTabPosition: Int): String? {
        var pageRoute = pageRoute
        if (pageRoute == null) {
            pageRoute = ContentUtils.getFeaturedPageRoutes(contentActions)[selectedTabPosition].pageRoute
        }
        return if (needTrackPendingPagePath(pageRoute)) pageRoute!!.path else null
    }

    private fun needTrackPendingPagePath(pageRoute: PageRoute?): Boolean {
        return pageRoute != null && "/" == pageRoute.path && !isChannelDetailPage(pageRoute)
    }

    private fun isChannelDetailPage(pageRoute: PageRoute): Boolean {
        // Maps the route's template string through PageTemplate.fromString before comparing.
        return PageTemplate.fromString(pageRoute.template) == PageTemplate.CHANNEL_DETAIL
    }

    val pageUpdates: PublishRelay<kotlin.Pair<StackAction, String>>
        get() = pageModel.updateAction

    val connectivityUpdates: PublishRelay<ConnectivityModel.State>
        get() = connectivityModel.connectivityChangesRelay

    fun getCurrentConnectionState(): ConnectivityModel.State {
        return connectivityModel.state
    }

    fun getFeaturedPagePath(position: Int) {
        // A position outside the list is ignored, and the previously stored route stays in place.
        if (featuredPageRoutes.size > position) {
            featuredPageRoute = featuredPageRoutes[position].pageRoute
        }
    }

    /**
     * Rebuilt on every access. It takes the valid routes from the navigation header; if there are
     * none, it builds a single entry from the route keyed "Home", using its path and converted
     * title. The list is empty when neither source yields a route.
     */
    private val featuredPageRoutes: MutableList<NavBarPageRoute>
        get() {
            var result: MutableList<NavBarPageRoute> = mutableListOf()
            val navigation = contentActions.configActions.navigation
            if (navigation?.header != null) {
                result = pageNavigator.getValidFeaturedPageRoutes(navigation.header)
            }
            if (result.isEmpty()) {
                val pageRoute = pageNavigator.lookupPageRouteWithKey("Home")
                if (pageRoute != null) {
                    val menuItem = NavEntry()
                    menuItem.path = pageRoute.path
                    menuItem.label = pageRoute.convertTitle()
                    result.add(NavBarPageRoute(pageRoute, menuItem))
                }
            }
            return result
        }



    /**
     * Returns the extras cached on the watch route when they exist. The cast is unchecked, so a
     * mismatched tuple only fails where its parts are used. Otherwise it returns a placeholder
     * item built from the path, with the item id and show name parsed from it, and the other three
     * slots null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getWatchPageExtras(watchPath: String): Tuple4<ItemSummary, ArrayList<MediaFile>, MediaFormat, ItemSummary?> {
        val watchRouteOptional = pageModel.getWatchPageRoute(watchPath)
        return if (watchRouteOptional.isPresent && watchRouteOptional.get().extras != null) {
            watchRouteOptional.get().extras as Tuple4<ItemSummary, ArrayList<MediaFile>, MediaFormat, ItemSummary?>
        } else Tuple4.create(
            ItemSummary()
                .path(watchPath)
                .id(UrlUtils.extractItemId(watchPath))
                .showTitle(UrlUtils.extractShowName(watchPath)), null, null, null
        )
    }

    fun getMediaFiles(itemSummary: ItemSummary): Single<List<MediaFile>> {
        // Requests stream-delivery media for the item's id.
        val detail = PlayerUtils.createItemParams(itemSummary.id, MediaFile.DeliveryTypeEnum.STREAM)
        return accountActions.getVideos(detail)
    }

    val pageRoute: PageRoute?
        get() = pageModel.pageRoute

    fun popPageRouteStack() {
        pageModel.popPageRouteStack()
    }

    val copyrightFromNavigation: String?
        get() = drawerHelper.getCopyright()

    fun isLanguageSelectorAvailable(): Boolean {
        return languageHelper.isLanguageSelectorAvailable
    }

    fun getCurrentLanguageName(): String? {
        return languageHelper.getCurrentLanguageName()
    }

    fun getCurrentLanguageCode(): String {
        return languageHelper.currentLanguageCode
    }

    fun updateLanguageCode(languageCode: String) {
        // Also sets a config flag marking that a language update is in progress.
        languageHelper.updateLanguageCode(languageCode)
        configActions.setupLanguageBeingUpdatedFlag(true)
    }

    fun getLanguageUiModel(position: Int): LanguageUiModel? {
        return languageHelper.getLanguageUiModel(position)
    }

    /**
     * The item is loaded with full expansion, and its media is then authorized with the PIN for
     * stream delivery. On success it opens a VOD watch page carrying the item and media files,
     * with the format and fourth slot null. cancelPinRequest runs only once authorization returns,
     * so a failure at either step leaves the request pending. pinItemId is read when each request
     * is built, which is why pinRequested must come first.
     */
    @SuppressLint("CheckResult")
    fun startPlaybackFromPinRequest(pin: String) {
        val params = ItemParams(pinItemId)
        params.expandType = ExpandType.ALL
        contentActions.itemActions.getItem(params)
            .subscribe({ itemDetail ->
                accountActions.authorizeDataGuarded(PlayerUtils.createItemParams(pinItemId, MediaFile.DeliveryTypeEnum.STREAM), pin)
                    .subscribe({ mediaFiles ->
                        if (!mediaFiles.isNullOrEmpty()) {
                            // The list itself may hold null entries, so the first one is checked
                            // as well.
                            if (mediaFiles.first() != null) {
                                pageNavigator.changeToWatchPage(itemDetail.watchPath, Tuple4.create(itemDetail, mediaFiles, null, null), WatchPageType.VOD)
                            }
                        } else {
                            AxisLogger.instance().e("Error in app view model PIN load - invalid file")
                        }
                        cancelPinRequest()
                    }, { throwable -> AxisLogger.instance().e("Error authorizing PIN playback", throwable) })
            }, { throwable -> AxisLogger.instance().e("Error loading item for PIN playback", throwable) })
            .addTo(compositeDisposable)
    }

    fun pinRequested(pinItemId: String) {
        this.pinItemId = pinItemId
        isPinRequested = true
    }

    fun cancelPinRequest() {
        pinItemId = null
        isPinRequested = false
    }

    /**
     * Uses the throwable's own message under a generic service-error title. A
     * NoConnectivityException switches to the offline title and the limited-browsing message
     * instead.
     */
    fun getErrorDialogUiModel(throwable: Throwable): MessageDialogUiModel {
        var title = resourceProvider.getString(R.string.dlg_title_service_error)
        var message = throwable.message

        if (throwable is NoConnectivityException) {
            title = resourceProvider.getString(R.string.dlg_title_offline_no_connection)
            message = resourceProvider.getString(R.string.dlg_msg_offline_limited_browsing)
        }

        val confirmText = resourceProvider.getString(R.string.dlg_btn_ok)

        return MessageDialogUiModel(title, message, confirmText)
    }

    /**
     * titleMessage holds string resource ids: first is the title, second is the message. The
     * buttons and their action are supplied by the caller.
     */
    fun getErrorDialogUiModel(titleMessage: Pair<Int, Int>, positiveButtonText: String?,
                              negativeButtonText: String?, buttonAction: Action1<ButtonAction>?): MessageDialogUiModel {
        val title = resourceProvider.getString(titleMessage.first)
        val message = resourceProvider.getString(titleMessage.second)

        return MessageDialogUiModel(title, message, positiveButtonText, negativeButtonText, buttonAction)
    }

    /**
     * Gives a single OK button with an empty action.
     */
    fun getErrorDialogUiModel(titleMessage: Pair<Int, Int>): MessageDialogUiModel {
        val title = resourceProvider.getString(titleMessage.first)
        val message = resourceProvider.getString(titleMessage.second)
        val confirmText = resourceProvider.getString(R.string.dlg_btn_ok)

        return MessageDialogUiModel(title, message, confirmText) {}
    }

    /**
     * Title and message are used exactly as given; only the OK label comes from resources.
     */
    fun getErrorMessageDialogUiModel(titleMessage: Pair<String, String>): MessageDialogUiModel {
        val title = titleMessage.first
        val message = titleMessage.second
        val confirmText = resourceProvider.getString(R.string.dlg_btn_ok)

        return MessageDialogUiModel(title, message, confirmText) {}
    }

    fun setPendingPageId(pendingPageId: String?) {
        this.pendingPageId = pendingPageId
    }

    /**
     * pendingPageId is cleared right after subscribing, not when the response arrives. A second
     * call therefore will not fetch again, and a failed fetch loses the id. Navigation happens
     * only when the loaded item has a path.
     */
    fun loadIfPending() {
        if (!StringUtils.isNull(pendingPageId)) {
            val params = ItemParams(pendingPageId)
            params.expandType = ExpandType.ALL
            compositeDisposable.add(contentActions.itemActions.getItem(params).subscribe(({ item ->
                if (!StringUtils.isNull(item.path)) {
                    changePage(item.path, false)
                }
            }), { throwable -> AxisLogger.instance().e("Error changing page by id", throwable) }))
            pendingPageId = null
        }
    }

    /**
     * Matches the downloads route only by its literal path.
     */
    val isDownloadsPage: Boolean
        get() {
            val pageRoute = pageRoute
            return pageRoute?.path == "/account/downloads"
        }

    fun navigateToDownloadsPage() {
        pageNavigator.goToDownloads()
    }

    fun navigateToEditorialPage() {
        // The editorial route is resolved from its page key, and the change is made by path as a
        // non-root screen.
        val pageRoute = pageNavigator.getPageRoute(
            Screen.forPageKey(PageKey.EDITORIAL_EU_PORTABILITY))
        pageNavigator.changePage(Screen.forPath(pageRoute?.path, false))
    }

    private val signinPageRoute: PageRoute?
        get() = pageNavigator.getPageRoute(Screen.forPageKey(PageKey.SIGN_IN))

    /**
     * The current page route takes precedence. featuredPage is attached to the event only when
     * there is no current route.
     */
    private fun triggerSignOutEvent(featuredPage: Page?, isSilent: Boolean) {
        analyticsActions.createUserEvent(UserEvent.Type.USER_SIGNED_OUT,
                if ((pageRoute != null)) (AnalyticsUiModel().detail(isSilent).pageRoute(pageRoute)) else
                    (AnalyticsUiModel().detail(isSilent).page(featuredPage))
        )
    }

    private fun getPageById(id: String): Page? {
        return pageModel.getPageById(id)
    }

    /**
     * Uses the same featured-route fallback as getPendingPagePath, but with a bounds check. For
     * example, with three featured routes and selectedPosition 3, no fallback is taken and the
     * result is null. A route's page comes from the page cache first, then from a lookup by its
     * page summary id.
     */
    fun getCurrentPageForTracking(selectedPosition: Int): Page? {
        var pageRoute = pageModel.pageRoute
        if (pageRoute == null && ContentUtils.getFeaturedPageRoutes(contentActions).isNotEmpty()
            && selectedPosition < ContentUtils.getFeaturedPageRoutes(contentActions).size
        ) {
            pageRoute = ContentUtils.getFeaturedPageRoutes(contentActions)[selectedPosition].pageRoute
        }
        var page: Page? = null
        if (pageRoute != null) {
            page = pageModel.getPage(pageRoute)
            if (page == null) {
                page = getPageById(pageRoute.pageSummary.id)
            }
        }
        return page
    }

    /**
     * Requests the profile, then its watched status, then the app config. doOnError sits before
     * the config step, so only failures from the first two steps create an analytics error event.
     * Any failure still reaches onError, and only full success posts SUCCESS.
     */
    fun requestProfile(pin: String?, profileId: String, accountContentHelper: AccountContentHelper) {
        accountContentHelper
            .profileActions.requestProfile(pin, profileId)
            .flatMap { accountContentHelper.profileActions.watchedStatus }
            .doOnError { throwable: Throwable -> triggerAnalyticsErrorEvent(throwable) }
            .flatMap { configActions.getAppConfig() }
            .subscribe(
                { switchProfileLiveData.postValue(SwitchProfileState.SUCCESS) },
                { throwable: Throwable -> onError(throwable) }
            )
            .addTo(compositeDisposable)
    }

    private fun triggerAnalyticsErrorEvent(throwable: Throwable) {
        analyticsActions.createErrorEvent(AnalyticsUiModel().throwable(throwable))
    }

    /**
     * OFFLINE is posted when isOnline is false or the error is a NoConnectivityException; anything
     * else gives UNKNOWN_ERROR. A null message keeps the previous switchProfileErrorMsg.
     */
    fun onError(throwable: Throwable) {
        throwable.message?.let { switchProfileErrorMsg = it }
        if (isOnline && throwable !is NoConnectivityException) {
            switchProfileLiveData.postValue(SwitchProfileState.UNKNOWN_ERROR)
        } else {
            switchProfileLiveData.postValue(SwitchProfileState.OFFLINE)
        }
    }

    fun createUserEvent(type: UserEvent.Type) {
        analyticsActions.createUserEvent(type, null)
    }

    fun createSegmentUserEvent(eventName: String) {
        // Publishes only when there is a current profile id and a profile is found for it;
        // otherwise nothing is sent.
        accountModel.currentProfileId?.let { it ->
            accountModel.getProfileById(it)?.let {
                DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(eventName, SegmentPropertiesMap.profileEventMap(it)))
            }
        }
    }

    fun doLogin(activity: Activity) = doLoginUseCase.doLogin(activity)

    fun openRegisterPage(activity: Activity) = openRegisterPageUseCase.openRegisterPage(activity)

    /**
     * The use case chooses between the API sign-out and the OIDC local sign-out passed here.
     */
    fun doSignOut(featuredPage: Page?) = signOutUseCase.doSignOut(
        { signOut(featuredPage) },
        { oidcSignOut(featuredPage) })

    fun openLoginPageWithRedirectToAccount(activity: Activity, accountPath: String?) =
        openLoginPageWithRedirectToAccountUseCase.openLoginPageWithRedirectToAccount(
            activity,
            accountPath
        )

    fun openSignInActivity(activity: Activity, isNewTask: Boolean) =
        openSignInActivityUseCase.openSignActivity(activity, isNewTask)

    /**
     * The pending path is written in the given scope, and that write is not awaited before the
     * startup activity opens. With a null scope the path is never stored.
     */
    fun openStartUpActivity(activity: Activity, showSplash: Boolean? = false, pendingPagePath: String? = null, coroutineScope: CoroutineScope? =null) {
            coroutineScope?.launch {
                //Update the Data Store with the pending path before opening the Start up Activity
                pendingPagePath?.let { dataStoreManager.updatePendingPath(it) }
            }
        openStartUpActivityUseCase.openStartupActivity(activity, showSplash)
    }

    fun handleAfterLoginUseCase(uri: Uri?) {
        // The use case picks one of two callbacks: the OIDC one receives only the helper, while
        // the old flow also gets the uri.
        openHandleAfterLoginUseCase.handleAfterLogin(uri,
            oidcLogin = {this.handleAfterOIDCLogin(it)},
            oldLogin = {uri,auth0Helper ->  this.handleAfterOldLogin(uri,auth0Helper)})
    }

    internal fun handleAfterOldLogin(uri: Uri?, auth0Helper: Auth0Helper) {
        // pendingItem is set only when a uri is present and the helper accepts its tokens; the
        // stored path is the page path derived from the uri path.
        if (uri != null && auth0Helper.handleTokens(uri)) {
            uri.path?.let { path ->
                pendingItem = ItemSummary().path(UrlUtils.getPagePath(path))
            }
        }
    }

    /**
     * Loads the item by the id parsed from the path. It navigates to the item's page only when
     * isAnyOfferAvailable reports no offer; a failed load is only logged.
     */
    fun checkIfItemIsAvailable(path: String) {
        val params = ItemParams(UrlUtils.extractItemId(path))
        params.expandType = ExpandType.ALL
        compositeDisposable.add(
            contentActions.itemActions.getItem(params)
                .subscribe({ item ->
                    if (!isAnyOfferAvailable(item.offers)) changePage(item.path, false)
                }, { error: Throwable ->
                    AxisLogger.instance().e("Error with checking item availability", error)
                })
        )
    }

    fun handleDeeplink(uri: Uri?) {
        // A null uri, or a path that does not map to a page path, leaves navigation unchanged.
        uri?.let {
            val pathUri = UrlUtils.getPagePath(it.path)
            if (pathUri != null) {
                changePage(pathUri, false)
            }
        }
    }

    internal fun handleAfterOIDCLogin(auth0Helper: Auth0Helper) {
        auth0Helper.handleSignIn()
    }

    /**
     * Fetches the account and then the app config. The emitted values are not used here.
     */
    fun callAccountAndConfigApi(){
        compositeDisposable.add(accountActions.account
            .flatMap { configActions.getAppConfig() }
            .subscribe())
    }
    /**
     * Returns null when the config, its general section or the custom fields are missing, or when
     * the custom fields are not a Map.
     */
    fun getCustomFieldsObject(): Map<*, *>? {
        val appConfig = configActions.configModel.appConfig
        return appConfig?.general?.customFields as? Map<*, *>
    }

    /**
     * The startup states chosen by init.
     */
    enum class State {
        READY, REQUEST_STARTUP, OFFLINE
    }

    /**
     * Outcomes of a profile switch posted to switchProfileLiveData.
     */
    enum class SwitchProfileState {
        SUCCESS, OFFLINE, UNKNOWN_ERROR
    }
}
