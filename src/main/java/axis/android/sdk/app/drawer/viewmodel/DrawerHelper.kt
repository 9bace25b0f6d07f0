package axis.android.sdk.app.drawer.viewmodel

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.NavEntry
import axis.android.sdk.service.model.Navigation
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides navigation and account data for the drawer menu
 */
@Singleton
class DrawerHelper @Inject constructor(contentActions: ContentActions) {
    private val configActions: ConfigActions = contentActions.configActions
    private val accountActions: AccountActions = contentActions.accountActions

    /**
     * Not cached: each read asks ConfigActions again.
     */
    val navigation: Navigation?
        get() = configActions.navigation

    fun getAccount(): NavEntry? {
        // The account entry is returned only for signed-in, non-anonymous users.
        return if (navigation != null && accountActions.isAuthorizedNotAnonymous) {
            navigation!!.account
        } else {
            null
        }
    }

    /**
     * Uses the non-anonymous check, unlike isAuthorized, which reads accountActions.isAuthorized.
     */
    fun isAccountExists(): Boolean {
        return accountActions.isAuthorizedNotAnonymous
    }

    fun isAuthorized(): Boolean {
        return accountActions.isAuthorized
    }

    fun getHeader(): List<NavEntry>? {
        val navigator = navigation
        return navigator?.header
    }

    fun getFooter(): NavEntry? {
        val navigator = navigation
        return navigator?.footer
    }

    fun getCopyright(): String? {
        val navigator = navigation
        return navigator?.copyright
    }
}
