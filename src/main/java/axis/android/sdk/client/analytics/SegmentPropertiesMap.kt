/*
 * Builds the property maps attached to Segment track events. Item events nest a "production" map
 * (type and urn from customId) beside a "profile" map, while profile events carry only a profile
 * map. The current profile comes from the ProfileModel stored by initialize. Until initialize is
 * called, or while the model has no profile, "profile" is an empty map.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.account.profile.ProfileUtils
import axis.android.sdk.dr.extensions.getValue
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ProfileSummary

object SegmentPropertiesMap {

    /**
     * Shared state in this singleton, read every time an item event map is built.
     */
    private var profileModel: ProfileModel? = null

    fun initialize(profileModel: ProfileModel?) {
        this.profileModel = profileModel
    }

    /**
     * streamConsumedValue is a percentage, as the unit field states.
     */
    fun streamConsumedEventMap(
        streamConsumedValue: Int, itemSummary: ItemSummary
    ): Map<String, Any> {
        return mapOf(
            "production" to mapOf(
                "stream_consumed_unit" to "percentage",
                "stream_consumed_value" to streamConsumedValue,
                "stream_type" to "on_demand",
                "type" to itemSummary.type.getValue(),
                "urn" to itemSummary.customId
            ), "profile" to profilePropertiesMap()
        )
    }

    fun searchResultClickedEventMap(itemSummary: ItemSummary): Map<String, Any> {
        return getPropertiesMapWithTypeAndUrn(itemSummary)
    }

    fun followAddedEventMap(itemSummary: ItemSummary): Map<String, Any> {
        return getPropertiesMapWithTypeAndUrn(itemSummary)
    }

    /**
     * Uses the profile passed in, not the stored model, so the map describes the profile being
     * deleted or activated.
     */
    fun profileEventMap(profile: ProfileSummary): Map<String, Any> {
        return mapOf(
            "profile" to profilePropertiesMap(profile)
        )
    }

    private fun getPropertiesMapWithTypeAndUrn(
        itemSummary: ItemSummary
    ): Map<String, Any> {
        return mapOf(
            "production" to mapOf(
                "type" to itemSummary.type.getValue(), "urn" to itemSummary.customId
            ), "profile" to profilePropertiesMap()
        )
    }

    /**
     * Null id or name becomes "", and the type is derived from the profile's segments.
     */
    private fun profilePropertiesMap(profile: ProfileSummary): Map<String, String> =
        mapOf(
            "id" to (profile.id ?: ""),
            "name" to (profile.name ?: ""),
            "type" to ProfileUtils.getSegmentTypeFromProfile(profile.segments)
        )
    /**
     * Same shape as the overload above but read from the stored model. It falls back to an empty
     * map when the model or its profile is null.
     */
    private fun profilePropertiesMap(): Map<String, String> =
        profileModel?.profile?.run {
            mapOf(
                "id" to (this.id ?: ""),
                "name" to (this.name ?: ""),
                "type" to ProfileUtils.getSegmentTypeFromProfile(this.segments)
            )
        } ?: emptyMap()
}
