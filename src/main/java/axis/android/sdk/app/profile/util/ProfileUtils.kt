/*
 * Turns ProfileSummary service objects into ProfileUiModel items for profile lists. Each item
 * records whether its id equals the primary profile id and whether it is PIN-enabled. It also gets
 * initials, a title-cased full name and a kids flag derived from its segments.
 */
package axis.android.sdk.app.profile.util

import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.client.account.profile.ProfileType
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ProfileSummary
import java.util.ArrayList

object ProfileUtils {
    fun getInitials(name: String): String = StringUtils.getWordCaps(name, 1)

    fun getProfileUiModels(
        profiles: List<ProfileSummary>,
        primaryProfileId: String?,
        type: ProfileUiModel.Type
    ): MutableList<ProfileUiModel> {
        // Capacity matches the input, and input order is kept. An empty input list gives an empty
        // mutable list.
        val profileUiModels = ArrayList<ProfileUiModel>(profiles.size)
        for (profileSummary in profiles) {
            val profileUiModel = convertProfile(primaryProfileId, type, profileSummary)
            profileUiModels.add(profileUiModel)
        }
        return profileUiModels
    }

    private fun getFullName(fullName: String?) = StringUtils.toTitleCase(fullName, true)

    fun convertProfile(
        primaryProfileId: String?,
        type: ProfileUiModel.Type,
        profileSummary: ProfileSummary
    ) = ProfileUiModel(
        profileSummary, profileSummary.id, StringUtils.isEqual(
            primaryProfileId,
            profileSummary.id
        ), profileSummary.pinEnabled,
        getInitials(profileSummary.name), getFullName(profileSummary.name), isKid(profileSummary),
        type
    )

    /**
     * A profile counts as a kid profile when its segments contain the string form of
     * ProfileType.KIDS.
     */
    private fun isKid(profileSummary: ProfileSummary) =
        profileSummary.segments.contains(ProfileType.KIDS.toString())
}
