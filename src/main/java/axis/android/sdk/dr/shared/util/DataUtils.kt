package axis.android.sdk.dr.shared.util

import android.net.Uri
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer

object DataUtils {
    /**
     * A field with this value means there is no URL. It is compared ignoring case.
     */
    private const val CUSTOM_FIELD_DRSYN_URL_N_A = "na"
    private const val KEY_CUSTOM_FIELD_DRSYN_URL = "hlsSynURL"

    /**
     * Returns the DrSyn uri of a channel if it has one set.
     * Otherwise returns an {@link Uri#EMPTY} Uri object.
     *
     * @param channel - A Channel object.
     * @return - An uri of DrSynUri or {@link Uri#EMPTY} Uri object.
     */
    @JvmStatic
    fun getDrSynUri(channel : ItemDetail): Uri {
        // Only items of type CHANNEL with custom fields are checked. Everything else yields
        // Uri.EMPTY.
        if (channel.customFields != null && channel.type == ItemSummary.TypeEnum.CHANNEL) {
            val customField = CustomFieldsUtils.getCustomFieldStringValue(channel.customFields as Map<String, Any>, KEY_CUSTOM_FIELD_DRSYN_URL)
            // A missing or empty value, or "na" in any letter case, gives Uri.EMPTY instead of a
            // parsed URI.
            return if (customField.isNullOrEmpty() || customField.equals(CUSTOM_FIELD_DRSYN_URL_N_A, true)) Uri.EMPTY else Uri.parse(customField)
        }
        return Uri.EMPTY
    }

    /**
     * Returns an offers list.
     *
     * @param channelDetail - A Channel detail object.
     * @return - the offer list.
     */
    @JvmStatic
    fun offers(channelDetail: ItemDetail): List<Offer> = channelDetail.offers
}
