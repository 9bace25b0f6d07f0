/*
 * Handles the account PIN: its enabled state comes from the account model, the length check from
 * ProfileUtils, and changes go through AccountActions.
 */
package axis.android.sdk.client.account

import axis.android.sdk.client.account.profile.ProfileUtils
import io.reactivex.Completable

/**
 * The account PIN that guards restricted profiles and content.
 */
class PinHelper(private val accountActions: AccountActions) {

    val isPinEnabled: Boolean
        get() = accountActions.accountModel.isPinEnabled

    fun isValidPinLength(pin: String?): Boolean = ProfileUtils.isValidPinLength(pin)

    /**
     * Needs a settings token already in the session.
     */
    fun changePin(pin: String?): Completable = accountActions.changePin(pin)

    /**
     * Confirms the account password first.
     */
    fun changePin(pin: String?, password: String, email: String): Completable =
        accountActions.authorizeSettings(email, password).andThen(Completable.defer { changePin(pin) })
}
