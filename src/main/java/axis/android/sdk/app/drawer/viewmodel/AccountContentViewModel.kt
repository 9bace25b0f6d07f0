/*
 * Supplies the drawer's account section: whether a supported account list exists, its list type,
 * image type, title and default paging, plus profile and account state and actions passed through
 * to AccountContentHelper. Account data comes from the navigation config's account entry, and only
 * while the user is signed in and not anonymous, so each derived value falls back to null or a
 * default otherwise. The config and navigator handles are taken from ContentActions once, at
 * construction.
 */
package axis.android.sdk.app.drawer.viewmodel

import axis.android.sdk.app.profile.util.ProfileUtils
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.NavEntry
import axis.android.sdk.service.model.ProfileSummary
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
open class AccountContentViewModel(val contentActions: ContentActions,
                                   private val accountContentHelper: AccountContentHelper) {

    companion object {
        /**
         * Used whenever account content is absent, unsupported or has no image type.
         */
        val DEFAULT_IMAGE_TYPE = ImageType.fromString(ImageType.POSTER)
    }

    private val configActions: ConfigActions
    val pageNavigator: PageNavigator

    val currentProfileSummary: ProfileSummary?
        get() = accountContentHelper.profileSummary

    fun isAuthorized(): Boolean = accountContentHelper.isAuthorizedNotAnonymous

    /**
     * Both handles are captured once; this view model keeps the instances ContentActions returned
     * at construction.
     */
    init {
        configActions = contentActions.configActions
        pageNavigator = contentActions.pageNavigator
    }

    /**
     * True only for a signed-in, non-anonymous user whose account entry names a list that maps to
     * bookmarks, continue watching or watched.
     */
    fun hasAccountContent(): Boolean {
        val type = getAccountContentType()
        return type != null && isAccountContentSupported(type)
    }

    fun getAccountContentType(): ListItemType? {
        val accountContent = getAccount() ?: return null

        // An account entry without content or without a list gives no type.
        return if (accountContent.content != null && accountContent.content.list != null) {
            ListItemType.fromString(accountContent.content.list.id)
        } else {
            null
        }
    }

    /**
     * The return inside the elvis exits with the default when there is no account, no content, no
     * image type, or hasAccountContent is false; otherwise the account's image type string is
     * parsed.
     */
    fun getAccountContentImageType(): ImageType {
        return ImageType.fromString(
                getAccount()?.content?.imageType?.takeIf {
                    hasAccountContent()
                } ?: return DEFAULT_IMAGE_TYPE)
    }

    fun getAccount(): NavEntry? {
        // Null for anonymous or signed-out users even when the navigation has an account entry.
        return if (configActions.navigation != null && accountContentHelper.isAuthorizedNotAnonymous) {
            configActions.navigation!!.account
        } else null
    }

    val profileUpdates: PublishRelay<ProfileModel.Action>
        get() {
            return accountContentHelper.profileUpdates
        }

    val accountUpdates: PublishRelay<AccountModel.Action>
        get() {
            return accountContentHelper.accountUpdates
        }

    val profileUserName: String?
        get() = accountContentHelper.profileUserName

    fun navigateTo(screen: Screen) {
        pageNavigator.changePage(screen)
    }

    fun requestSignIn() {
        accountContentHelper.requestSignIn()
    }

    fun requestRegister() {
        // The register page takes no return path.
        accountContentHelper.accountActions.accountModel.notifyAuth0Action(AccountModel.Action.REQUEST_REGISTER, null)
    }

    /**
     * Sends the request through the account model's update stream, not the Auth0 action path used
     * by requestRegister.
     */
    fun requestSwitchProfile() {
        accountContentHelper.accountActions.accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_SWITCH_PROFILE)
    }

    /**
     * Signed in (not anonymous) with more than one profile.
     */
    fun isSwitchProfileAvailable(): Boolean = accountContentHelper.accountActions.isSwitchProfileAvailable

    fun isFallbackToken(): Observable<Boolean> = accountContentHelper.accountActions.isFallbackTokenObservable

    /**
     * Initials of the profile name, with a null name passed as the empty string.
     */
    val shortProfileUserName: String get() {
        val userName = accountContentHelper.profileUserName ?: String.EMPTY

        return ProfileUtils.getInitials(userName)
    }

    /**
     * Null when there is no account list type or no params; otherwise the helper resolves the list
     * for that type.
     */
    fun lookupActiveContent(listParams: ListParams?): Single<ItemList>? {
        return if (getAccountContentType() == null || listParams == null) {
            null
        } else accountContentHelper.resolveItemList(getAccountContentType()!!, listParams)
    }

    /**
     * @return default parameters for loading account content.
     */
    fun getDefaultListParams(): ListParams {
        val listParams = ListParams(getAccountContentType().toString())
        // Requests the first page of 12 items for the account list type.
        listParams.page = 1
        listParams.pageSize = 12

        return listParams
    }

    /**
     * Only these three list types count as account content; any other type makes hasAccountContent
     * false.
     */
    private fun isAccountContentSupported(type: ListItemType): Boolean {
        return type == ListItemType.BOOKMARKS || type == ListItemType.CONTINUE_WATCHING || type == ListItemType.WATCHED
    }

    /**
     * Null unless the signed-in account entry has content with a title.
     */
    fun getTitle(): String? {
        return getAccount()?.content?.title
    }
}
