/*
 * Setup states of the main screen, assigned by MainFragmentViewModel.init.
 */
package axis.android.sdk.app.home.viewmodel

enum class State {
    READY,
    REQUEST_STARTUP,
    OFFLINE,
    NOT_INITIALIZED,
}
