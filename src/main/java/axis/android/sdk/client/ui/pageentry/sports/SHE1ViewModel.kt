/*
 * Backs a sports event hero entry. It loads the page item to fill in a missing watch path and
 * channel path, then loads the item the watch path points to and swaps it into the page. Both
 * loads run asynchronously, change the shared entry.page.item, are held in compositeDisposable and
 * ignore errors. Everything else reads that item to give the title, description, classification
 * rating and the watch button's string resource.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.R
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.player.util.UrlUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SHE1ViewModel(var entry: SHE1Entry, val contentActions: ContentActions) : BaseViewModel() {

    /**
     * Read once at construction, so a sign-in after this view model exists is not reflected here
     * or in isMandatoryLogin.
     */
    private val isAnonymousUser = !contentActions.accountActions.isAuthorizedNotAnonymous

    /**
     * Starts the two-step load; getVODData runs only after getWatchPath succeeds.
     */
    fun initEventState() {
        getWatchPath()
    }

    public val itemTitle: String
        get() = entry.page.item.title

    public val itemShortDescription: String
        get() = entry.page.item.shortDescription

    public val eventState: EventState?
        get() = entry.eventStateProvider.eventState

    override fun init() {

    }

    /**
     * Replaces the whole item with the one fetched by the id taken from the watch path, carrying
     * over only the channel path; does nothing while the watch path is empty.
     */
    fun getVODData() {
        if (entry.page.item.watchPath.isNotEmpty()) {
            val itemId = UrlUtils.extractItemId(entry.page.item.watchPath)

            contentActions.itemActions.getItem(ItemParams(itemId))
                .subscribeBy(
                    // failures leave the current item unchanged
                    onError = { },
                    onSuccess = {
                        it.channelPath = entry.page.item.channelPath
                        entry.page.item = it
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    fun getClassificationRating(): String? {
        // On a show-detail page the rating is read from the item's show, which may be null,
        // instead of from the item itself.
        val event = if (isShowDetail()) entry.page.item?.show else entry.page.item
        return CustomFieldsUtils.getCustomFieldStringValue(event?.customFields, "ClassificationRating")
    }

    private fun isShowDetail(): Boolean =
        ItemDetailType.SHOW_DETAIL.toString() == entry.page.key

    /**
     * Fills only paths that are still empty, then always chains getVODData, which uses the watch
     * path just set.
     */
    fun getWatchPath() {
        contentActions.itemActions.getItem(ItemParams(entry.page.item.id))
                .subscribeBy(
                        // failures leave the current paths unchanged
                        onError = { },
                        onSuccess = {
                            if(entry.page.item.watchPath.isEmpty()){
                                entry.page.item.watchPath = it.watchPath
                            }
                            if(entry.page.item.channelPath.isEmpty()){
                                entry.page.item.channelPath = it.channelPath
                            }
                            getVODData()
                        })
                .addTo(compositeDisposable)
    }

    fun isAnonymousUser(): Boolean = isAnonymousUser

    fun requestSignIn(): Boolean = contentActions.accountActions.requestSignIn()

    fun isMandatoryLogin(): Boolean {
        if (isAnonymousUser && isOfferAvailabilityStatusComingSoon(entry.page.item.offers)) {
            return true
        }
        return false
    }

    /**
     * The login rule overrides every state: an anonymous user with a coming-soon offer gets the
     * play-now login text even for WATCH. Otherwise WATCH shows resume once a watched position
     * exists.
     */
    fun getWatchButtonText(watchButtonState: WatchButtonState): Int {
        return if (isMandatoryLogin()) {
            R.string.login_hero_play_now
        } else {
            when (watchButtonState) {
                WatchButtonState.WATCH -> {
                    if (entry.watchedPosition == null)
                        R.string.btn_main_action_watch
                    else
                        R.string.btn_main_action_resume
                }
                WatchButtonState.WATCH_LIVE -> {
                    R.string.btn_main_action_watch_live
                }
                WatchButtonState.SUBSCRIBE_LIVE -> {
                    R.string.btn_main_action_subscribe
                }
                WatchButtonState.SUBSCRIBE -> {
                    R.string.btn_main_action_subscribe
                }
                else -> {
                    R.string.login_hero_play_now
                }
            }
        }
    }
}
