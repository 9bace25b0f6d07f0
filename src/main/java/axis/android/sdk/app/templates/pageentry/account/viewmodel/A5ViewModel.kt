/*
 * Backs a parental-restriction settings entry: it keeps the rating selector state, works out the
 * default minimum rating from the account's playback guard, and sends account updates. Each update
 * path builds an Rx chain that reports SUCCESS through messageSuccess on completion and sends
 * failures to handleError. The ResponseWrapper built with this object as listener feeds the two
 * onError callbacks, which turn failures into State values. getClassificationSelectorOptions must
 * run before the position and rating getters can see any selector keys.
 */
package axis.android.sdk.app.templates.pageentry.account.viewmodel

import android.text.TextUtils
import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePageEntryServiceViewModel
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.PinHelper
import axis.android.sdk.client.account.TokenRequestUtils
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Classification
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class A5ViewModel(page: Page,
                  pageEntry: PageEntry,
                  private val contentActions: ContentActions,
                  private val accountContentHelper: AccountContentHelper,
                  val pinHelper: PinHelper) : BasePageEntryServiceViewModel<A5ViewModel.State>(page, pageEntry), ResponseListener {

    /**
     * Outcome states sent to the view through messageSuccess and messageError.
     */
    enum class State {
        DEFAULT,
        BAD_CREDENTIALS,
        SUCCESS,
        INVALID_SETTINGS_TOKEN,
        SERVICE_ERROR,
        UNKNOWN_ERROR,
        OFFLINE
    }

    private val accountActions: AccountActions = contentActions.accountActions
    private val analyticsActions: AnalyticsActions

    var selectedRestriction: String? = null
        get() = if (TextUtils.isEmpty(field)) minRatingOnSwitchOn else field
    var isFromError = false
    /**
     * Filled only by getClassificationSelectorOptions with the classification map keys.
     */
    var classificationSelectorList: MutableList<String>? = null
        private set
    var classificationList: ArrayList<Classification>? = null
        private set
    var isInitSpinner = false
    var isRollBack = false
    var switchEnabled: Boolean = false
        private set
    var isLockOn: Boolean = false

    private val email: String?
        get() = accountContentHelper.email

    private val classificationMap: Map<String, Classification>?
        get() = contentActions.configActions.configModel.classificationMap

    private val pageRoute: PageRoute
        get() = contentActions.pageNavigator.pageModel.pageRoute

    private val minRatingPlaybackGuard: String?
        get() = accountContentHelper.minRatingPlaybackGuard

    val isPinEnabled: Boolean
        get() = accountContentHelper.isPinEnabled

    val minRatingOnSwitchOn: String?
        get() {
            // The account's guard wins. With no guard, the first selector key is used, or null
            // while the list is still empty.
            var restriction: String? = minRatingPlaybackGuard
            if (restriction == null) {
                if (classificationSelectorList != null) {
                    restriction = classificationSelectorList!!.firstOrNull()
                }
            }
            return restriction
        }

    val minRatingPosition: Int
        get() {
            // Gives the guard's index in the selector keys, or 0 when there is no guard or it
            // isn't listed; for keys [A, B, C] and guard B it returns 1.
            for (classification in classificationSelectorList!!) {
                if (classification == minRatingPlaybackGuard) {
                    return classificationSelectorList!!.indexOf(minRatingPlaybackGuard!!)
                }
            }
            return 0
        }

    init {
        analyticsActions = contentActions.analyticsActions

        // The field always starts null here, so this gives an empty list that the !! reads in the
        // getters rely on.
        if (classificationSelectorList == null) {
            classificationSelectorList = ArrayList()
        }
        // The switch and the lock start on only when the account already has a playback guard.
        switchEnabled = minRatingPlaybackGuard != null
        isLockOn = switchEnabled
    }

    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        // INVALID_ACCESS_TOKEN with no code, or FORBIDDEN with code 1, gives
        // INVALID_SETTINGS_TOKEN. Other codes on those two responses give BAD_CREDENTIALS, so
        // FORBIDDEN with code 2 is BAD_CREDENTIALS. Every other response gives SERVICE_ERROR.
        messageError(errorMsg, when (responseCode) {
            HttpResponseCode.INVALID_ACCESS_TOKEN,
            HttpResponseCode.FORBIDDEN -> if ((responseCode == HttpResponseCode.INVALID_ACCESS_TOKEN && code == null) ||
                    (responseCode == HttpResponseCode.FORBIDDEN && code != null && code == 1)) {
                State.INVALID_SETTINGS_TOKEN
            } else {
                State.BAD_CREDENTIALS
            }
            else -> State.SERVICE_ERROR
        })
    }

    override fun onError(throwable: Throwable) {
        if (throwable is NoConnectivityException) {
            // A missing message becomes an empty string.
            messageError(throwable.message.orEmpty(), State.OFFLINE)
        } else {
            // Any non-connectivity failure is reported, with an empty message when it has none.
            messageError(throwable.message.orEmpty(), State.UNKNOWN_ERROR)
        }
    }

    override fun provideResponseHandler(): ResponseWrapper {
        // Registers this view model as the listener, so failures handled by the wrapper reach the
        // onError overrides.
        return ResponseWrapper(this, analyticsActions)
    }

    override fun createAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel().pageRoute(pageRoute)
    }

    override fun getRowTitle(): String {
        return pageEntry.title
    }

    /**
     * Keys and names are added in the same pass over the map, so the name returned at position i
     * goes with the key added at that step.
     */
    fun getClassificationSelectorOptions(): List<String> {
        val classificationNames = ArrayList<String>()

        val classificationMap = classificationMap
        if (classificationMap != null) {
            for ((key, value) in classificationMap) {
                classificationSelectorList!!.add(key)
                classificationNames.add(value.name)
            }
        }
        return classificationNames
    }

    /**
     * Returns the classification keyed by the guard; without a match it falls back to the first
     * element of classificationList, or null when that list is null.
     */
    val minClassification: Classification? get() {
        val minRatingPlaybackGuard = minRatingPlaybackGuard
        if (classificationMap != null) {
            for ((key, value) in classificationMap!!) {
                if (minRatingPlaybackGuard != null && minRatingPlaybackGuard == key) {
                    return value
                }
            }
        }
        return if (classificationList != null) classificationList!![0] else null
    }

    /**
     * Token-based update; errors go to handleError with this page's route for analytics.
     */
    fun updateRestriction(minRating: String?) =
            accountActions.updateAccount(TokenRequestUtils.getAccountUpdateRequest(minRating))
                    .doOnComplete { messageSuccess(State.SUCCESS) }
                    .doOnError { t -> handleError(t, createAnalyticsUiModel()) }

    /**
     * Throws before building the chain if the account email or the password is null.
     */
    fun updateRestriction(minRatingPlaybackGuard: String?, password: String?) =
            accountActions.updateAccount(email!!, password!!, minRatingPlaybackGuard)
                    .doOnComplete { messageSuccess(State.SUCCESS) }
                    .doOnError { t -> handleError(t, createAnalyticsUiModel()) }

    /**
     * The account update runs only after changePin completes, and a changePin failure skips it and
     * goes straight to handleError.
     */
    fun updateRestrictionWithPin(minRatingPlaybackGuard: String?, pin: String?) =
            pinHelper.changePin(pin!!)
                    .andThen(accountActions.updateAccount(TokenRequestUtils.getAccountUpdateRequest(minRatingPlaybackGuard)))
                    .doOnComplete { messageSuccess(State.SUCCESS) }
                    .doOnError { t -> handleError(t, createAnalyticsUiModel()) }

    /**
     * A switch that is off, or on with no rating available, gives "" rather than null; with the
     * switch on and guard "B" it gives "B".
     */
    fun getMinRatingValue(isSwitchOn: Boolean): String {
        val minRating = if (isSwitchOn) minRatingOnSwitchOn else null
        return minRating ?: ""
    }

    /**
     * A null pin throws instead of returning false.
     */
    fun preValidate(pin: String?) = pinHelper.isValidPinLength(pin!!)

    /**
     * Changes the PIN using the password and account email, then updates the guard; it throws if
     * the email is null.
     */
    fun updateRestriction(minRatingPlaybackGuard: String, pin: String, password: String) =
            pinHelper.changePin(pin, password, accountContentHelper.email!!)
                    .andThen(accountActions.updateAccount(TokenRequestUtils.getAccountUpdateRequest(minRatingPlaybackGuard)))
                    .doOnComplete { messageSuccess(State.SUCCESS) }
                    .doOnError { t -> handleError(t, createAnalyticsUiModel()) }

    override fun init() {}

    /**
     * The entry is always treated as valid.
     */
    override fun isRowEntryValid() = true

    companion object {

        const val ANIM_TIME = 3000
    }
}
