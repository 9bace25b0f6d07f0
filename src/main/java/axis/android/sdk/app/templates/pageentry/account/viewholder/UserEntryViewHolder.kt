/*
 * Shows a list entry of user-related items, with an optional greeting header. The container starts
 * hidden. prePopulate validates the entry, binds the row, and then either fetches the list or
 * populates from the list already resolved. It then subscribes to profile updates: watched and
 * bookmark changes trigger a refetch, and a profile change refreshes the greeting. populate shows
 * the container only when the list has items. Clicks on playable types go through content
 * validation before a page opens. ViewWrapper lets the holder use either of two bindings.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.AccountHeaderViewHolderBinding
import axis.android.sdk.app.databinding.UserListEntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.account.viewmodel.UserEntryViewModel
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.rxkotlin.addTo

class UserEntryViewHolder(
        private val viewWrapper: ViewWrapper,
        fragment: Fragment,
        userEntryViewModel: UserEntryViewModel
) : ListEntryViewHolder<UserEntryViewModel>(viewWrapper, fragment, userEntryViewModel) {
    private val greetings: String

    /**
     * Only the account-header binding supplies profileName. With UserListEntryViewHolderBinding it
     * is null, and updateProfileName does nothing.
     */
    class ViewWrapper private constructor(
            private val root: View,
            val profileName: TextView?,
            val listContainer: View,
            val progressBar: ProgressBar
    ) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            fun fromBinding(binding: AccountHeaderViewHolderBinding): ViewWrapper {
                return with(binding) {
                    ViewWrapper(root, binding.txtProfileName, binding.listEntryContainer.root, binding.listEntryContainer.pbItemLoad)
                }
            }

            fun fromBinding(binding: UserListEntryViewHolderBinding): ViewWrapper {
                return with(binding) {
                    ViewWrapper(root, null, binding.listEntryContainer, binding.pbItemLoad)
                }
            }
        }
    }

    init {
        this.greetings = itemView.context.getString(R.string.txt_profile_name_prefix)
        userEntryViewModel.listItemConfigHelper.setItemClickListener(::onItemClick)
        // Hidden until populate finds items, so the entry takes no space before data arrives.
        viewWrapper.listContainer.hide()
    }

    override fun bindRowLayout() {
        super.bindRowLayout()
        updateProfileName()
    }

    /**
     * The empty branch sets the height to 0. The non-empty branch restores
     * WRAP_CONTENT/MATCH_PARENT only when the height is 0. For example, a list of 0 items
     * collapses the container, and a later update with 3 items sets it back to wrap content and
     * then binds the adapter.
     */
    override fun populate() {
        val rowLayoutParams: ViewGroup.LayoutParams = viewWrapper.listContainer.layoutParams
        if (entryVm.actualListSize > 0) {
            viewWrapper.listContainer.visibility = View.VISIBLE
            if (viewWrapper.listContainer.layoutParams.height == 0) {
                rowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewWrapper.listContainer.layoutParams = rowLayoutParams
            }
            super.bindItemAdapter()
        } else {
            viewWrapper.listContainer.layoutParams.height = 0
            viewWrapper.listContainer.hide()
        }
    }

    override fun prePopulate() {
        if (!validateRowEntry()) {
            return
        }

        bindRowLayout()
        // isTheListResolved is set to true in onItemListUpdate, so later binds populate from the
        // stored list and do not fetch again.
        if (!entryVm.isTheListResolved) {
            updateItemList()
        } else {
            populate()
        }

        // The subscription is added to compositeDisposable and lives as long as that container.
        entryVm.profileUpdates
                .subscribe { action -> handleProfileUpdate(action) }
                .addTo(compositeDisposable)
    }

    /**
     * triggerItemEvent runs for every click before routing. Movie, episode, program and trailer
     * items go to validateItemClickAction, and every other type opens its path directly.
     */
    fun onItemClick(itemSummary: ItemSummary) {
        val type = itemSummary.type
        entryVm.triggerItemEvent(itemSummary)
        when (type) {
            ItemSummary.TypeEnum.MOVIE, ItemSummary.TypeEnum.EPISODE, ItemSummary.TypeEnum.PROGRAM, ItemSummary.TypeEnum.TRAILER ->
                validateItemClickAction(itemSummary)
            else ->
                entryVm.openPage(itemSummary.path)
        }
    }

    private fun handleProfileUpdate(action: ProfileModel.Action?) {
        // A null action falls to the else branch and logs "null not supported currently". A
        // watched or bookmark action refetches only when the view model says it is eligible.
        when (action) {
            ProfileModel.Action.WATCHED, ProfileModel.Action.BOOKMARK_ADD, ProfileModel.Action.BOOKMARK_REMOVE -> {
                if (entryVm.isEligibleForProfileUpdates(action)) {
                    updateItemList()
                }
            }
            ProfileModel.Action.CURRENT_PROFILE_UPDATED -> updateProfileName()
            else -> AxisLogger.instance().i(action.toString() + " not supported currently")
        }
    }

    private fun updateItemList() {
        // A failed fetch is only logged, and the container keeps its current state.
        entryVm.getUserRelatedItemList(entryVm.getDefaultListParams(1, 12))
                .subscribe({ this.onItemListUpdate(it) }, { this.onItemListUpdateError(it) })
                .addTo(compositeDisposable)
    }

    private fun onItemListUpdate(itemList: ItemList) {
        // The list is marked resolved before it is stored and populated.
        entryVm.isTheListResolved = true
        entryVm.updateItemList(itemList)
        populate()
    }

    private fun onItemListUpdateError(error: Throwable) {
        AxisLogger.instance().e("Error updating item list", error)
    }

    private fun validateItemClickAction(itemSummary: ItemSummary) {
        val listItemType = entryVm.listItemType
        when (listItemType) {
            // Only watched and continue-watching lists validate content first. Other list types
            // open the path directly.
            ListItemType.WATCHED, ListItemType.CONTINUE_WATCHING -> {
                entryVm.validateContent(itemSummary) { isValidated, fallbackWithPath ->
                    if (fallbackWithPath != null) {
                        // The callback values are unwrapped into a non-null Pair before they are
                        // handed on.
                        postContentValidation(isValidated!!, Pair(fallbackWithPath.first!!, fallbackWithPath.second!!))
                    } else {
                        AxisLogger.instance().wtf("validateItemClickAction::fallbackWithPath is null")
                    }
                }
                // This event fires right after validateContent is called and does not depend on
                // the callback's result.
                entryVm.triggerItemEvent(ItemEvent.Type.ITEM_WATCHED, itemSummary)
            }
            else ->
                entryVm.openPage(itemSummary.path)
        }
    }

    /**
     * The progress bar is shown while isValidated is false. A page opens only when the pair's
     * first value is true, using the second value as the path. For example, (true, "/x") opens
     * "/x", and (false, "/x") opens nothing.
     */
    private fun postContentValidation(isValidated: Boolean, fallbackWithPath: Pair<Boolean, String>?) {
        viewWrapper.progressBar.show(!isValidated)
        if (fallbackWithPath != null) {
            if (fallbackWithPath.first) {
                entryVm.openPage(fallbackWithPath.second)
            }
        }
    }

    private fun updateProfileName() {
        // The text is the greeting prefix, a space, and then the profile name. The view is made
        // visible by the true argument.
        viewWrapper.profileName?.setTextWithVisibility("$greetings ${entryVm.profileName}", true)
    }
}
