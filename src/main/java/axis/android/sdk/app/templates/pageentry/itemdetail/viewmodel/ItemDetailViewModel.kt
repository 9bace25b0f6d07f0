/*
 * Derives the display values an item detail page needs, such as entitlement flags, star ratings,
 * genre links, season order, duration, badge and classification. The source state (itemDetail,
 * show, seasons, itemDetailHelper, profileModel and the services) is held by
 * BaseItemDetailViewModel. Items for which treatAsMovie() holds read ratings and badges from
 * itemDetail, and all others read them from the show. Bookmark and personal-rating lookups are
 * keyed by the secondary action item. That item is the show for show and season items, and the
 * item itself otherwise. init sorts the seasons in place, so later readers of seasons.items see
 * the configured order.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.app.templates.pageentry.itemdetail.model.Genre
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.templates.pageentry.base.viewmodel.BaseItemDetailViewModel
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Classification
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.OfferRights
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.enums.PresentationType

open class ItemDetailViewModel : BaseItemDetailViewModel {

    companion object {
        private const val TAG = "ItemDetailViewModel"
    }

    constructor(page: Page, pageEntry: PageEntry, contentActions: ContentActions) : super(page, pageEntry, contentActions) {}

    override fun init() {
        sortSeasons()
    }

    val isAuthorized: Boolean
        get() = accountActions.isAuthorized()

    val isAuthorizedNotAnonymous: Boolean
        get() = accountActions.isAuthorizedNotAnonymous()

    fun requestSignIn(): Boolean = accountActions.requestSignIn()

    /**
     * This is false when there is no profile model. For a show or season, the bookmark checked is
     * the show's rather than the episode's or season's.
     */
    val isBookmarked: Boolean get() = (profileModel != null && profileModel!!.isBookmarked(getSecondaryActionItem().id))

    fun isItemEntitledToStream(itemSummary: ItemSummary?): Boolean
            = entitlementsService.isItemEntitledToStream(itemSummary)

    val isItemEntitledToStream: Boolean
        get() = isItemEntitledToStream(itemDetail)

    open fun isItemEntitled(): Boolean {
        // This is false for a missing detail, and otherwise checks rights for the stream delivery
        // type only.
        return itemDetail != null && entitlementsService.isItemEntitled(itemDetail as ItemSummary?,
                OfferRights.DeliveryTypeEnum.STREAM)
    }

    /**
     * All three conditions must hold. The entitlement is checked against pageEntry.item, not
     * itemDetail.
     */
    open fun isItemEntitledToDownload(): Boolean
        = (entitlementsService.isItemEntitledToDownload(pageEntry.item)
                && treatAsMovie() && isAuthorized)

    /**
     * A zero rating stands for "not rated", because yourRating yields 0 when there is no profile.
     */
    val isUserRated: Boolean
        get() = yourRating != 0

    val isTotalUserRatingAvailable: Boolean
        get() = totalUserRating != 0

    val isBrandedImageAvailable: Boolean
        get() = isImageAvailable(ImageType.fromString("brand"))

    /**
     * A null images map counts as unavailable. The lookup key is the image type's string form.
     */
    fun isImageAvailable(imageType: ImageType): Boolean {
        return images?.containsKey(imageType.toString()) ?: false
    }

    open fun getBrandedImage(): Image {
        // The image path is null when the map has no "brand" entry or the map itself is null.
        return Image(ImageType.fromString("brand"), images?.get("brand"))
    }

    val classificationName: String
        get() = classificationSummary?.name ?: String.EMPTY

    /**
     * This looks up the rating stored under secondaryActionItemId and falls back to 0 without a
     * profile.
     */
    private val yourRating: Int
        get() = if (profileModel != null) profileModel!!.getRating(secondaryActionItemId) else 0


    open fun getPresentationType(): PresentationType? {
        // PROGRAM items are always presented as standalone
        return if (itemDetailHelper.type == ItemSummary.TypeEnum.PROGRAM) {
            PresentationType.STANDALONE
        } else {
            PresentationType.getByValue(itemDetailHelper.presentationType)
        }
    }

    open fun getNextEpisodeAvailableFrom(): String? = itemDetailHelper.nextEpisodeAvailableFrom

    val secondaryActionItemId: String?
        get() = itemDetailHelper.secondaryActionItemId

    /**
     * A new list is built on every read, and its size is 0 when the helper has no trailers.
     */
    private val trailerList: ItemList
        get() {
            val itemList = ItemList()
            itemList.items = itemDetailHelper.trailers
            itemList.size = if (itemList.items != null) itemList.items.size else 0
            return itemList
        }

    @Deprecated("This method should not be used to crowbar in trailers to the VM at PageEntryFactory creation as it\n" +
            "      violates potential object integrity.")
    fun updatePageEntryWithTrailers() {
        pageEntry.list = trailerList
    }

    /**
     * Your own rating wins whenever it is non-zero. Integer halving maps it to stars, so a rating
     * of 7 gives 3 stars.
     */
    val ratingStarCount: Int
        get() = (if (yourRating != 0) yourRating else averageUserRating) / 2

    fun getRatingStarCount(isYourRating: Boolean): Int {
        return (if (isYourRating) yourRating else averageUserRating) / 2
    }

    fun createGenreModels(): List<Genre> {
        // Names and paths are paired by index. A length mismatch is logged and returns an empty
        // list rather than a partial pairing.
        if (genrePaths.size != genresList.size) {
            AxisLogger.instance().e(TAG, "The genres and the paths are not of same size")
            return emptyList()
        } else if (!genresList.isEmpty()) {
            val genres = ArrayList<Genre>(genresList.size)
            for (i in genresList.indices) {
                genres.add(Genre(StringUtils.toTitleCase(genresList[i]), genrePaths[i]))
            }
            return genres
        }

        return emptyList()
    }

    open fun getDuration(inMinutes: Boolean): Int? {
        // Minutes come from integer division by 60, so 5430 becomes 90. A missing duration yields
        // 0, not null. itemDetail must be non-null here.
        return if (itemDetail!!.duration != null) if (!inMinutes) itemDetail!!.duration else itemDetail!!.duration / 60 else 0
    }

    fun triggerAnalyticsEvent(type: ItemEvent.Type?, action: String?, offer: Offer?) {
        // The event type must be non-null, and the summary attached is pageEntry.item.
        analyticsActions.createItemEvent(type!!, createAnalyticsUiModel()
                .itemSummary(pageEntry.item)
                .action(action)
                .offer(offer))
    }

    /**
     * This is null when the chosen source (itemDetail for movies, show otherwise) is missing.
     */
    val badge: String?
        get() = (if (treatAsMovie()) itemDetail else show)?.badge

    /**
     * Movies read itemDetail and other items read the show, and a missing value gives 0.
     * Fractional ratings are truncated by toInt, so 7.8 becomes 7.
     */
    private val averageUserRating: Int
        get() {
            var rating: Number? = null

            if (treatAsMovie()) {
                if (itemDetail != null) {
                    rating = itemDetail!!.averageUserRating
                }
            } else {
                if (show != null) {
                    rating = show!!.averageUserRating
                }
                if (rating == null) {
                    rating = 0
                }
            }
            return rating?.toInt() ?: 0
        }

    // Orders seasons by season number, highest first
    private fun sortSeasons() {
        // Seasons are reordered only for DESCENDING. With the comparator's arguments swapped,
        // season 3 sorts before season 1. Any other setting keeps the received order.
        if (seasonOrder != null && seasonOrder == PropertyValue.DESCENDING) {
            seasons.items.sortWith(Comparator { one, other -> other.seasonNumber.compareTo(one.seasonNumber) })
        }
    }


    open fun getSecondaryActionItem(): ItemSummary {
        // Show and season items fall back to the helper's detail when the show is absent.
        return when (itemDetail?.type) {
            ItemSummary.TypeEnum.SHOW,
            ItemSummary.TypeEnum.SEASON -> show ?: itemDetailHelper.itemDetail as ItemSummary
            else -> itemDetailHelper.itemDetail as ItemSummary
        }
    }

    val season: ItemDetail?
        get() = itemDetailHelper.season

    val copyright: String? get() = itemDetail?.copyright

    /** Seasons of the show; null when it has none listed. */
    val seasonCount: Int? get() = seasons.items?.size?.takeIf { it > 0 }

    /** Episodes of the show (or of the item itself when it is not part of one). */
    val episodeCount: Int? get() = (show ?: itemDetail)?.episodeCount

    /** The configured classification of the given code, with its icon and advisory text. */
    fun getClassification(code: String?): Classification? =
            contentActions.configActions.configModel.classificationMap?.get(code)

    open fun getChannel(): String? = itemDetailHelper.channel

    open fun getCategory(): String? = itemDetailHelper.category

    open fun getReleaseYear(): Int? = itemDetailHelper.releaseYear

    open fun getProductionCountry(): String? = itemDetailHelper.productionCountry

}
