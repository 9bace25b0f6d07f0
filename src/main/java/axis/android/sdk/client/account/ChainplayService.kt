/*
 * Finds the item to play after a given one by passing its ItemParams to
 * ProfileActions.getNextPlaybackItem. Injection builds it as a singleton from three action
 * objects.
 */
package axis.android.sdk.client.account

import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.service.model.NextPlaybackItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds what plays after an item (chainplay).
 */
@Singleton
class ChainplayService @Inject constructor(
    private val accountActions: AccountActions,
    private val profileActions: ProfileActions,
    private val itemActions: ItemActions
) {
    /**
     * The Single's value and errors are exactly those from ProfileActions; nothing is cached here.
     */
    fun requestNextPlaybackItem(itemParams: ItemParams): Single<NextPlaybackItem> =
        profileActions.getNextPlaybackItem(itemParams)
}
