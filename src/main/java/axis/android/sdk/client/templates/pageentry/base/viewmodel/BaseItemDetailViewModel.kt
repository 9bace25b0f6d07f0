/*
 * Base for item detail entries. It reads the item from the base entry model, lets ItemDetailHelper
 * resolve the show, and derives what the detail views need: seasons, episodes, genres, offers and
 * the season to open. Account services are reached on demand through contentActions, as are page
 * changes and analytics events. Profile changes reach the hero only after bind subscribes
 * populateProfileAction to the profile model.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel

import android.view.View
import android.widget.TextView
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.R
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.ItemDetailHelper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.navigation.api.Screen
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.pageentry.sports.isOfferAvailabilityStatusComingSoon
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Entry of an item detail page: the item with its show, seasons and episodes, and the account
 * services its actions (bookmark, rating, playback) use.
 */
abstract class BaseItemDetailViewModel(page: Page, pageEntry: PageEntry, protected val contentActions: ContentActions) :
    BaseItemEntryViewModel(page, pageEntry) {

    /**
     * Created once with the model, from the itemDetail the base class holds at that point; show is
     * read through it.
     */
    val itemDetailHelper = ItemDetailHelper(itemDetail)

    /**
     * These getters read through contentActions on every access and hold nothing themselves.
     */
    protected val accountActions get() = contentActions.accountActions
    protected val profileActions get() = contentActions.profileActions
    protected val analyticsActions get() = contentActions.analyticsActions
    protected val listActions get() = contentActions.listActions
    protected val entitlementsService get() = accountActions.entitlementsService
    protected val resumePointService get() = accountActions.resumePointService
    protected val profileModel: ProfileModel? get() = profileActions.profileModel

    val images: Map<String, String>? get() = itemDetail?.images
    val show: ItemDetail? get() = itemDetailHelper.show
    val classificationSummary get() = itemDetail?.classification
    /**
     * 0 when there is no item or it carries no rating count.
     */
    val totalUserRating: Int get() = itemDetail?.totalUserRatings ?: 0
    val genresList: List<String> get() = itemDetail?.genres.orEmpty()

    /** Pages of the genres, in the order of genresList. */
    val genrePaths: List<String> get() = genresList.map { "/genre/" + it.lowercase().replace(' ', '-') }

    /**
     * The null default, typed as PropertyValue?, fixes the value type and leaves the property null
     * when the entry has no SEASON_ORDER field.
     */
    val seasonOrder: PropertyValue?
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.SEASON_ORDER, null as PropertyValue?)

    /** Seasons of the show (empty when there are none). */
    val seasons: ItemList get() = show?.seasons ?: itemDetail?.seasons ?: ItemList().items(mutableListOf())

    /** Episodes of the item's season, or of the item itself. */
    val episodes: ItemList? get() = itemDetail?.season?.episodes ?: itemDetail?.episodes

    /** Position of the item's season among the seasons (0 when not found). */
    val seasonDeepLinkItem: Int
        get() {
            // A season item is its own season; any other item uses the season it belongs to, which
            // may be null.
            val seasonId = if (itemDetail?.type == ItemSummary.TypeEnum.SEASON) itemDetail?.id else itemDetail?.season?.id
            // indexOfFirst gives -1 when no season matches, which becomes 0: with seasons s1, s2,
            // s3, an episode of s2 gives 1 and an unknown season gives 0.
            return seasons.items.orEmpty().indexOfFirst { it.id == seasonId }.coerceAtLeast(0)
        }

    /** Items that are not part of a show (movies, programs...) are shown as one item. */
    fun treatAsMovie(): Boolean = itemDetail?.type !in SHOW_TYPES

    /**
     * True only for show, season and episode items; a missing item or type counts as a movie.
     */
    fun treatAsShow(): Boolean = !treatAsMovie()

    open val title: String? get() = itemDetail?.title

    val offers: List<Offer> get() = itemDetail?.offers.orEmpty()

    /** Web address of the page shown, for sharing. */
    val publicPagePath: String? get() = contentActions.pageNavigator.publicPagePath

    /** Profile changes (bookmark, rating, watched) the hero shows; fed once bind is called. */
    val populateProfileAction: PublishRelay<ProfileModel.Action> = PublishRelay.create()

    /**
     * The entry is shown only when the base model has an item.
     */
    override fun isRowEntryValid(): Boolean = itemDetail != null

    /** Starts relaying the profile changes until the disposables are cleared. */
    open fun bind(disposables: CompositeDisposable) {
        // The relay is the subscriber, so each update action is passed on as it comes; being a
        // PublishRelay, it replays nothing to observers that join later.
        disposables.add(profileActions.profileModel.updateAction.subscribe(populateProfileAction))
    }

    /** True when the page has an entry of the template. */
    fun isTemplateAvailable(template: PageEntryTemplate): Boolean =
        page.entries.orEmpty().any { it.template == template.templateValue }

    /** Shows "<count> Seasons" of the show; hidden when it has no seasons. */
    fun setupSeasonsCount(textView: TextView) {
        // A missing item list counts as no seasons.
        val count = seasons.items?.size ?: 0
        // The number goes before the localized text, e.g. 3 gives "3 " followed by the string.
        textView.text = textView.context.getString(R.string.txt_d10_seasons).let { "$count $it" }
        // Hidden at zero, so a count of 0 is never shown.
        textView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun openPage(path: String?) {
        // Null or empty paths are ignored instead of navigating.
        if (!path.isNullOrEmpty()) contentActions.pageNavigator.changePage(Screen.forPath(path))
    }

    /**
     * The short description is used only when description is null; an empty description is kept.
     */
    open fun getDescription(): String? = itemDetail?.description ?: itemDetail?.shortDescription

    /** Keeps what the entry needs when the page is shown again. */
    open fun saveToStore(store: MutableMap<Any, Any>) {}

    open fun triggerAnalyticsEvent(eventType: ItemEvent.Type) {
        // The item detail goes into the analytics model as its item summary.
        analyticsActions.createItemEvent(eventType, createAnalyticsUiModel().itemSummary(itemDetail))
    }

    /** The event with a value (stars rated, bookmarked...). */
    fun triggerAnalyticsEvent(eventType: ItemEvent.Type, value: Any?) {
        // The value is sent as text, e.g. a rating of 4 as "4"; null stays null.
        analyticsActions.createItemEvent(eventType, createAnalyticsUiModel().itemSummary(itemDetail).value(value?.toString()))
    }

    /**
     * Delegates to the shared check of the sports package with the item's offers, which may be
     * null.
     */
    fun isOfferAvailabilityStatusComingSoon(): Boolean = isOfferAvailabilityStatusComingSoon(itemDetail?.offers)

    private companion object {
        // One set for all instances; treatAsMovie tests the item's type against it.
        val SHOW_TYPES = setOf(ItemSummary.TypeEnum.SHOW, ItemSummary.TypeEnum.SEASON, ItemSummary.TypeEnum.EPISODE)
    }
}
