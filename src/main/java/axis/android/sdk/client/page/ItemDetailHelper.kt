/*
 * Wraps one ItemDetail and derives display and action values from it. Every property reads the
 * item again on each call, so a null item makes each value null, empty or false. Custom-field
 * values are looked up by fixed keys through CustomFieldsUtils.
 */
package axis.android.sdk.client.page

import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.Credit
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page

/**
 * Reads the item of an item detail page (or an item detail itself): the item, its show and
 * season, credits, trailers, and the metadata kept in its custom fields.
 */
open class ItemDetailHelper(val itemDetail: ItemDetail?) {

    /**
     * A page without an item gives a helper whose values are all null or empty.
     */
    constructor(page: Page) : this(page.item)

    /** The item's show: the show named on the item, the item itself on a show, else its season's show or the item. */
    val show: ItemDetail?
        get() = itemDetail?.show ?: itemDetail?.takeIf { type == ItemSummary.TypeEnum.SHOW } ?: itemDetail?.season?.show ?: itemDetail

    val season: ItemDetail?
        get() = itemDetail?.season

    val type: ItemSummary.TypeEnum?
        get() = itemDetail?.type

    /** Id of the item that bookmarks and ratings go to: the show of episodes and seasons. */
    val secondaryActionItemId: String?
        get() = when (type) {
            // Because show falls back to the item itself, an episode or season with no linked show
            // uses its own id.
            ItemSummary.TypeEnum.EPISODE, ItemSummary.TypeEnum.SEASON -> show?.id
            else -> itemDetail?.id
        }

    val credits: List<Credit>?
        get() = itemDetail?.credits

    /** Credits grouped by role, in the order of the roles; the order within a role is kept. */
    val sortedCredits: List<Credit>
        get() = credits.orEmpty().sortedBy { it.role?.ordinal ?: Int.MAX_VALUE }

    val trailers: List<ItemSummary>?
        get() = itemDetail?.trailers

    /**
     * A null list and an empty list both mean no trailers.
     */
    val areTrailersAvailable: Boolean
        get() = !trailers.isNullOrEmpty()

    val channel: String?
        get() = itemDetail?.broadcastChannel

    /**
     * Only the first category counts; an item with none gives null.
     */
    val category: String?
        get() = itemDetail?.categories?.firstOrNull()

    val releaseYear: Int?
        get() = itemDetail?.releaseYear

    val presentationType: String?
        get() = customField("PresentationTypeCode")

    val nextEpisodeAvailableFrom: String?
        get() = customField("NextEpisodeAvailableFrom")

    val productionCountry: String?
        get() = customField("ProductionCountry")

    val rectification: String?
        get() = customField("RectificationText")

    /** The rating of the item, or of its show on a show page. */
    @JvmOverloads
    fun getClassificationRating(isShowDetail: Boolean = false): String? =
        CustomFieldsUtils.getCustomFieldStringValue((if (isShowDetail) show else itemDetail)?.customFields, "ClassificationRating")

    /**
     * Every custom-field property reads the item itself, never its show; a null item or a missing
     * field gives null.
     */
    private fun customField(name: String): String? = CustomFieldsUtils.getCustomFieldStringValue(itemDetail?.customFields, name)
}
