/*
 * Hosts the main screen: a MainFragment sits in the page container, page fragments are pushed over
 * it on the back stack, and a navigation drawer, a bottom bar, dialogs and cast handling sit
 * around them. bind() re-subscribes to view model, event bus and cast streams, and routes their
 * events to handlers that push pages, start the player, open other activities or show dialogs.
 * Navigation found at creation or returned by other activities is parked on the view model as
 * pending state, and onPostResume carries it out. Paths saved to the data store before sign-in or
 * a profile switch are read back in onCreate when it has no intent data, and they become the
 * pending item.
 */
package axis.android.sdk.app.home.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.util.Pair
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.R
import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.app.databinding.ActivityMainBinding
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel
import axis.android.sdk.app.player.EmbeddedPlaybackFragment
import axis.android.sdk.app.templates.page.AppPageFactory
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.app.util.ApiEnvironmentUtils
import axis.android.sdk.app.util.HealthCheckUtils
import axis.android.sdk.app.util.initializeNielsen
import axis.android.sdk.bottomnav.BottomNavItem
import axis.android.sdk.bottomnav.BottomNavItemType
import axis.android.sdk.bottomnav.BottomNavModel
import axis.android.sdk.bottomnav.BottomNavPresenter
import axis.android.sdk.bottomnav.OnNavItemSelectedListener
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.chromecast.event.ChromecastErrorEvent
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.app.AppLifecycleEvent
import axis.android.sdk.client.extension.getFPidStatus
import axis.android.sdk.client.multilingual.model.LanguageUiModel
import axis.android.sdk.client.player.util.UrlUtils
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.extension.subscribeLogError
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.ActivityTouchStateManager
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.chromecast.CastUseCase
import axis.android.sdk.dr.chromecast.CastingBingeMarkersAnalyticsHelper
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.TimeCodes
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.observe
import axis.android.sdk.uicomponents.player.LiveManager
import com.mikepenz.materialdrawer.Drawer
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.text.MessageFormat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Acts as the bottom bar's OnNavItemSelectedListener and as the drawer's NavDrawerCallback, so
 * clicks in both places come back to onBottomNavSelected and onDrawerItemClicked.
 */
class MainActivity : AnalyticsMainActivity(), OnNavItemSelectedListener, NavDrawerCallback {

    companion object {
        const val SHOW_DELAY = 1000L
        /**
         * Request code checked in onActivityResult; only a RESULT_OK result carrying this code has
         * its item-detail extras read.
         */
        const val KEY_REQUEST_CODE_ITEM_DETAIL = 10002
        /**
         * Extra holding the parcelable item that becomes the view model's pending item, which
         * onPostResume then navigates to.
         */
        const val EXTRA_ITEM_DETAIL = "extra_item_detail"
        /**
         * Boolean extra; when it is true and no pending item is set, onPostResume opens the
         * editorial page once and resets the flag.
         */
        const val EXTRA_EDITORIAL_PAGE = "extra_editorial_page"
        /**
         * Tag shared by most of the message and error dialogs shown from this activity.
         */
        const val MESSAGE_DIALOG_TAG = "message_dialog"
        /**
         * Tag that initMainFragment uses to find a MainFragment the fragment manager restored, so
         * a recreated activity reuses it instead of adding a second one.
         */
        private const val MAIN_FRAGMENT_TAG = "MainFragment"
    }

    @Inject
    lateinit var viewModelFactory: Provider<MainActivitySharedViewModel>

    @Inject
    lateinit var sharedApplicationViewModelFactory: Provider<SharedApplicationViewModel>

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var accountContentViewModel: AccountContentViewModel

    @Inject
    lateinit var accountContentHelper: AccountContentHelper

    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker

    @Inject
    lateinit var nielsenUtilManager: NielsenUtilManager

    @Inject
    lateinit var castUseCase: CastUseCase

    @Inject
    lateinit var castingBingeMarkersAnalyticsHelper: CastingBingeMarkersAnalyticsHelper

    @Inject
    lateinit var sessionManager: SessionManager


    @Inject
    lateinit var pageFactory: AppPageFactory

    @Inject
    lateinit var auth0Helper: Auth0Helper

    @Inject
    lateinit var bottomNavModel: BottomNavModel

    private val rxEventBus = RxEventBus.getInstance()
    private lateinit var dialogHelper: DialogHelper
    private lateinit var mainFragment: MainFragment
    private var drawer: Drawer? = null
    private lateinit var binding: ActivityMainBinding
    lateinit var sharedApplicationViewModel: SharedApplicationViewModel
    /**
     * Time codes from the first media file of the last watch page opened on this device;
     * openWatchPage also pushes them into BingeMarkerUtility.
     */
    private var timeCodesList: List<TimeCodes>? = null

    /**
     * While ActivityTouchStateManager reports touch as disabled, this returns true without
     * dispatching, so every touch is swallowed. Otherwise the normal dispatch result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return !ActivityTouchStateManager.isTouchEnabled() || super.dispatchTouchEvent(ev)
    }

    /**
     * Walks the fragments in the fragment manager's order and lets the first MainFragment,
     * EmbeddedPlaybackFragment or ItemDetailFragment decide. MainFragment only sees the key: its
     * result is ignored and the default dispatch still runs. The other two consume the key when
     * their dispatchKeyEvent returns true and fall back to the default dispatch otherwise. If none
     * of them is present, only the default dispatch runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is MainFragment) {
                fragment.dispatchKeyEvent(event)
                return super.dispatchKeyEvent(event)
            }
            if (fragment is EmbeddedPlaybackFragment) {
                return if (!fragment.dispatchKeyEvent(event)) {
                    super.dispatchKeyEvent(event)
                } else true
            }
            if (fragment is ItemDetailFragment) {
                return if (!fragment.dispatchKeyEvent(event)) {
                    super.dispatchKeyEvent(event)
                } else true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setContentViewBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * When offline, no items are inflated, but returning true still tells the framework to display
     * the menu, which is then empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!activityViewModel.isOffline) {
            menuInflater.inflate(R.menu.menu_main, menu)
            hideToolbarSearchIconIfNeeded(menu)
        }
        // Keep the layout in place when the soft keyboard is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return true
    }

    /**
     * The drawer item returns openDrawer's result, so it counts as handled only when the drawer
     * exists. Search asks the view model to open the search page and then still passes the item to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_drawer -> openDrawer()
            R.id.action_search -> {
                activityViewModel.openSearchPage()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The return inside also exits the whole function. So true means the drawer existed and was
     * opened, and false means it has not been built yet.
     */
    private fun openDrawer(): Boolean {
        drawer?.also {
            it.openDrawer()
            return true
        }
        return false
    }

