/*
 * Backs the modify-profile list. It builds SELECT-type ProfileUiModel items from
 * accountContentHelper's profiles and primary id. It wraps them in a ModifyProfileItemConfigModel
 * with the row layout and a click callback. A click stores the chosen profile and publishes the
 * PROFILE_MODIFY state. Service failures map to the SERVICE_ERROR, UNKNOWN_ERROR or OFFLINE
 * states, except error code 4, which goes to pinErrorSubject instead. Add and edit actions both
 * navigate to the ACCOUNT_PROFILE_ADD page through contentActions' page navigator.
 */
package axis.android.sdk.app.profile.viewmodel

import axis.android.sdk.app.R
import axis.android.sdk.app.profile.util.ProfileUtils
import axis.android.sdk.app.templates.pageentry.account.model.ModifyProfileItemConfigModel
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject

class ModifyProfileViewModel @Inject constructor(
    private val accountContentHelper: AccountContentHelper,
    private val contentActions: ContentActions,
    connectivityModel: ConnectivityModel
) : BaseServiceViewModel<ModifyProfileViewModel.State>(connectivityModel), ResponseListener {

    companion object {
        /**
         * onError compares the error response's code against this value to recognise a PIN error.
         */
        private const val PIN_ERROR_CODE = 4
    }

    private val analyticsActions = contentActions.analyticsActions

    var profileItemConfigModel: ModifyProfileItemConfigModel

    var profileUiModel: ProfileUiModel? = null
    /**
     * Reassigned on every loadProfileUiModels call. The init block sets it first, through that
     * call.
     */
    private lateinit var profileUiModels: MutableList<ProfileUiModel>
    /**
     * Emits an empty string, so the emission itself is the signal and carries no message.
     */
    private val pinErrorSubject = PublishRelay.create<String>()

    init {
        // Building the config model calls loadProfileUiModels, which assigns the lateinit
        // profileUiModels before anything else reads it.
        profileItemConfigModel = ModifyProfileItemConfigModel(
            loadProfileUiModels(),
            R.layout.modify_profile_list_item,
            { profileUiModel -> onItemClick(profileUiModel) })
        // Starts the view model in State.DEFAULT.
        init()
    }

    override fun init() {
        setState(State.DEFAULT)
    }

    fun refreshProfileUiModel() {
        // Rebuilds the list from the current account data and swaps it into the config model, for
        // example after a profile has been added or changed.
        profileItemConfigModel.profileUiModels = loadProfileUiModels()
    }

    private fun loadProfileUiModels(): MutableList<ProfileUiModel> {
        profileUiModels = ProfileUtils.getProfileUiModels(
            accountContentHelper.profiles,
            accountContentHelper.primaryProfileId,
            ProfileUiModel.Type.SELECT
        )
        return profileUiModels
    }

    val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    override fun provideResponseHandler() = ResponseWrapper(this, analyticsActions)

    /**
     * Every service error maps to SERVICE_ERROR, whatever its code.
     */
    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) =
        messageError(errorMsg, State.SERVICE_ERROR)

    override fun onError(throwable: Throwable) {
        // Returns early so an error already handled elsewhere does not produce a second state.
        if (isErrorHandledAlready(throwable)) {
            return
        }

        // A PIN error is reported through pinErrorSubject instead of a state change
        val errorResponse = NetworkUtils.getErrorResponse(throwable)
        // item2 of the parsed error response holds the numeric error code.
        if (errorResponse != null && errorResponse.item2 != null) {
            val errorCode = errorResponse.item2
            if (errorCode != null && errorCode == PIN_ERROR_CODE) {
                pinErrorSubject.accept("")
                return
            }
        }
        when {
            // Only a thrown error while online that is not a NoConnectivityException becomes
            // UNKNOWN_ERROR. A NoConnectivityException, even while online, gives OFFLINE.
            isOnline() && throwable !is NoConnectivityException -> {
                messageError(throwable.message, State.UNKNOWN_ERROR)
            }
            else -> messageError(throwable.message, State.OFFLINE)
        }
    }

    private fun onItemClick(profileUiModel: ProfileUiModel) {
        // The profile is stored before the state is published, so observers reacting to
        // PROFILE_MODIFY can read the clicked profile.
        this.profileUiModel = profileUiModel
        messageSuccess(State.PROFILE_MODIFY)
    }

    fun openAddProfilePage() =
        pageNavigator.changePage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_ADD))

    fun getAccountUpdates(): PublishRelay<AccountModel.Action> = accountContentHelper.accountUpdates

    fun openEditProfilePage(profileUiModel: ProfileUiModel) {
        // Editing reuses the add-profile page key, passing the profile id as "profile_id". The
        // non-null assertion throws if profileId is null.
        val screen = Screen.forPageKey(
            PageKey.ACCOUNT_PROFILE_ADD, false,
            mapOf("profile_id" to profileUiModel.profileId!!)
        )
        pageNavigator.changePage(screen)
    }

    /**
     * The client-side ProfileUtils is fully qualified because this package's ProfileUtils is
     * imported under the same name. A null profile passes null segments to that check.
     */
    fun checkIfCurrentProfileIsKid() =
        axis.android.sdk.client.account.profile.ProfileUtils.checkIfProfileIsKid(
            accountContentHelper.profileActions.profileModel.profile?.segments
        )

    enum class State {
        DEFAULT, SUCCESS, SERVICE_ERROR, UNKNOWN_ERROR, OFFLINE, PROFILE_MODIFY
    }
}
