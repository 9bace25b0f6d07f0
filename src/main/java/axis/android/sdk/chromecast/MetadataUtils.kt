package axis.android.sdk.chromecast

import android.content.Context

/**
 * Text helpers for the cast screens.
 */
object MetadataUtils {

    /**
     * The description as it is read out; an empty one reads as the title-less cast label.
     */
    @JvmStatic
    fun formatDescriptionDesc(context: Context, description: String?): String =
        if (description.isNullOrBlank()) context.getString(R.string.btn_cast_content_description) else description
}
