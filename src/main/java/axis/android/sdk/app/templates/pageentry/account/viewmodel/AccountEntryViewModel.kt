/*
 * Account entry view model that exposes the PIN setting and the account update relay from the
 * account content helper, and opens the account sub-pages. Every sub-page opener goes through
 * openPage, which changes the page and then logs a static page-view browse event built from the
 * route of that same screen. The external account link comes from the app config's general custom
 * fields, gets a back-referrer for this page's path when it is set, and is handed to the account
 * actions to open the account page.
 */
package axis.android.sdk.app.templates.pageentry.account.viewmodel

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.app.util.ApiEnvironmentUtils
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.account.viewmodel.BaseAccountEntryViewModel
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.jakewharton.rxrelay2.PublishRelay

open class AccountEntryViewModel(page: Page, pageEntry: PageEntry, contentActions: ContentActions, accountContentHelper: AccountContentHelper) : BaseAccountEntryViewModel(page, pageEntry, contentActions, accountContentHelper) {
    /**
     * Requires accountContentHelper to be set, because the !! throws on null.
     */
    val isPinEnabled: Boolean
        get() = accountContentHelper!!.isPinEnabled()

    /**
     * Returns the helper's relay itself, so subscribers receive the account actions that the
     * helper emits.
     */
    fun getAccountUpdates(): PublishRelay<AccountModel.Action> = accountContentHelper!!.accountUpdates

    fun openChangePasswordPage() {
        openPage(Screen.forPageKey(PageKey.ACCOUNT_CHANGE_PASSWORD))
    }

    fun openChangePinPage() {
        openPage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_CHANGE_PIN))
    }

    fun openAccountPreferencesPage() {
        openPage(Screen.forPageKey(PageKey.ACCOUNT_PREFERENCES))
    }

    /**
     * Navigation happens first. The analytics event then resolves the route for the same screen
     * through the page navigator.
     */
    fun openPage(screen: Screen) {
        pageNavigator.changePage(screen)
        analyticsActions.createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_STATIC, AnalyticsUiModel().pageRoute(getPageRoute(screen)))
    }

    fun getPageRoute(screen: Screen): PageRoute {
        return contentActions.pageNavigator.getPageRoute(screen)
    }

    private val analyticsActions: AnalyticsActions
        private get() = contentActions.analyticsActions

    /**
     * A missing app config gives null custom fields to the lookup. A non-empty value is wrapped
     * with this page's path; a null or empty value is returned unchanged.
     */
    open fun getAuth0AccountLink(): String? {
        val appConfig = contentActions.configActions.configModel.appConfig
        val auth0AccountLink = CustomFieldsUtils.getCustomFieldStringValue(if (appConfig == null) null else appConfig.general?.customFields, AUTH0_ACCOUNT_LINK)
        return if (auth0AccountLink.isNotNullOrEmpty()) ApiEnvironmentUtils.getBackReferrerUrl(auth0AccountLink, page.path) else auth0AccountLink
    }

    open fun openAccountPage() {
        // The link may be null or empty here, because getAuth0AccountLink does not filter it.
        contentActions.accountActions.requestAccountPage(getAuth0AccountLink())
    }

    companion object {
        private const val AUTH0_ACCOUNT_LINK = "AUTH0_ACCOUNT_LINK"
    }
}