    override val mainFragmentUI: MainFragment
        get() = mainFragment

    /**
     * Clearing disposables first drops the subscriptions of an earlier bind before new ones are
     * added. The geo-restriction check also runs on every bind, before the streams are wired.
     */
    override fun bind() {
        // DialogHelper must exist before the subscriptions below, because their handlers show
        // dialogs through it; onResume also uses it for the pin dialog.
        dialogHelper = DialogHelper(this, supportFragmentManager)
        disposables.clear()
        showGeoRestrictionDialogIfNeeded()

        activityViewModel.let { viewModel ->
            viewModel.accountUpdates.subscribeLogError { u -> handleAccountUpdates(u) }.addTo(disposables)
            viewModel.getAuth0Action().subscribeLogError { a -> handleAuth0Action(a) }.addTo(disposables)
            viewModel.pageUpdates.subscribeLogError { u -> handlePageUpdates(u) }.addTo(disposables)
            rxEventBus.showErrorDialogObservable.subscribeLogError { error ->
                dialogHelper.showErrorDialog(viewModel.getErrorDialogUiModel(error))
            }.addTo(disposables)

            rxEventBus.showErrorMessageDialogObservable.subscribeLogError {
                dialogHelper.showErrorDialog(viewModel.getErrorMessageDialogUiModel(it))
            }.addTo(disposables)

            rxEventBus.promptDeregisterDeviceObservable.subscribeLogError(dialogHelper::showDeregisterDialog)
                .addTo(disposables)

            rxEventBus.showErrorMessageResDialogRelay.subscribeLogError {
                dialogHelper.showErrorDialog(viewModel.getErrorDialogUiModel(it))
            }.addTo(disposables)

            rxEventBus.showConfirmPinDialog.subscribeLogError(dialogHelper::showConfirmPinDialog).addTo(disposables)
            rxEventBus.showConfirmPasswordDialog.subscribeLogError(dialogHelper::showConfirmPasswordDialog)
                .addTo(disposables)
            rxEventBus.showDownloadQualityDialog.subscribeLogError(dialogHelper::showDownloadQualityDialog)
                .addTo(disposables)

            // A chained-play pin request only reaches the view model here. onResume shows the
            // confirm-pin dialog whenever isPinRequested is set.
            rxEventBus.chainplayPinRequest.subscribeLogError(viewModel::pinRequested)
                .addTo(disposables)
            rxEventBus.showMessageDialog.subscribeLogError(dialogHelper::showMessageDialog).addTo(disposables)
            viewModel.connectivityUpdates.subscribeLogError(this::showConnectivityState).addTo(disposables)

        }

        // Cast helper streams: menu invalidation and availability changes, error events, and
        // requests to cast a live item.
        chromecastHelper.chromeCastEventRelay.subscribeLogError(this::processChromeCastEvent).addTo(disposables)
        chromecastHelper.chromecastErrorEventRelay.subscribeLogError(this::processChromecastErrorEvent).addTo(disposables)

        chromecastHelper.castLiveEventRelay.subscribeBy(onError = {
            logCommonError(it)
        }, onNext = {
            processCastLiveEvent(it)
        }).addTo(disposables)

        // Applies the current connection state at once instead of waiting for the next emission.
        showConnectivityState(activityViewModel.getCurrentConnectionState())

        activityViewModel.connectivityUpdates.subscribeBy(onError = {
            logCommonError(it)
        }, onNext = {
            it?.let(this::showConnectivityState)
        }).addTo(disposables)

        // The drawer is built only once config has loaded. Until then drawer stays null and every
        // drawer call does nothing. So is the bottom bar, in the layouts that hold one.
        if (activityViewModel.isConfigLoaded()) {
            initNavigationDrawer()
            binding.bottomNavigation?.let { BottomNavPresenter(bottomNavModel, it, this).initBottomNav() }
        }

        // Runs after the drawer and bottom bar setup, whether or not config has loaded.
        activityViewModel.init()

        // On SUCCESS the cast session is dropped, two analytics events are logged and the app
        // activity is opened again. OFFLINE and UNKNOWN_ERROR each show an error dialog, the
        // second with the view model's message. Any other value, null included, is only logged.
        activityViewModel.switchProfileLiveData.observe(this) {
            when (it) {
                MainActivityViewModel.SwitchProfileState.SUCCESS -> {
                    chromecastHelper.disconnect()
                    activityViewModel.createUserEvent(UserEvent.Type.USER_PROFILE_SELECTED)
                    activityViewModel.createSegmentUserEvent("Profile Activated")
                    ActivityUtils.openAppActivity(this)
                }

                MainActivityViewModel.SwitchProfileState.OFFLINE -> {
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_offline_no_connection),
                        getString(R.string.dlg_msg_offline_limited_browsing),
                        getString(R.string.dlg_btn_ok),
                        null,
                        null
                    ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
                }
                MainActivityViewModel.SwitchProfileState.UNKNOWN_ERROR -> {
                    DialogFactory.createErrorMessageDialog(
                        getString(R.string.dlg_title_service_error),
                        activityViewModel.switchProfileErrorMsg,
                        getString(R.string.dlg_btn_ok),
                        null,
                        null
                    ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
                }
                else -> {
                    AxisLogger.instance()
                        .e(
                            MessageFormat.format(
                                "Unrecognised state : {0} - Switch Profile Failed!",
                                it
                            )
                        )
                }
            }
        }

    }

