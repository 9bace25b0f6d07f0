/*
 * Wraps an optional parcelable and reads item fields from it only when it is an ItemSummary. Any
 * other type, or null, makes every field null.
 */
package axis.android.sdk.dr.analytics.model

import android.os.Parcelable
import axis.android.sdk.service.model.ItemSummary

class AnalyticsItemModel(parcelable: Parcelable?) {

    val itemSummary: ItemSummary? = parcelable as? ItemSummary

    val title: String?
        get() = itemSummary?.title

    val path: String?
        get() = itemSummary?.path

    val type: String?
        get() = itemSummary?.type?.toString()

    val customId: String?
        get() = itemSummary?.customId
}
