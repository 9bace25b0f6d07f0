/*
 * Reads the imageBounding hint from loosely typed custom fields.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.common.util.CustomFieldsUtils

object CustomFieldsHelper {
    /** How a logo sits in its circle: inside it, or filling it. */
    enum class ImageBounding { INSET, OUTSET }

    private const val IMAGE_BOUNDING = "imageBounding"

    /**
     * Only the value outset, in any letter case, gives OUTSET. A missing field, null fields or any
     * other text give INSET.
     */
    @JvmStatic
    fun getImageBounding(customFields: Any?): ImageBounding =
        if (CustomFieldsUtils.getCustomFieldStringValue(customFields, IMAGE_BOUNDING).equals("outset", true)) ImageBounding.OUTSET
        else ImageBounding.INSET
}
