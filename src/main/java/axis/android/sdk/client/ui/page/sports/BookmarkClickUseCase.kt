/*
 * Toggles a sports entry's bookmark optimistically. The adapter row flips at once, then the add or
 * remove request runs. On failure, the error is reported and the row is set back. Unauthorized
 * users are sent to sign-in and get a null Disposable.
 */
package axis.android.sdk.client.ui.page.sports

import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHE1Payload
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class BookmarkClickUseCase(private val pageVm: SportsDetailPageVm) {

    fun execute(entry: SHE1Entry, position: Int): Disposable? {
        return if (pageVm.isAccountAuthorized) {
            // Update the UI right away; the change is reverted if the request fails
            updateBookmarkedState(itemPosition = position, isBookmarked = !entry.isBookmarked)

            // entry still holds the state from before the click, so true means remove.
            // ignoreElement reduces addBookmark's result to a plain completion.
            val completable = when (entry.isBookmarked) {
                true -> pageVm.contentActions.profileActions.removeBookmark(entry.page.item as ItemSummary, AnalyticsPageModel.create(pageVm.page, pageVm.contentActions.pageNavigator))
                false -> pageVm.contentActions.profileActions.addBookmark(entry.page.item as ItemSummary, AnalyticsPageModel.create(pageVm.page, pageVm.contentActions.pageNavigator)).ignoreElement()
            }
            completable.subscribeBy(onError = { error -> onBookmarkChangeError(entry, position, error) })
        } else {
            pageVm.requestSignIn()
            null
        }
    }

    private fun updateBookmarkedState(itemPosition: Int, isBookmarked: Boolean) {
        // If the row at this position is no longer an SHE1Entry, nothing is updated.
        val updatedEntry = (pageVm.pageEntryAdapter[itemPosition] as? SHE1Entry)
                ?.copy(isBookmarked = isBookmarked)

        if (updatedEntry != null) {
            pageVm.pageEntryAdapter.updateItem(
                    itemPosition,
                    updatedEntry,
                    SHE1Payload.Bookmark(isBookmarked = isBookmarked))
        }
    }

    private fun onBookmarkChangeError(entry: SHE1Entry, position: Int, error: Throwable) {
        pageVm.onError(error)
        // entry is the unchanged original, so its flag restores the state from before the click.
        updateBookmarkedState(position, entry.isBookmarked)
    }
}
