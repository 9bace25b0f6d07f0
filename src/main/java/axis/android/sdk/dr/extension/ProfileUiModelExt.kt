/*
 * Maps a profile to a localized category label. The primary flag is checked first and the kid flag
 * second. Otherwise the label comes from the profile type that ProfileUtils derives from the
 * summary's segments and PIN setting.
 */
package axis.android.sdk.dr.extension

import android.content.Context

import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.client.account.profile.ProfileType
import axis.android.sdk.client.account.profile.ProfileUtils

import dk.dr.webplayer.R

fun ProfileUiModel.getProfileCategory(context: Context): String? =
    if (isPrimary)
        context.resources.getString(R.string.txt_profile_primary)
    else if (isKid)
        context.resources.getString(R.string.txt_profile_kids)
    else
        profileSummary?.pinEnabled?.let { pinEnabled ->
            profileSummary?.let {
                ProfileUtils.getTypeFromProfile(it.segments, pinEnabled)
            }
        }?.let { profileType ->
            when (profileType) {
                ProfileType.ULTRA -> context.resources.getString(R.string.txt_profile_ultra)
                ProfileType.RAMASJANG -> context.resources.getString(R.string.txt_profile_ramasjang)
                ProfileType.MINISJANG -> context.resources.getString(R.string.txt_profile_minisjang)
                else -> null
            }
        }
