/*
 * Collects the context of one analytics event for the mappers. Every property can be read from
 * outside but written only by its same-named method, which returns the same instance. So
 * AnalyticsUiModel().page(p).itemSummary(i) sets two fields on one object, and a repeated call
 * overwrites the earlier value.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * What a screen knows about an event: where it happened (page or route, entry, list, item) and
 * its details. Built with the chained setters; unset parts stay null.
 */
class AnalyticsUiModel {
    var pageRoute: PageRoute? = null
        private set
    var page: Page? = null
        private set
    var pageEntry: PageEntry? = null
        private set
    var itemList: ItemList? = null
        private set
    var itemSummary: ItemSummary? = null
        private set
    var imageType: ImageType? = null
        private set
    var throwable: Throwable? = null
        private set
    var errorCode: String? = null
        private set
    var path: String? = null
        private set
    /**
     * duration and currentDuration are boxed Longs that stay null until their setters run, so
     * readers can tell an unset value from 0.
     */
    var duration: Long? = null
        private set
    var currentDuration: Long? = null
        private set
    /**
     * percent and currentChainplayCountdown are boxed Ints for the same reason: null means they
     * were never set.
     */
    var percent: Int? = null
        private set
    var currentChainplayCountdown: Int? = null
        private set
    var nextPlaybackItem: ItemSummary? = null
        private set
    var detail: Any? = null
        private set
    var action: String? = null
        private set
    var value: String? = null
        private set
    var offer: Offer? = null
        private set

    fun pageRoute(pageRoute: PageRoute?) = apply { this.pageRoute = pageRoute }
    fun page(page: Page?) = apply { this.page = page }
    fun pageEntry(pageEntry: PageEntry?) = apply { this.pageEntry = pageEntry }
    fun itemList(itemList: ItemList?) = apply { this.itemList = itemList }
    fun itemSummary(itemSummary: ItemSummary?) = apply { this.itemSummary = itemSummary }
    fun imageType(imageType: ImageType?) = apply { this.imageType = imageType }
    fun throwable(throwable: Throwable?) = apply { this.throwable = throwable }
    fun errorCode(errorCode: String?) = apply { this.errorCode = errorCode }
    fun path(path: String?) = apply { this.path = path }
    /**
     * This setter and the next three take non-null primitives, so once set, these fields cannot be
     * put back to null.
     */
    fun duration(duration: Long) = apply { this.duration = duration }
    fun currentDuration(currentDuration: Long) = apply { this.currentDuration = currentDuration }
    fun percent(percent: Int) = apply { this.percent = percent }
    fun currentChainplayCountdown(countdown: Int) = apply { this.currentChainplayCountdown = countdown }
    fun nextPlaybackItem(nextPlaybackItem: ItemSummary?) = apply { this.nextPlaybackItem = nextPlaybackItem }
    fun detail(detail: Any?) = apply { this.detail = detail }
    fun action(action: String?) = apply { this.action = action }
    fun value(value: String?) = apply { this.value = value }
    fun offer(offer: Offer?) = apply { this.offer = offer }
}
