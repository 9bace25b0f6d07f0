/*
 * Base for rows of the signed-in profile's own lists. It is a list row that also exposes whether
 * the user is signed in with a real account. It also offers a stream of profile changes, which
 * each subclass narrows through isEligibleForProfileUpdates so that only changes affecting its
 * list come through.
 */
package axis.android.sdk.client.templates.pageentry.account.viewmodel

import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Observable

/** A row of the signed-in profile's own list (bookmarks, continue watching...). */
abstract class BaseUserEntryViewModel(
    page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions,
    playbackHelper: PlaybackHelper, protected val accountContentHelper: AccountContentHelper
) : ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions, playbackHelper) {

    /**
     * Asked of the account actions on each access, never cached.
     */
    val isAuthorizedNotAnonymous: Boolean
        get() = contentActions.accountActions.isAuthorizedNotAnonymous()

    /** The profile changes that make this list stale. */
    val profileUpdates: Observable<ProfileModel.Action>
        get() = contentActions.profileActions.profileModel.updateAction.filter { isEligibleForProfileUpdates(it) }

    /**
     * Called for every profile update action; returning true lets that action through
     * profileUpdates.
     */
    abstract fun isEligibleForProfileUpdates(action: ProfileModel.Action): Boolean
}
