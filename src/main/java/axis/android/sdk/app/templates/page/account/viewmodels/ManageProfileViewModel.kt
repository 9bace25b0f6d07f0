/*
 * Backs the screens that create, edit and delete an account's viewer profile, and opens related
 * account pages. A "profile_id" query parameter picks the mode: when the profile is found the
 * model switches to MODIFY and takes its type from the profile's segments and PIN flag, otherwise
 * it stays in CREATE with STANDARD. The UI picks a type with updateProfileType, checks input with
 * preValidate and calls saveProfile. saveProfile builds a creation or update request from
 * currentProfileType and returns a Completable that reports success or failure through the base
 * class message methods. The availability checks all read the mutable fields, so initialise or
 * initialiseEditProfile must run first.
 */
package axis.android.sdk.app.templates.page.account.viewmodels

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.profile.util.ProfileUtils
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.util.ApiEnvironmentUtils
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.PinHelper
import axis.android.sdk.client.account.profile.ProfileType
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.SegmentPropertiesMap
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.base.viewmodel.DummyPageEntryViewModel
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.util.FeaturesChecker
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ProfileCreationRequest
import axis.android.sdk.service.model.ProfileSummary
import axis.android.sdk.service.model.ProfileUpdateRequest

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Only the connectivity model goes to the base class. The other collaborators come from
 * contentActions or are kept as fields.
 */
