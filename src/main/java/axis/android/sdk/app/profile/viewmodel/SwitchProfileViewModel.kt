/*
 * Drives the profile-switching screen: it builds the list of selectable profiles, turns item
 * clicks into a State reported through messageSuccess, and runs the request that switches profile.
 * The clicked item is kept in profileUiModel, which onRequestPin and createSegmentUserEvent read
 * later, so a click has to come before the PIN reply. A switch requests the profile, then its
 * watched status, then app config. Success clears the page cache and reports SUCCESS, while
 * failures go to onError, where a PIN error code is pushed on pinErrorSubject instead of changing
 * state.
 */
package axis.android.sdk.app.profile.viewmodel

import androidx.core.util.Pair

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.profile.util.ProfileUtils
import axis.android.sdk.app.templates.pageentry.account.model.ProfileItemConfigModel
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.SegmentPropertiesMap
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.util.StringUtils

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SwitchProfileViewModel @Inject constructor(private val accountContentHelper: AccountContentHelper,
                                                 contentActions: ContentActions,
                                                 connectivityModel: ConnectivityModel)
    : BaseServiceViewModel<SwitchProfileViewModel.State>(connectivityModel), ResponseListener {

    /**
     * Assigned inside getProfileUiModel, which first runs from the profileItemConfigModel
     * initializer during construction, so it is set before any method can read it.
     */
    private lateinit var profileUiModels: MutableList<ProfileUiModel>
    /**
     * Last clicked item; null until the first click, and in that case onRequestPin and
     * createSegmentUserEvent do nothing.
     */
    private var profileUiModel: ProfileUiModel? = null

    private val pageNavigator = contentActions.pageNavigator
    private val configActions = contentActions.configActions
    private val analyticsActions = contentActions.analyticsActions

    /**
     * Emits an empty string when a profile request fails with PIN_ERROR_CODE, so the screen can
     * react to a wrong PIN without a state change.
     */
    val pinErrorSubject = PublishRelay.create<String>()

    /**
     * Clicks on list items are routed to onItemClick; building the list here also fills
     * profileUiModels.
     */
    var profileItemConfigModel: ProfileItemConfigModel = ProfileItemConfigModel(getProfileUiModel(), R.layout.create_new_profile_item, R.layout.switch_profile_list_item, {
        this.onItemClick(it)
    })

    /**
     * Read once at construction and not refreshed afterwards.
     */
    val isBackEnabled = pageNavigator.pageModel.isPageCacheEmpty

    /**
     * Counts only real profiles, without the CREATE entry; updateProfileItemConfigModel refreshes
     * it.
     */
    var profileCount: Int = accountContentHelper.getProfiles().size

    init {
        init()
    }

    override fun onError(errorMsg: String, errorCode: Int?, responseCode: HttpResponseCode) {
        messageError(errorMsg, State.SERVICE_ERROR)
    }

    override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    override fun init() {
        state = State.DEFAULT
    }

    fun getAccountUpdates(): PublishRelay<AccountModel.Action> = accountContentHelper.getAccountUpdates()

    /**
     * Mutates and returns the same config model instance, so holders of the old reference see the
     * new list too.
     */
    fun updateProfileItemConfigModel(): ProfileItemConfigModel {
        profileItemConfigModel.profileUiModels = getProfileUiModel()
        profileCount = accountContentHelper.getProfiles().size
        return profileItemConfigModel
    }

    private fun getProfileUiModel(): MutableList<ProfileUiModel> {
        profileUiModels = ProfileUtils.getProfileUiModels(accountContentHelper.getProfiles(), accountContentHelper.primaryProfileId, ProfileUiModel.Type.SELECT)

        // Kid profiles don't get the "create profile" entry
        if (!checkIfCurrentProfileIsKid()) {
            profileUiModels.add(ProfileUiModel(profileType = ProfileUiModel.Type.CREATE))
        }
        return profileUiModels
    }

    private fun checkIfCurrentProfileIsKid(): Boolean {
        // The fully qualified name is needed because the imported ProfileUtils is a different
        // class.
        return axis.android.sdk.client.account.profile.ProfileUtils.checkIfProfileIsKid(accountContentHelper.getProfileActions().getProfileModel().profile?.segments)
    }

    fun onError(errorMsg: String, errorCode: Int, responseCode: HttpResponseCode) {
        messageError(errorMsg, State.SERVICE_ERROR)
    }

    /**
     * Checks run in order: errors the base class already handled are dropped, then a response
     * carrying code 4 goes to pinErrorSubject, and only the rest become UNKNOWN_ERROR when online
     * or OFFLINE otherwise.
     */
    override fun onError(throwable: Throwable) {
        if (isErrorHandledAlready(throwable)) {
            return
        }

        val errorResponse = NetworkUtils.getErrorResponse(throwable)
        if (errorResponse != null && errorResponse.item2 != null && errorResponse.item2 == PIN_ERROR_CODE) {
            pinErrorSubject.accept("")
            return
        }

        if (isOnline && throwable !is NoConnectivityException) {
            messageError(throwable.message, State.UNKNOWN_ERROR)
        } else {
            messageError(throwable.message, State.OFFLINE)
        }
    }

    /**
     * Only a positive button with a PIN that StringUtils.isNull does not reject goes on, and only
     * for a clicked item that has a profileId.
     */
    fun onRequestPin(pinPair: Pair<ButtonAction, String>) {
        if (pinPair.first != ButtonAction.POSITIVE || StringUtils.isNull(pinPair.second)) return

        profileUiModel?.let {
            // This return leaves onRequestPin itself, not just the let block.
            if (it.profileId == null) return
            requestProfile(pinPair.second, it.profileId!!)
        }
    }

    fun createUserEvent(type: UserEvent.Type) {
        analyticsActions.createUserEvent(type, null)
    }

    fun createSegmentUserEvent(eventName: String) {
        profileUiModel?.profileSummary?.let {
            DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(eventName, SegmentPropertiesMap.profileEventMap(it)))
        }
    }

    /**
     * doOnError sits before getAppConfig, so only failures of the profile or watched-status calls
     * log an analytics error, though every failure reaches onError; LOADING is reported on
     * subscription.
     */
    private fun requestProfile(pin: String?, profileId: String) {
        accountContentHelper.getProfileActions().requestProfile(pin, profileId)
                .flatMap { accountContentHelper.getProfileActions().watchedStatus }
                .doOnError { triggerAnalyticsErrorEvent(it) }
                .flatMap { configActions.getAppConfig() }
                .doOnSubscribe { messageSuccess(State.LOADING) }
                .subscribe({ onSuccess() }, { this.onError(it) })
                .addTo(compositeDisposable)
    }

    private fun onItemClick(itemUi: ProfileUiModel) {
        profileUiModel = itemUi

        // Order matters: clicking the current profile with pages cached gives SELECTION_IDENTICAL,
        // while with an empty cache it gives SUCCESS without a request. Locked items ask for a PIN
        // first, and an unlocked item with a null profileId does nothing.
        when {
            isSelectionIdentical(itemUi) -> messageSuccess(State.SELECTION_IDENTICAL)
            isStartupWithIdentical(itemUi) -> messageSuccess(State.SUCCESS)
            itemUi.profileType == ProfileUiModel.Type.CREATE -> messageSuccess(State.CREATE_PROFILE)
            itemUi.isLocked -> messageSuccess(State.REQUEST_PIN)
            else -> itemUi.profileId?.let { requestProfile(null, it) }
        }
    }

    private fun isStartupWithIdentical(itemUi: ProfileUiModel): Boolean {
        return StringUtils.isEqual(itemUi.profileId, accountContentHelper.profileId)
    }

    private fun isSelectionIdentical(itemUi: ProfileUiModel): Boolean {
        return StringUtils.isEqual(itemUi.profileId, accountContentHelper.profileId) && !pageNavigator.pageModel.isPageCacheEmpty
    }

    private fun onSuccess() {
        // The cache is cleared before SUCCESS is reported, so the next screen does not reuse pages
        // from the previous profile.
        pageNavigator.clearCache()
        messageSuccess(State.SUCCESS)
    }

    private fun triggerAnalyticsErrorEvent(throwable: Throwable) {
        analyticsActions.createErrorEvent(AnalyticsUiModel().throwable(throwable))
    }

    enum class State {
        DEFAULT,
        SELECTION_IDENTICAL,
        SUCCESS,
        REQUEST_PIN,
        LOADING,
        SERVICE_ERROR,
        UNKNOWN_ERROR,
        OFFLINE,
        CREATE_PROFILE
    }

    companion object {
        // Error code that is reported through pinErrorSubject instead of the state
        private const val PIN_ERROR_CODE = 4
    }
}