    /**
     * Both pair fields are asserted non-null, so a null in either throws. If the cast completable
     * fails, the generic cast error is shown without a code.
     */
    private fun processCastLiveEvent(castPair: Pair<ItemDetail, Boolean>) {
        castUseCase.castLive(this, castPair.first!!, castPair.second!!)
            .subscribeWith(CommonSubscribers.Completables.listenToError {
                showChromecastError(null)
            }).addTo(disposables)
    }

    /**
     * INVALIDATE rebuilds the options menu and hides the skip button. AVAILABLE and UNAVAILABLE
     * are passed to the shared view model as true or false. Null and any other event do nothing.
     */
    fun processChromeCastEvent(event: ChromecastHelper.ChromecastEvent?) {
        when (event) {
            ChromecastHelper.ChromecastEvent.INVALIDATE -> {
                invalidateOptionsMenu()
                binding.skipMain?.btnSkipContainer?.hide()
            }
            ChromecastHelper.ChromecastEvent.AVAILABLE -> sharedViewModel.chromecastAvailabilityChanged(true)
            ChromecastHelper.ChromecastEvent.UNAVAILABLE -> sharedViewModel.chromecastAvailabilityChanged(false)
            ChromecastHelper.ChromecastEvent.ERROR -> {
                showChromecastError(null)
            }
            else -> {
                //No-op
            }
        }
    }

