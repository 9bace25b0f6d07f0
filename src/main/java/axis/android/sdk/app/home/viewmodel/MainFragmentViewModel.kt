/*
 * Decides whether the main screen can show content, using whether the app config is loaded and the
 * network state, and passes search and downloads requests to the page navigator. currentState
 * stays NOT_INITIALIZED until init runs, and only init changes it.
 */
package axis.android.sdk.app.home.viewmodel

import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen

import javax.inject.Inject

class MainFragmentViewModel @Inject constructor(
        contentActions: ContentActions,
        private val connectivityModel: ConnectivityModel) : BaseViewModel() {

    val pageNavigator: PageNavigator = contentActions.pageNavigator
    val configActions: ConfigActions = contentActions.configActions

    var currentState = State.NOT_INITIALIZED
        private set

    /**
     * True for every state except READY, including NOT_INITIALIZED before init.
     */
    fun isNotReady() = currentState != State.READY

    override fun init() {
        val isConfigLoaded = configActions.isLoaded
        // Loaded config gives READY whatever the network state; unloaded and disconnected gives
        // OFFLINE; unloaded with any other network state gives REQUEST_STARTUP.
        currentState = when {
            !isConfigLoaded && isDisconnected() -> State.OFFLINE
            isConfigLoaded -> State.READY
            else -> State.REQUEST_STARTUP
        }
    }

    private fun isDisconnected() = connectivityModel.getState() == ConnectivityModel.State.DISCONNECTED

    fun openSearchPage() = pageNavigator.changePage(Screen.forPageKey(PageKey.SEARCH))

    fun navigateToDownloadsPage() = pageNavigator.goToDownloads()
}
