package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.dr.extensions.getCompetitionTitle
import axis.android.sdk.dr.extensions.getConfederationTitle
import axis.android.sdk.service.model.ItemSummary
import javax.inject.Inject

/**
 * Texts of sports cards and heroes.
 */
class SportsUiHelper @Inject constructor() {

    /** The hero's tags: the item's competition and confederation, then its genres. */
    fun getTags(item: ItemSummary?): List<String> =
        listOfNotNull(item?.getCompetitionTitle(), item?.getConfederationTitle()) + item?.genres.orEmpty()

    /** The extra line of a card: the event's competition. */
    fun getAdditionalData(item: ItemSummary): String? = item.getCompetitionTitle()
}
