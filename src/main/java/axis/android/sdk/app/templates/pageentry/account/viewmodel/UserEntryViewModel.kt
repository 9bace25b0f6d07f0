/*
 * View model for a page entry that lists user-related items, such as bookmarks, continue-watching
 * or watched content. It loads the list through the account content helper using the entry's list
 * id and the caller's list parameters. It tells the base class which profile changes affect this
 * list by matching the action against the list item type. Playback validation and click analytics
 * are delegated to base-class helpers, with arguments taken from the item summary and the entry's
 * image type.
 */
package axis.android.sdk.app.templates.pageentry.account.viewmodel

import androidx.core.util.Pair
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.account.viewmodel.BaseUserEntryViewModel
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Single

class UserEntryViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions, playbackHelper: PlaybackHelper, accountContentHelper: AccountContentHelper) : BaseUserEntryViewModel(page, pageEntry, listConfigHelper, contentActions, playbackHelper, accountContentHelper) {

    var isTheListResolved: Boolean = false

    /**
     * Read from the account content helper on each access, so the value is not cached here.
     */
    val profileName: String?
        get() = accountContentHelper.getProfileUserName()

    fun getUserRelatedItemList(listParams: ListParams): Single<ItemList> {
        // Throws if the entry has no list id, because of the !!. The list params pass through
        // unchanged.
        return accountContentHelper.getUserRelatedItemList(listId!!, listParams)
    }

    /**
     * For example, a BOOKMARKS list with BOOKMARK_ADD gives true, and a BOOKMARKS list with
     * WATCHED gives false. CONTINUE_WATCHING and WATCHED lists accept only WATCHED or
     * WATCHED_TRAILER, and every other list type gives false.
     */
    override fun isEligibleForProfileUpdates(action: ProfileModel.Action): Boolean {
        var isEligibleForProfileUpdates = false
        when (listItemType) {
            ListItemType.BOOKMARKS -> isEligibleForProfileUpdates = action === ProfileModel.Action.BOOKMARK_ADD || action === ProfileModel.Action.BOOKMARK_REMOVE
            ListItemType.CONTINUE_WATCHING, ListItemType.WATCHED -> isEligibleForProfileUpdates = action === ProfileModel.Action.WATCHED || action === ProfileModel.Action.WATCHED_TRAILER
            else -> {}
        }
        return isEligibleForProfileUpdates
    }

    /**
     * Validate content for playback
     *
     * @param itemSummary The content to validate
     * @param contentValidateListener The content validation listener (to update UI for validation events in specific Views)
     */
    fun validateContent(itemSummary: ItemSummary, contentValidateListener: Action2<Boolean?, Pair<Boolean?, String?>?>) {
        // Both the watch path and the item path come from the same summary, so validation refers
        // to the item that was tapped.
        validatePlaybackContent(itemSummary, contentValidateListener, itemSummary.getWatchPath(), itemSummary.getPath())
    }

    fun triggerItemEvent(itemSummary: ItemSummary) {
        // Passes this entry's configured image type, so the click event reflects how the list
        // renders its items.
        triggerItemClickEvent(itemSummary, listItemImageType)
    }

}