    /**
     * Calls onPostResume directly, which reruns its pending-item and loadIfPending steps, and then
     * shows the dialog. A non-empty code goes on its own line. trimIndent drops the blank first
     * and last lines and the common five-space indent, so code "E1" makes the suffix "\nE1". A
     * null or empty code adds nothing.
     */
    private fun showChromecastError(code: String?) {
        onPostResume()
        DialogFactory.createErrorMessageDialog(
            getString(R.string.error_title), getString(R.string.chromecast_error_text)
                    + (if (!StringUtils.isNullOrEmpty(code))
                "\n     \n     $code\n     ".trimIndent()
            else
                ""),
            getString(R.string.chromecast_error_button),
            null, null
        ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    /**
     * AndroidInjection.inject runs before super.onCreate, which is the order dagger-android
     * expects for activities, so injected fields are ready for everything below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        bootStrapEnsighten()
        super.onCreate(savedInstanceState)
        initMainFragment()
        setEnsightenEnv()
        setupFirebaseDeepLinking()
        // Intent data wins: its path is turned into a page path and handed to the startup
        // activity. Without data, an active login-then-account flow opens the account page.
        // Otherwise a pending path saved earlier becomes the pending item and is then deleted from
        // the store, so it is replayed only once.
        val intent = intent
        if (intent != null) {
            when {
                intent.data != null -> {
                    intent.data?.path?.let {
                        openStartupPage(UrlUtils.getPagePath(it))
                    }
                }
                else -> {
                    // runBlocking holds the main thread until the data store yields its first
                    // value for the pending path.
                    val pendingPath: String? =
                        runBlocking { activityViewModel.dataStoreManager.pendingPathFlow.first() }
                    when {
                        auth0Helper.isLoginThenAccountFlowActive -> auth0Helper.openAccountPage(this)
                        pendingPath.isNotNullOrEmpty() -> {
                            activityViewModel.pendingItem = ItemSummary().path(pendingPath)
                            runBlocking {
                                activityViewModel.dataStoreManager.removePendingPath()
                            }
                        }
                    }
                }
            }
        }
        // Runs on every creation; the consent dialog is shown only while consent has not been
        // stored.
        checkConsent()
        // Factories that hand out the injected view model instances.
        val sharedViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
        }
        val applicationViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = sharedApplicationViewModelFactory.get() as T
        }
        // The shared view model's restart request sends the user to the splash variant of the
        // startup activity.
        sharedViewModel =
            ViewModelProvider(this, sharedViewModelProviderFactory).get(MainActivitySharedViewModel::class.java)
                .also { model ->
                    observe(model.restartRequestedLiveEvent) { openSplashPage() }
                }
        sharedApplicationViewModel = ViewModelProvider(this, applicationViewModelProviderFactory).get(SharedApplicationViewModel::class.java)
        // The casting binge-marker helper gets the view binding here and is released in onDestroy.
        // Between those, onResume and onPause attach and detach its progress listener.
        castingBingeMarkersAnalyticsHelper.init(binding)
        trackLogoutEventObserver()
        // Registers the periodic health check; observeHealthCheck handles its results through
        // fallbackLiveData.
        activityViewModel.addRegularHealthCheck()
        observeHealthCheck()
        observeAppLifeCycleEvents()
    }

    override fun onDestroy() {
        castingBingeMarkersAnalyticsHelper.deInit()
        super.onDestroy()
    }

    /**
     * Deep links that reach the running activity are handed to the view model as they are; a
     * missing uri is passed on as null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        activityViewModel.handleDeeplink(uri)
    }

    private fun handleAfterLogin(intentUri: Uri? = null) {
        activityViewModel.handleAfterLoginUseCase(intentUri)
    }

    /**
     * Only the positive button records consent. The "see more" button opens the consent URL
     * without recording anything, so the dialog appears again on the next creation.
     */
    private fun checkConsent() {
        val app = axisApp as MainApplication
        if (!app.getConsent()) {
            DialogFactory.createConfirmationDialog(
                getString(R.string.consent_title),
                getString(R.string.consent_description),
                getString(R.string.dlg_btn_ok),
                getString(R.string.consent_see_more),
                { action ->
                    if (action == ButtonAction.POSITIVE) {
                        app.updateConsent()
                    } else if (action == ButtonAction.NEGATIVE) {
                        PageUiUtils.openExternalUrl(
                            this,
                            getString(R.string.consent_url)
                        )
                    }
                },
                false
            ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    /**
     * Only a status of exactly true counts as success: the fallback dialog is closed and the
     * activity restarts through openStartupPage. A response whose status is false or null shows
     * the fallback dialog inside page_container. A null response does nothing.
     */
    private fun observeHealthCheck() {
        activityViewModel.fallbackLiveData.observe(this, { response ->
            val isHealthCheckSuccess = response?.status?.isServiceAvailableMobileAndroid
            if (isHealthCheckSuccess == true) {
                HealthCheckUtils.closeFallbackDialog(supportFragmentManager)
                openStartupPage()
            } else {
                response?.let {
                    HealthCheckUtils.showFallbackDialog(
                        it,
                        this,
                        supportFragmentManager,
                        R.id.page_container
                    )
                }
            }
        })
    }

    /**
     * The offline banner's action button leads to the downloads page.
     */
    override fun setOfflineActionClickListener() {
        activityViewModel.navigateToDownloadsPage()
    }

    /**
     * onActivityResult runs before onResume, so the values stored here are picked up by the
     * following onPostResume. An item-detail result sets the pending page id, the pending item and
     * the editorial flag. super is always called last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == KEY_REQUEST_CODE_ITEM_DETAIL -> {
                if (data != null) {
                    activityViewModel.setPendingPageId(data.getStringExtra("callback_item_id"))
                    activityViewModel.pendingItem = data.getParcelableExtra(EXTRA_ITEM_DETAIL)
                    activityViewModel.shouldOpenEditorialPage = (
                        data.getBooleanExtra(
                            EXTRA_EDITORIAL_PAGE,
                            false
                        )
                    )
                }
            }
            // Result code 2001 runs the after-login use case, but only when the access-token
            // success extra is true.
            resultCode == 2001 -> {
                if (data != null && data.getBooleanExtra("oidc_access_token_success", false)) {
                    handleAfterLogin()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With touch disabled, back falls through to the default handling. Otherwise an open drawer is
     * closed and nothing else happens. With an empty back stack, the main fragment decides whether
     * the app closes; otherwise one page is popped.
     */
    override fun onBackPressed() {
        if (ActivityTouchStateManager.isTouchEnabled()) {
            val isDrawerOpen = drawer?.isDrawerOpen
            if (isDrawerOpen != null && isDrawerOpen) {
                drawer?.closeDrawer()
                return
            }
            if (shouldCloseTheApplication()) {
                closeOrResetHomePager()
            } else {
                navigateBack()
            }
        } else {
            super.onBackPressed()
        }

    }

    /**
     * MainFragment is added by a replace committed with commitNow, which adds no back-stack entry,
     * so a count of zero means only the main fragment is showing.
     */
    private fun shouldCloseTheApplication(): Boolean {
        return supportFragmentManager.backStackEntryCount == 0
    }

    /**
     * If the pop fails, only an error is logged and the steps below still run.
     */
    private fun navigateBack() {
        if (fragmentNavigator.navigateBack(this, supportFragmentManager)) {
            invalidateOptionsMenu()
        } else {
            AxisLogger.instance().e("Back navigation did not complete, framework error")
        }

        // Back at the main fragment, LiveManager's playOnLive relay receives true.
        if (supportFragmentManager.backStackEntryCount == 0) {
            LiveManager.getInstance().playOnLive.accept(true)
        }
        // The connectivity banner is refreshed after going back, except on the downloads page.
        if(!activityViewModel.isDownloadsPage) {
            showConnectivityState(activityViewModel.getCurrentConnectionState())
        }
    }

    /**
     * Mirrors onResume: cast work is paused, the progress listener is removed and the skip button
     * is hidden before the base pause runs.
     */
    override fun onPause() {
        chromecastHelper.pause()
        castingBingeMarkersAnalyticsHelper.removeProgressListener()
        binding.skipMain?.btnSkipContainer?.hide()
        super.onPause()
    }

    /**
     * Cast work and the binge-marker progress listener resume after the base resume, and the skip
     * button's hide threshold is checked again at the end.
     */
    override fun onResume() {
        super.onResume()
        chromecastHelper.resume()
        castingBingeMarkersAnalyticsHelper.startRemoteMediaClient()
        castingBingeMarkersAnalyticsHelper.addProgressListener()
        // The positive button starts playback with the entered pin, which is asserted non-null.
        // Any other button cancels the pin request.
        if (activityViewModel.isPinRequested) {
            dialogHelper.showConfirmPinDialog(Consumer<Pair<ButtonAction, String>> { pair ->
                if (pair?.first == ButtonAction.POSITIVE) {
                    activityViewModel.startPlaybackFromPinRequest(pair.second!!)
                } else {
                    activityViewModel.cancelPinRequest()
                }
            })
        }
        castingBingeMarkersAnalyticsHelper.checkSkipButtonHideThresholdValidity()
    }


    /**
     * Runs after each resume, and is also called directly by showChromecastError and
     * onPageNotFound.
     */
    override fun onPostResume() {
        super.onPostResume()
        // The measurement util is set up only while none exists yet, and it is handed to the live
        // tracker only if the setup produced one.
        if (nielsenUtilManager.nielsenUtil == null) {
            initializeNielsen(nielsenUtilManager, this, activityViewModel.contentActions.accountActions.getFPidStatus())
            nielsenUtilManager.nielsenUtil?.let {
                liveNielsenTracker.setNielsenUtil(it)
            }
        }
        // A pending path is tried once. If changePage(path, false) succeeds and a page route
        // exists, the page looked up for that route is tracked; otherwise the route stack is
        // popped. The pending item is cleared either way. The editorial flag is honoured only when
        // no pending item was set.
        val path = activityViewModel.pendingItem?.path
        if (path != null) {
            if (activityViewModel.changePage(path, false) && activityViewModel.pageModel.pageRoute != null) {
                activityViewModel.pageModel.getPage(activityViewModel.pageModel.pageRoute!!)?.also {
                    ensightenService.trackNavigation(
                            activityViewModel.getAnalyticsPageModel(it), it.item, it.list)
                }
            } else {
                activityViewModel.pageModel.popPageRouteStack()
            }
            activityViewModel.pendingItem = null
        } else if (activityViewModel.shouldOpenEditorialPage) {
            activityViewModel.navigateToEditorialPage()
            activityViewModel.shouldOpenEditorialPage = false
        }
        // Runs on every call, whichever branch above was taken.
        activityViewModel.loadIfPending()
    }

    /**
     * commitNow adds the fragment synchronously, so it is in the fragment manager before onCreate
     * goes on, and mainFragment is always assigned after this call.
     */
    private fun initMainFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG)
        mainFragment = (fragment as? MainFragment) ?: run {
            val mainFragment = MainFragment()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.page_container,
                    mainFragment,
                    MAIN_FRAGMENT_TAG
                ).commitNow()
            mainFragment
        }
    }

    /**
     * Clears both the fragment back stack and the view model's page cache.
     */
    private fun clearPageStack() {
        fragmentNavigator.clearBackStack(supportFragmentManager)
        activityViewModel.clearPageCache()
    }

    /**
     * Example: if the path maps to nav bar index 2 and tab 2 is selected, the nav bar page changes
     * and the pager item at the current position is replaced with the path's route. If tab 1 is
     * selected, the same path falls through to the watch check and then to a normal push.
     */
    private fun validateChangePage(action: StackAction, path: String) {
        val itemBarIndex = ContentUtils.getNavBarPositionFromPath(activityViewModel.contentActions, path)
        val tabLayoutPosition = mainFragment.getNavBarPosition()
        if (sharedViewModel.isNavBarFeaturedPage(activityViewModel.contentActions, path) && itemBarIndex == tabLayoutPosition) {
            changeNavBarPage(path)
            mainFragment.getNavBarPagerAdapter()?.apply {
                val route = activityViewModel.contentActions.pageNavigator.lookupPageRouteWithPath(path)
                replaceItem(route, mainFragment.getHomePagerCurrentItem())
            }
        } else if (isWatchPath(path)) {
            openWatchPage(path, false)
        } else {
            openPage(action)
        }
    }

    /**
     * A plain substring test: "/se/abc" and "/films/watch/1" match, while "/series/abc" does not,
     * because "/se" must be followed by a slash.
     */
    private fun isWatchPath(path: String): Boolean {
        return path.contains("/se/") || path.contains("/watch/")
    }

    /**
     * A full restart: the page stack is cleared, this activity finishes and the startup activity
     * opens. Sign-out, hard refresh, a language change and a recovered health check all use it.
     */
    private fun openStartupPage() {
        fragmentNavigator.clearPageStack(supportFragmentManager)
        finish()
        activityViewModel.openStartUpActivity(this)
    }

    /**
     * Unlike the no-argument overload, this keeps the activity running and passes the page route
     * and lifecycleScope along.
     */
    private fun openStartupPage(pageRoute: String?) {
        activityViewModel.openStartUpActivity(this, false, pageRoute, lifecycleScope)
    }

    fun openSplashPage() {
        activityViewModel.openStartUpActivity(this, true)
    }

    /**
     * Passes the pending page path of the tab selected in MainFragment as the startup route; used
     * after sign-in.
     */
    private fun openStartupPageWithPageRoute() {
        activityViewModel.openStartUpActivity(
            this,
            false,
            activityViewModel.getPendingPagePath(mainFragment.getTabLayoutSelectedPosition()),
            lifecycleScope
        )
    }

    /**
     * POPPED needs nothing here; PAGE_OFFLINE_PLAYBACK plays the download of the item id it names.
     * PAGE_LANDING pops to root, and asks for a restart unless the view model is READY. The snackbar
     * is hidden after any action that lands on the downloads page.
     */
    private fun handlePageUpdates(pair: kotlin.Pair<StackAction, String>) {
        // The pair's second value is a page path for most actions, but for PAGE_OFFLINE_PLAYBACK
        // it is used as an item id.
        val action = pair.first
        val pagePath = pair.second
        when (action) {
            StackAction.PUSHED, StackAction.ROOT_PUSHED -> validateChangePage(action, pagePath)
            StackAction.POPPED -> {
            }
            StackAction.PAGE_WATCH -> openWatchPage(pagePath, false)
            StackAction.PAGE_WATCH_LIVE -> openWatchPage(pagePath, true)
            StackAction.PAGE_LIVE_TO_VOD -> openWatchPage(pagePath, false, true)
            StackAction.PAGE_OFFLINE_PLAYBACK ->
                ActivityUtils.openPlayerActivity(this, false, false, ItemSummary().id(pagePath), isOffline = true)
            StackAction.PAGE_NOT_FOUND -> onPageNotFound()
            StackAction.PAGE_EXTERNAL -> PageUiUtils.openExternalUrl(this, pagePath)
            StackAction.PAGE_LANDING -> {
                fragmentNavigator.popToRoot(supportFragmentManager)
                if (activityViewModel.currentState != MainActivityViewModel.State.READY)
                    sharedViewModel.restartRequested()
            }
            else -> AxisLogger.instance().e("$action page action unsupported")
        }

        // Checked after the action has been handled, so the result depends on where the action
        // left the view model.
        if(activityViewModel.isDownloadsPage) {
            hideSnackBar()
        }
    }

    fun setFeaturedPageSelected(position: Int) {
        activityViewModel.getFeaturedPagePath(position)
    }

    /**
     * SIGN_OUT restarts the app. REQUEST_SIGN_IN opens the sign-in activity and triggers the
     * sign-in page. The two profile requests open the switch-profile activity, with the last flag
     * true only for creating a profile. SIGN_IN tracks the login and then restarts with the
     * selected tab's route. Anything else, null included, is only logged.
     */
    private fun handleAccountUpdates(accountAction: AccountModel.Action?) {
        when (accountAction) {
            AccountModel.Action.SIGN_OUT -> openStartupPage()
            AccountModel.Action.REQUEST_SIGN_IN -> {
                activityViewModel.openSignInActivity(this, false)
                activityViewModel.triggerSignInPage()
            }
            AccountModel.Action.REQUEST_SWITCH_PROFILE -> ActivityUtils.openSwitchProfileActivity(
                this,
                false,
                false
            )
            AccountModel.Action.REQUEST_CREATE_PROFILE -> ActivityUtils.openSwitchProfileActivity(
                this,
                false,
                true
            )
            AccountModel.Action.SIGN_IN -> {
                trackLoginEvent()
                openStartupPageWithPageRoute()
            }
            else -> AxisLogger.instance().e("$accountAction account action unsupported")
        }
    }

    /**
     * A null action is ignored. The account-page link is built from the pair's path together with
     * the pending path of the selected tab.
     */
    private fun handleAuth0Action(actionPathPair: Pair<AccountModel.Action, String>) {
        actionPathPair.first?.let {
            when (it) {
                AccountModel.Action.REQUEST_SIGN_IN -> {
                    // The current path, unless it is the root "/", is written to the data store
                    // inside lifecycleScope, so a later onCreate can restore it as the pending
                    // item after login.
                    val currentPagePath = activityViewModel.pageModel.currentPagePath?.takeIf { path -> path != "/" }
                    if (currentPagePath != null) {
                        lifecycleScope.launch {
                            activityViewModel.dataStoreManager.updatePendingPath(currentPagePath)
                        }
                    }
                    activityViewModel.doLogin(this)
                }
                AccountModel.Action.REQUEST_REGISTER -> activityViewModel.openRegisterPage(this)
                AccountModel.Action.REQUEST_ACCOUNT_PAGE -> {
                    auth0Helper.openAccountPage(
                        this,
                        ApiEnvironmentUtils.getAuth0AccountLink(
                            actionPathPair.second,
                            activityViewModel.getPendingPagePath(mainFragment.getTabLayoutSelectedPosition())
                        )
                    )
                }
                AccountModel.Action.REQUEST_SIGN_IN_THEN_ACCOUNT_PAGE -> activityViewModel.openLoginPageWithRedirectToAccount(
                    this,
                    actionPathPair.second
                )
                else -> AxisLogger.instance().e(MessageFormat.format("{0} account action is not defined and ignored", it))
            }
        }
    }

    /**
     * Passes the featured page to sign-out for analytics; the resulting SIGN_OUT account update
     * then restarts the app.
     */
    private fun signOut() {
        activityViewModel.doSignOut(sharedViewModel.getFeaturedPageForAnalytics())
    }

    /**
     * Returns a transaction only for PUSHED or ROOT_PUSHED with a non-null fragment. With a null
     * fragment, the route stack is popped. PAGE_NOT_FOUND shows the not-found dialog and keeps the
     * route. Other actions show that dialog and pop the route. openPage shows a toast whenever
     * this returns null.
     */
    private fun pageNavigator(
        pageFragment: Fragment?,
        stackAction: StackAction
    ): FragmentTransaction? {
        pageFragment?.let {
            when (stackAction) {
                StackAction.PUSHED -> return fragmentNavigator.push(supportFragmentManager)
                StackAction.ROOT_PUSHED -> return fragmentNavigator.pushAsRoot(supportFragmentManager)
                StackAction.PAGE_NOT_FOUND -> onPageNotFound()
                else -> {
                    onPageNotFound()
                    activityViewModel.popPageRouteStack()
                }
            }
        } ?: run {
            activityViewModel.popPageRouteStack()
        }
        return null
    }

    /**
     * Only the positive button acts: it stores the code, updates the application context's
     * configuration and restarts through the startup activity.
     */
    private fun handleLanguageChangeAction(action: ButtonAction, languageCode: String) {
        if (action == ButtonAction.POSITIVE) {
            activityViewModel.updateLanguageCode(languageCode)
            LocaleHelper.updateConfiguration(applicationContext, languageCode)
            openStartupPage()
        }
    }

    /**
     * When the site map already puts search in the bottom bar, the toolbar search icon is hidden.
     */
    private fun hideToolbarSearchIconIfNeeded(menu: Menu) {
        if (bottomNavModel.isSearchNavEntryAvailableInSiteMap) {
            menu.findItem(R.id.action_search)?.apply {
                isVisible = false
            }
        }
    }

    /**
     * Prompts only when the chosen code differs from the current one; a null model does nothing.
     * The title is the confirm text, a space, and the language name, such as "<confirm text>
     * English". The callback asserts that the action and the code are non-null.
     */
    private fun handleLanguageSelection(uiModel: LanguageUiModel?) {
        uiModel?.let { languageModel ->
            if (languageModel.code != activityViewModel.getCurrentLanguageCode()) {
                val title = MessageFormat.format(
                    "{0} {1}",
                    getString(R.string.dlg_title_confirm_language),
                    languageModel.name
                )
                val message = getString(R.string.dlg_message_confirm_language)
                val positiveText = getString(R.string.dlg_btn_confirm)
                val negativeText = getString(R.string.dlg_btn_cancel)
                val dialogUiModel =
                    MessageDialogUiModel(title, message, positiveText, negativeText, { action ->
                        handleLanguageChangeAction(action!!, languageModel.code!!)
                    })
                dialogHelper.showMessageDialog(dialogUiModel)
            }
        }
    }

    /**
     * The null guard stops repeated binds from building a second drawer. The slider layout is made
     * unfocusable and must exist once the drawer is built, or the assertion throws.
     */
    private fun initNavigationDrawer() {
        if (drawer == null) {
            drawer = NavDrawerBuilder.createNavDrawer(
                this,
                accountContentViewModel,
                accountContentHelper,
                activityViewModel.drawerHelper,
                this
            )
            findViewById<View>(R.id.material_drawer_slider_layout)!!.isFocusable = false
        }
    }

    /**
     * The home tab is reported to the shared view model only once mainFragment has been assigned.
     * Any item with a path then changes page as a primary item; an item without a path does
     * nothing more.
     */
    override fun onBottomNavSelected(bottomNavItem: BottomNavItem) {
        if (bottomNavItem.bottomNavItemType == BottomNavItemType.HOME_PAGE && this::mainFragment.isInitialized) {
            sharedViewModel.homePageBottomNavSelected()
        }
        bottomNavItem.pagePath?.let {
            activityViewModel.changePage(it, true)
        }
    }

    /**
     * If the main fragment handles back itself, nothing more happens. Otherwise the page cache is
     * cleared and the activity finishes.
     */
    private fun closeOrResetHomePager() {
        if (!mainFragment.onBackPressed()) {
            activityViewModel.clearPageCache()
            finish()
        }
    }

    /**
     * Returns false with no side effects for paths that are not featured nav bar pages. For a
     * featured page it clears the stack, refreshes the menu and selects that page.
     */
    private fun changeNavBarPage(path: String): Boolean {
        if (sharedViewModel.isNavBarFeaturedPage(activityViewModel.contentActions, path)) {
            clearPageStack()
            invalidateOptionsMenu()
            sharedViewModel.selectNavBarFeaturedPage(path)
            return true
        }
        return false
    }

    /**
     * Closes an open drawer first. The view model's pageRoute is asserted non-null.
     */
    private fun openPage(action: StackAction) {
        if (drawer != null && drawer!!.isDrawerOpen) {
            drawer!!.closeDrawer()
        }
        val pageFragment = pageFactory.getPageFragment(activityViewModel.pageRoute!!, false, false)
        pageNavigator(pageFragment, action)?.apply {

            // When the model reports that a duplicate page was removed, the top fragment is popped
            // at once, before the replace is committed.
            val remove = activityViewModel.pageModel.removeDuplicatePageFromStack()

            // Animations are used only for a plain PUSHED without duplicate removal. Root pushes
            // and replacements of a duplicate swap without animation.
            if (remove) supportFragmentManager.popBackStackImmediate()

            (if (action == StackAction.ROOT_PUSHED || remove)
                this
            else
                setCustomAnimations(
                    R.anim.fragment_enter,
                    R.anim.fragment_exit,
                    R.anim.fragment_pop_enter,
                    R.anim.fragment_pop_exit
                ))
                .replace(
                    R.id.page_container, pageFragment!!,
                    "current_fragment"

                ).commit()
        } ?: run {
            Toast.makeText(
                this, "Page template not yet implemented",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The availability check runs before the extras are read. item2 holds the media files, and the
     * first file's time codes feed the binge markers.
     */
    private fun openWatchPage(watchPath: String, isLive: Boolean, isLiveToVod: Boolean = false) {
        activityViewModel.checkIfItemIsAvailable(watchPath)
        val watchPageExtras = activityViewModel.getWatchPageExtras(watchPath)
        watchPageExtras.item2?.let {
            if (it.size > 0 && it[0].timeCodes != null) {
                timeCodesList = it[0].timeCodes
                BingeMarkerUtility.updateTimeCodeList(timeCodesList as ArrayList<TimeCodes>)
            }
        }

        // With a cast session, the item summary is stored on the helper and the item id is cast,
        // so isLive and isLiveToVod play no part; a failure shows the generic cast error.
        if (chromecastHelper.isConnected()) {
            chromecastHelper.itemSummary = watchPageExtras.item1
            disposables.add(
                castUseCase.castVod(this, watchPageExtras.item1.id).subscribeWith(CommonSubscribers.Completables.listenToError {
                    showChromecastError(null)
                })
            )
        } else {
            // Without cast, existing media files open the player directly. Otherwise they are
            // fetched first, and a fetch error is only printed.
            if (watchPageExtras.item2 != null) {
                ActivityUtils.openPlayerActivity(this, isLive, isLiveToVod, watchPageExtras.item1, watchPageExtras.item2, watchPageExtras.item4)
            } else {
                val mediaFilesObs =
                    activityViewModel.getMediaFiles(watchPageExtras.item1)
                disposables.add(
                    mediaFilesObs.subscribe(
                        { mediaFileResponse ->
                            ActivityUtils.openPlayerActivity(this, isLive, isLiveToVod, watchPageExtras.item1, ArrayList(mediaFileResponse), watchPageExtras.item4)
                        }, { throwable -> throwable.printStackTrace() }
                    )
                )
            }
        }
    }

    /**
     * Clearing pendingItem first means the onPostResume call below skips the pending-path branch.
     * The dialog's only button then leads to the featured page.
     */
    private fun onPageNotFound() {
        activityViewModel.pendingItem = null
        onPostResume()
        showErrorDialog(
            Pair(R.string.dlg_title_page_not_found, R.string.dlg_message_page_not_found),
            getString(R.string.dlg_button_page_not_found),
            null
        ) { gotoFeaturedPage() }
    }

    /**
     * The stack is cleared and the menu refreshed only when pages are stacked; the home pager is
     * reset in every case.
     */
    fun gotoFeaturedPage() {
        if (supportFragmentManager.backStackEntryCount != 0) {
            clearPageStack()
            invalidateOptionsMenu()
        }
        mainFragment.resetHomePagerCurrentItem()
    }

    /**
     * Builds the error dialog model through the view model from the title and message string
     * resources, then shows it through dialogHelper.
     */
    private fun showErrorDialog(
        messageRes: Pair<Int, Int>,
        positiveText: String,
        negativeText: String?,
        callback: Action1<ButtonAction>
    ) {
        dialogHelper.showErrorDialog(
            activityViewModel.getErrorDialogUiModel(
                messageRes,
                positiveText,
                negativeText,
                callback
            )
        )
    }

    /**
     * Always uses the same no-internet strings and action colour; only the state changes between
     * calls.
     */
    fun showConnectivityState(state: ConnectivityModel.State) {
        onConnectivityChanged(
            state,
            R.string.offline_no_internet,
            R.string.offline_no_internet_action,
            UiUtils.getColorResource(this, R.color.offline_text_action_color),
            false
        )
    }

    /**
     * Returns whether navigation was handled. "sign_out" shows a confirmation dialog, leaves the
     * drawer open and returns false. "hard_refresh" closes the drawer and restarts. "env_switch"
     * only closes the drawer. Any other path is navigated to. A null path closes the drawer and
     * returns false.
     */
    override fun onDrawerItemClicked(
        pathObject: Any?,
        isPrimaryItem: Boolean
    ): Boolean {
        var closeDrawer = false
        var valid = false
        pathObject?.let {
            val path = it.toString()
            when {
                StringUtils.isEqual(path, "sign_out") -> {
                    DialogFactory.createConfirmationDialogNew(
                        getString(R.string.logout_title),
                        getString(R.string.logout_msg),
                        getString(R.string.btn_sign_out),
                        getString(R.string.dlg_modify_confirm_btn_no),
                        { action -> if (action == ButtonAction.POSITIVE) signOut() },
                        true
                    ).show(supportFragmentManager, "create_alert_dialog")
                }
                StringUtils.isEqual(path, "hard_refresh") -> {
                    closeDrawer = true
                    openStartupPage()
                }
                StringUtils.isEqual(path, "env_switch") -> {
                    closeDrawer = true
                }
                else -> {
                    closeDrawer = true
                    valid = true
                    // The ContentUtils check is tried first; if it and the nav bar change succeed,
                    // valid stays true. Otherwise the shared view model's check is tried, then
                    // changePage with isPrimaryItem, and valid holds whichever result succeeded.
                    if (!(ContentUtils.isNavBarFeaturedPage(activityViewModel.contentActions, path) &&
                                changeNavBarPage(
                                    path
                                ))
                    ) {
                        valid =
                            (sharedViewModel.isNavBarFeaturedPage(activityViewModel.contentActions, path) &&
                                    changeNavBarPage(
                                        path
                                    )) ||
                                    activityViewModel.changePage(path, isPrimaryItem)
                    }
                }
            }
        } ?: run {
            closeDrawer = true
        }
        if (closeDrawer) drawer?.closeDrawer()
        return valid
    }

    /**
     * The login and logout buttons only publish analytics events with fixed names; no navigation
     * happens here.
     */
    override fun onLoginButtonClicked() {
        DRTVEventsPublisher.publish(
            DRTVAnalyticsEvents.Event(
                "login_button_clicked"
            )
        )
    }

    override fun onLogoutButtonClicked() {
        DRTVEventsPublisher.publish(
            DRTVAnalyticsEvents.Event(
                "logout_button_clicked"
            )
        )
    }

    /**
     * Called from bind; skipped while authorization is in progress. The EU dialog's login button
     * opens the editorial page, while the abroad dialog has only an OK button.
     */
    private fun showGeoRestrictionDialogIfNeeded() {
        if (sessionManager.shouldShowGeoDialog() && !auth0Helper.isAuthorizationInProgress) {
            if (sessionManager.isDeviceInEu) {
                showGeoRestrictionEuDialog()
            } else {
                showGeoRestrictionAbroadDialog()
            }
        }
    }

    private fun showGeoRestrictionEuDialog() {
        DialogFactory.createErrorMessageDialog(
            getString(R.string.error_global_geo_restricted_eu_title),
            getString(R.string.error_global_geo_restricted_eu),
            getString(R.string.dlg_btn_login),
            null,
            { openEditorialPage() }
        ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    private fun showGeoRestrictionAbroadDialog() {
        DialogFactory.createErrorMessageDialog(
            getString(R.string.error_global_geo_restricted_title),
            getString(R.string.error_global_geo_restricted),
            getString(R.string.dlg_btn_ok), null, null, null, false
        ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    private fun openEditorialPage() {
        activityViewModel.navigateToEditorialPage()
    }

    /**
     * Chooses the variant by isUnverifiedInEu, whereas the global geo dialog checks isDeviceInEu.
     */
    private fun showChromecastGeoRestrictionError() {
        if (sessionManager.isUnverifiedInEu) {
            showChromecastGeoRestrictionEuDialog()
        } else {
            showChromecastGeoRestrictionDialog()
        }
    }

    private fun showChromecastGeoRestrictionEuDialog() {
        DialogFactory.createErrorMessageDialog(
            getString(R.string.error_global_geo_restricted_eu_title),
            getString(R.string.error_player_geo_restricted_eu),
            getString(R.string.dlg_btn_login),
            null,
            { openEditorialPage() }
        ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    private fun showChromecastGeoRestrictionDialog() {
        DialogFactory.createErrorMessageDialog(
            getString(R.string.error_player_geo_restricted_title),
            getString(R.string.error_player_geo_restricted),
            getString(R.string.dlg_btn_ok), null, null
        ).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    /**
     * An HTTP 403 status from the cast request leads to the geo-restriction dialogs. Any other
     * status, or a missing one, shows the generic cast error with the event's code.
     */
    fun processChromecastErrorEvent(errorEvent: ChromecastErrorEvent) {
        if (errorEvent.chromecastError?.requestStatus?.status == HttpResponseCode.FORBIDDEN.value) {
            showChromecastGeoRestrictionError()
        } else {
            showChromecastError(errorEvent.code)
        }
    }

    /**
     * Locks the drawer closed or unlocks it; does nothing while the drawer has not been built.
     */
    override fun hideDrawer(hide: Boolean) {
        if (hide) {
            drawer?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            drawer?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Like a sign-in request, this saves the current path (except the root "/") to the data store,
     * then requests the profile by id.
     */
    override fun onProfileSwitch(pin: String?, profileId: String) {
        val currentPagePath = activityViewModel.pageModel.currentPagePath?.takeIf { path -> path != "/" }
        if (currentPagePath != null) {
            lifecycleScope.launch {
                activityViewModel.dataStoreManager.updatePendingPath(currentPagePath)
            }
        }
        activityViewModel.requestProfile(null, profileId, accountContentHelper)
    }

    /**
     * RESUME refreshes account and config only when the shared application view model says so for
     * the current custom fields. PAUSE records the last foreground time. The subscription lives in
     * disposables.
     */
    private fun observeAppLifeCycleEvents() {
        RxEventBus.getInstance().appLifecycleEvents.subscribe {
            when (it) {
                AppLifecycleEvent.RESUME -> {
                    if (sharedApplicationViewModel.shouldCallAccountAndConfigAPI(activityViewModel.getCustomFieldsObject())) {
                        activityViewModel.callAccountAndConfigApi()
                    }
                }
                AppLifecycleEvent.PAUSE -> {
                    sharedApplicationViewModel.saveLastForegroundTimestamp()
                }
                else -> {
                    //no-op
                }
            }
        }.addTo(disposables)
    }

    /**
     * Empty; this activity does all of its setup in onCreate and bind.
     */
    override fun initialise() {}

}
