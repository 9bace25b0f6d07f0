/*
 * Reads consent from the account model; a null consent list counts as not allowed.
 */
package axis.android.sdk.client.extension

import axis.android.sdk.client.account.AccountActions

/**
 * Whether the user's consent allows a first-party id (the "statistics" category).
 */
fun AccountActions.getFPidStatus(): Boolean = accountModel.consent?.contains(STATISTICS_CONSENT) == true

private const val STATISTICS_CONSENT = "statistics"