class ManageProfileViewModel @Inject constructor(
        contentActions: ContentActions,
        private val pinHelper: PinHelper,
        private val accountContentHelper: AccountContentHelper,
        connectivityModel: ConnectivityModel,
        private val downloadActions: DownloadActions,
        private val featuresChecker: FeaturesChecker) : BaseAccountManageViewModel(connectivityModel) {

    /**
     * These shortcuts are read once, at construction, from contentActions.
     */
    private val configActions = contentActions.configActions
    private val accountActions = contentActions.accountActions
    private val profileActions = contentActions.profileActions
    private val analyticsActions = contentActions.analyticsActions
    private val pageNavigator = contentActions.pageNavigator

    /**
     * CREATE when no existing profile was resolved, MODIFY otherwise. It decides whether a save
     * sends a creation or an update request, and which delete and kids checks apply.
     */
    var currentAction: Action? = null
    var profileUiModel: ProfileUiModel? = null
    /**
     * Emits every type passed to updateProfileType. A PublishRelay does not replay, so subscribers
     * only see changes made after they subscribe.
     */
    val profileTypeSubject: PublishRelay<ProfileType> = PublishRelay.create()
    var currentProfileType: ProfileType? = null
    /**
     * The type derived when editing began. It stays null in create mode and when the profile has
     * no pinEnabled value. isProfileTypeEdited compares it with currentProfileType.
     */
    var initialProfileType: ProfileType? = null
    /**
     * Set only after a create or update request completes, so it holds the last name the server
     * accepted.
     */
    var updatedProfileName: String? = null
        private set

    val profileName: String?
        get() = profileUiModel?.profileSummary?.name

    /**
     * Builds a new one-element list on every read, holding the string form of the KIDS type.
     */
    private val kidsSegmentationTags: List<String>
        get() {
            val segmentationTags: MutableList<String> = ArrayList()

            segmentationTags.add(ProfileType.KIDS.toString())

            return segmentationTags
        }

    /**
     * Needs both a matching profile id and a non-empty page cache; either check failing gives
     * false.
     */
    val isCurrentProfile: Boolean
        get() = StringUtils.isEqual(profileUiModel?.profileId, accountContentHelper.profileId) && !pageNavigator.pageModel.isPageCacheEmpty

    /**
     * Runs the overridden init at construction, so a fresh instance starts in CREATE with STANDARD
     * type and DEFAULT state.
     */
    init {
        init()
    }

    override fun init() {
        currentProfileType = ProfileType.STANDARD
        state = BaseAccountManageViewModel.State.DEFAULT
        currentAction = Action.CREATE
    }

    override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    /**
     * An INVALID_ACCESS_TOKEN response maps to INVALID_SETTINGS_TOKEN when no code came with it,
     * and to BAD_CREDENTIALS for any code. Every other response becomes SERVICE_ERROR.
     */
    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        val state: BaseAccountManageViewModel.State

        state = when (responseCode) {
            HttpResponseCode.INVALID_ACCESS_TOKEN -> if (code == null) BaseAccountManageViewModel.State.INVALID_SETTINGS_TOKEN else BaseAccountManageViewModel.State.BAD_CREDENTIALS
            else -> BaseAccountManageViewModel.State.SERVICE_ERROR
        }
        messageError(errorMsg, state)
    }

    /**
     * Blocked only when editing the primary profile. Creating always allows it, and editing any
     * other profile allows it too.
     */
    val isSwitchToKidsAvailable: Boolean
        get() {
            var isSwitchToKidsAvailable = true
            if (currentAction != Action.CREATE && isPrimaryProfile(profileUiModel?.profileSummary?.id)) {
                isSwitchToKidsAvailable = false
            }
            return isSwitchToKidsAvailable
        }

    /**
     * Availability depends on the primary profile, while isDeleteActionEnabled below depends on
     * the logged-in profile. Both require MODIFY mode.
     */
    val isDeleteActionAvailable: Boolean
        get() = !isPrimaryProfile(profileUiModel?.profileSummary?.id) && currentAction == Action.MODIFY

    val isProfileInEditMode: Boolean
        get() = currentAction == Action.MODIFY

    /**
     * True for the four age-restricted types: KIDS, ULTRA, RAMASJANG and MINISJANG.
     */
    val isProfileInitialAgeRestricted: Boolean
        get() = initialProfileType == ProfileType.KIDS || initialProfileType == ProfileType.ULTRA
                || initialProfileType == ProfileType.RAMASJANG || initialProfileType == ProfileType.MINISJANG

    fun isDeleteActionEnabled(): Boolean {
        return !isCurrentLoggedInProfile(profileUiModel?.profileSummary?.id) && currentAction == Action.MODIFY
    }

    /**
     * Resets to CREATE and then reads the parameters. The profile summary is stored through
     * profileUiModel with a safe call, so MODIFY is only reached when profileUiModel already
     * exists, for example after initialiseEditProfile.
     */
    fun initialise(queryParams: Map<String, String>) {
        init()
        updateCurrentAction(queryParams)
    }

    /**
     * Resets the same fields as init but also loads profileUiModel, leaving currentAction at
     * CREATE until initialise switches it.
     */
    fun initialiseEditProfile(queryParams: Map<String, String>) {
        currentProfileType = ProfileType.STANDARD
        state = BaseAccountManageViewModel.State.DEFAULT
        currentAction = Action.CREATE
        getProfileUiModel(queryParams)
    }

    /**
     * When the id is missing or unknown, profileUiModel keeps its previous value.
     */
    private fun getProfileUiModel(queryParams: Map<String, String>) {
        val profileFromParams = getProfileFromParams(queryParams)
        if (profileFromParams != null) {
            profileUiModel = ProfileUtils.convertProfile(accountContentHelper.primaryProfileId,
                    ProfileUiModel.Type.SELECT, profileFromParams)
        }
    }

    fun updateProfileType(profileType: ProfileType) {
        currentProfileType = profileType
        profileTypeSubject.accept(profileType)
    }

    /**
     * Only ULTRA, RAMASJANG, MINISJANG and STANDARD are accepted. Any other type throws
     * IllegalStateException at call time, before a Completable exists.
     */
    fun saveProfile(name: String, pin: String? = null): Completable {
        return resolveProfileType(name, pin)
    }

    /**
     * Returns null when the account has no email. Otherwise the PIN is changed with the password
     * and email first, then the profile is saved.
     */
    fun saveProfile(name: String, pin: String, password: String): Completable? {
        return resolveProfileType(name, pin, password)
    }

    /**
     * Returns null when no profile is loaded. The local downloads for that id are removed only
     * after the server deletion completes, because andThen waits for it.
     */
    fun deleteProfile(): Completable? {
        val profileId = profileUiModel?.profileSummary?.id ?: return null
        return accountActions.deleteProfile(profileId)
                .andThen(downloadActions.deleteByProfileId(profileId))
                .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.PROFILE_DELETED) }
                .doOnError { throwable -> handleError(throwable, createAnalyticsUiModel()) }
    }

    /**
     * True only for a RESTRICTED profile while no PIN is enabled yet, which means a PIN must be
     * supplied.
     */
    fun shouldEnforcePin(): Boolean {
        return currentProfileType == ProfileType.RESTRICTED && !pinHelper.isPinEnabled
    }

    /**
     * Trims every character up to and including the space, so " Anna\t" becomes "Anna". Returns
     * null for input that StringUtils.isNull rejects.
     */
    fun getValidName(name: String): String? {
        return if (!StringUtils.isNull(name)) name.trim { it <= ' ' } else null
    }

    private fun resolveProfileType(name: String, pin: String? = null): Completable {
        when (currentProfileType) {
            ProfileType.ULTRA, ProfileType.RAMASJANG, ProfileType.MINISJANG, ProfileType.STANDARD -> {
                return addNewProfile(name)
            }

            else -> throw IllegalStateException("$currentProfileType is not supported")
        }
    }

    private fun resolveProfileType(name: String, pin: String?, password: String): Completable? {
        return addNewProfile(name, pin, password)
    }

    private fun addNewProfile(name: String): Completable {
        return getManageProfileObservable(name)
                .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.PROFILE_UPDATED) }
                .doOnError { throwable -> handleError(throwable, createAnalyticsUiModel()) }
    }

    /**
     * Chains a PIN change, then the profile request. A failed PIN change stops the chain, so no
     * profile request is sent and only the error handler runs.
     */
    private fun addNewProfile(name: String, pin: String?): Completable {
        return pinHelper.changePin(pin)
                .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.CHANGE_PIN) }
                .andThen(getManageProfileObservable(name))
                .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.PROFILE_UPDATED) }
                .doOnError { throwable -> handleError(throwable, createAnalyticsUiModel()) }
    }

    /**
     * Each stage reports its own success state in order: CHANGE_PIN, then PROFILE_UPDATED. A
     * failure at either stage reaches the single doOnError.
     */
    private fun addNewProfile(name: String, pin: String?, password: String): Completable? {
        val email = accountContentHelper.email
        return if (email != null) {
            pinHelper.changePin(pin, password, email)
                    .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.CHANGE_PIN) }
                    .andThen(getManageProfileObservable(name))
                    .doOnComplete { messageSuccess(BaseAccountManageViewModel.State.PROFILE_UPDATED) }
                    .doOnError { throwable -> handleError(throwable, createAnalyticsUiModel()) }
        } else null
    }

    /**
     * In CREATE the created item is discarded with ignoreElement, so only completion matters. In
     * MODIFY the id of the loaded profile is sent.
     */
    private fun getManageProfileObservable(profileName: String): Completable {
        val observable: Completable
        if (currentAction == Action.CREATE) {
            observable = accountActions.addNewProfile(getProfileCreationRequest(profileName)).ignoreElement()
        } else {
            val profileId = profileUiModel?.profileSummary?.id
            observable = accountActions.updateProfile(profileId, getProfileUpdateRequest(profileName))
        }
        return observable.doOnComplete { updatedProfileName = profileName }
    }

    /**
     * For RESTRICTED with an enforced PIN, pin must be non-null or the !! throws. A null or
     * unlisted type gives false.
     */
    fun preValidate(profileName: String, pin: String?): Boolean {
        var isValid = true
        when (currentProfileType) {
            ProfileType.RESTRICTED -> if (shouldEnforcePin()) {
                isValid = (validateName(profileName)
                        && pinHelper.isValidPinLength(pin!!))
            } else {
                isValid = validateName(profileName)
            }
            ProfileType.ULTRA,
            ProfileType.RAMASJANG,
            ProfileType.MINISJANG,
            ProfileType.KIDS,
            ProfileType.STANDARD -> isValid = validateName(profileName)
            else -> isValid = false
        }
        return isValid
    }

    /**
     * The trimmed name needs at least two characters: " A " is rejected, "Al" passes.
     */
    private fun validateName(name: String): Boolean {
        return !StringUtils.isNull(name) && name.trim { it <= ' ' }.length > 1
    }

    private val pageRoute: PageRoute?
        get() = pageNavigator.pageModel.pageRoute

    private fun createAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel().pageRoute(pageRoute)
    }

    /**
     * type must be non-null, or the !! throws.
     */
    fun createUserEvent(type: UserEvent.Type?, action: UserEvent.Action, value: String?) {
        analyticsActions.createUserEvent(type!!,
                AnalyticsUiModel().pageRoute(pageRoute).action(action.toString()).value(value))
    }

    fun createSegmentUserEvent(eventName: String, profile: ProfileSummary) {
        DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(eventName,
                SegmentPropertiesMap.profileEventMap(profile)))
    }

    /**
     * When the profile has no pinEnabled value, both the initial and current type become null.
     * preValidate then fails and a save throws.
     */
    private fun updateCurrentAction(queryParams: Map<String, String>) {
        profileUiModel?.profileSummary = getProfileFromParams(queryParams)
        if (profileUiModel?.profileSummary != null) {
            currentAction = Action.MODIFY
            val pinEnabledProfile = profileUiModel?.profileSummary?.pinEnabled
            val segmentTagsProfile = profileUiModel?.profileSummary?.segments
            initialProfileType = if (pinEnabledProfile != null) axis.android.sdk.client.account.profile.ProfileUtils.getTypeFromProfile(segmentTagsProfile, pinEnabledProfile) else null
            currentProfileType = initialProfileType
        } else {
            currentAction = Action.CREATE
            currentProfileType = ProfileType.STANDARD
        }
    }

    /**
     * pinEnabled is set only for RESTRICTED. The last assignment sets segments from the current
     * type's segmentationTags, so that is the value sent, and it is null when no type is set.
     */
    private fun getProfileCreationRequest(name: String): ProfileCreationRequest {
        val request = ProfileCreationRequest()
        request.name = name
        when (currentProfileType) {
            ProfileType.RESTRICTED -> request.pinEnabled = true
            ProfileType.KIDS -> request.segments = kidsSegmentationTags
            else -> {
            }
        }
        request.segments = currentProfileType?.segmentationTags
        return request
    }

    /**
     * Starts from pinEnabled false and empty segments, so a profile moved away from RESTRICTED is
     * sent with pinEnabled false.
     */
    private fun getProfileUpdateRequest(name: String): ProfileUpdateRequest {
        val request = ProfileUpdateRequest().name(name).pinEnabled(false)
                .segments(emptyList())
        when (currentProfileType) {
            ProfileType.RESTRICTED -> request.pinEnabled = true
            ProfileType.KIDS -> request.segments = kidsSegmentationTags
            else -> {
            }
        }
        request.segments = currentProfileType?.segmentationTags
        return request
    }

    /**
     * Compares case-insensitively against every account profile, including the one being edited:
     * "anna" matches "Anna".
     */
    fun isProfileNameTaken(profileName: String?): Boolean {
        val profiles = accountContentHelper.profiles
        for (profile in profiles) {
            if (profile.name.equals(profileName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Always true in CREATE. In MODIFY it is true only when a stored name exists and differs
     * ignoring case, so "Anna" to "ANNA" gives false.
     */
    fun isProfileNameEdited(profileName: String?): Boolean {
        return if (currentAction == Action.CREATE) {
            true
        } else
            profileUiModel?.profileSummary?.name != null && !profileUiModel?.profileSummary?.name.equals(profileName, ignoreCase = true)
    }

    /**
     * Returns null for a null map, or for an id that StringUtils.isNull rejects. Otherwise it
     * returns whatever the lookup finds.
     */
    private fun getProfileFromParams(queryParams: Map<String, String>?): ProfileSummary? {
        if (queryParams != null) {
            val profileId = queryParams["profile_id"]
            return if (!StringUtils.isNull(profileId)) {
                accountContentHelper.getProfileById(profileId!!)
            } else {
                null
            }
        }
        return null
    }

    /**
     * A PIN takes precedence: a PIN-enabled profile with the KIDS tag is RESTRICTED.
     */
    private fun getTypeFromProfile(profileSummary: ProfileSummary): ProfileType {
        val isPinEnabled = profileSummary.pinEnabled
        return when {
            isPinEnabled -> ProfileType.RESTRICTED
            else -> {
                if (profileSummary.segments?.contains(ProfileType.KIDS.toString()) == true) {
                    ProfileType.KIDS
                } else {
                    ProfileType.STANDARD
                }
            }
        }
    }

    /**
     * A null id never counts as primary.
     */
    private fun isPrimaryProfile(profileId: String?): Boolean {
        return profileId != null && accountContentHelper.isPrimaryProfile(profileId)
    }

    /**
     * A null id never counts as the logged-in profile.
     */
    private fun isCurrentLoggedInProfile(profileId: String?): Boolean {
        return profileId != null && profileActions.profileModel.isCurrentLoggedInProfile(profileId)
    }

    /**
     * True in MODIFY whenever the types differ, including when one of them is null.
     */
    val isProfileTypeEdited: Boolean
        get() = isProfileInEditMode && currentProfileType != initialProfileType

    val isMinisjangEnabled: Boolean
        get() = featuresChecker.isFeatureEnabled(FeaturesChecker.Feature.MINISJANG_UNIVERSE)

    fun openDevicesPage() {
        pageNavigator.changePage(Screen.forPageKey(PageKey.ACCOUNT_DEVICES))
    }

    fun openModifyPage() {
        pageNavigator.changePage(Screen.forPageKey(PageKey.MODIFY_PROFILES))
    }

    fun openAccountPage() {
        accountActions.requestAccountPage(getCustomFieldsLink(AUTH0_ACCOUNT_LINK))
    }

    fun openWatchAbroadPage() {
        accountActions.requestAccountPage(getCustomFieldsLink(WATCH_ABROAD_SETTINGS_PAGE))
    }

    /**
     * Looks up the key in the app config's custom fields. A non-empty URL gets a back-referrer to
     * the dummy page's path, while a null or empty value is returned unchanged.
     */
    private fun getCustomFieldsLink(customField: String): String? {
        val config = configActions.configModel.appConfig
        val customFields = config?.general?.customFields
        val url = CustomFieldsUtils.getCustomFieldStringValue(customFields, customField)
        if (!StringUtils.isNullOrEmpty(url)) {
            return ApiEnvironmentUtils.getBackReferrerUrl(url, DummyPageEntryViewModel.page.path)
        }
        return url
    }

    enum class Action {
        CREATE, MODIFY
    }

    enum class State {
        DEFAULT,
        SUCCESS,
        SERVICE_ERROR,
        UNKNOWN_ERROR
    }

    /**
     * The alpha values are the delete action's opacity, fully opaque when enabled and dimmed when
     * disabled. The two strings are keys into the config custom fields.
     */
    companion object {
        const val ALPHA_ENABLED_DELETE_ACTION = 1.0f
        const val ALPHA_DISABLED_DELETE_ACTION = 0.3f
        const val AUTH0_ACCOUNT_LINK = "AUTH0_ACCOUNT_LINK"
        const val WATCH_ABROAD_SETTINGS_PAGE = "WATCH_ABROAD_SETTINGS_PAGE"
    }
}
