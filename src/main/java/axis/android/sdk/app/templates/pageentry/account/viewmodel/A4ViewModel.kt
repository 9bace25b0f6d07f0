/*
 * Builds the profile list for an account page entry and routes taps on it.
 * getProfileItemConfigModel supplies the list, two item layouts and a click callback that goes to
 * onItemClick. A create item opens the profile-add page, and an unlocked edit item opens the edit
 * page at once. A locked edit item is pushed on requestPin instead, so a subscriber can collect a
 * PIN and pass it to validatePin, which opens the edit page once the check completes.
 */
package axis.android.sdk.app.templates.pageentry.account.viewmodel

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.profile.util.ProfileUtils
import axis.android.sdk.app.templates.pageentry.account.model.ProfileItemConfigModel
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.jakewharton.rxrelay2.PublishRelay

class A4ViewModel constructor(page: Page, pageEntry: PageEntry, contentActions: ContentActions, accountContentHelper: AccountContentHelper) : AccountEntryViewModel(page, pageEntry, contentActions, accountContentHelper) {

    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    /**
     * Emits locked profiles only; for them the edit page opens only after validatePin completes.
     */
    val requestPin: PublishRelay<ProfileUiModel> = PublishRelay.create()

    fun getProfileItemConfigModel(): ProfileItemConfigModel {
        // The list always ends with the CREATE entry added in getProfileUiModels, so the creation
        // layout goes with that last item.
        return ProfileItemConfigModel(getProfileUiModels(), R.layout.create_new_profile_item, R.layout.profile_list_item) { item -> onItemClick(item) }
    }

    private fun openCreateProfile() {
        openPage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_ADD))
    }

    private fun openEditProfile(item: ProfileUiModel) {
        // The profile id is passed as the "profile_id" argument; a null id throws here before any
        // navigation.
        val screen = Screen.forPageKey(PageKey.ACCOUNT_PROFILE_EDIT, false, mapOf("profile_id" to item.profileId!!))
        pageNavigator.changePage(screen)

        // Logged after the page change, with the route taken from the same screen.
        analyticsActions.createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_STATIC, AnalyticsUiModel().pageRoute(getPageRoute(screen)))
    }

    fun onItemClick(profileUiModel: ProfileUiModel) {
        // Any type other than CREATE or EDIT throws, so new profile types need a branch here.
        when (profileUiModel.profileType) {
            ProfileUiModel.Type.CREATE -> {
                openCreateProfile()
            }
            ProfileUiModel.Type.EDIT -> {
                when {
                    profileUiModel.isLocked -> requestPin.accept(profileUiModel)
                    else -> openEditProfile(profileUiModel)
                }
            }
            else -> throw IllegalStateException("itemClickListener for unknown profile type")
        }
    }

    /**
     * Yields null when accountContentHelper is null; otherwise the error and completion hooks run
     * only once the caller subscribes, and a failed PIN logs an error event without opening the
     * edit page.
     */
    fun validatePin(pin: String, profileUiModel: ProfileUiModel) =
            accountContentHelper?.validatePin(pin, profileUiModel.profileId!!)
                    ?.doOnError { triggerAnalyticsErrorEvent(it) }
                    ?.doOnComplete { openEditProfile(profileUiModel) }


    private fun getProfileUiModels(): MutableList<ProfileUiModel> {
        // Existing profiles are built as EDIT items with the primary profile id passed along; this
        // throws if accountContentHelper is null.
        val profiles = ProfileUtils.getProfileUiModels(
                accountContentHelper!!.profiles,
                accountContentHelper!!.primaryProfileId,
                ProfileUiModel.Type.EDIT)

        // Trailing entry that opens profile creation
        profiles.add(ProfileUiModel(profileType = ProfileUiModel.Type.CREATE))
        return profiles
    }

    private fun triggerAnalyticsErrorEvent(t: Throwable) {
        analyticsActions.createErrorEvent(AnalyticsUiModel().page(page).throwable(t))
    }
}
