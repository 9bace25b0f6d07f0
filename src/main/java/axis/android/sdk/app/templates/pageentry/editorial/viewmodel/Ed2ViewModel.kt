/*
 * Provides display values for a text editorial row: a custom tag line, a text color whose default
 * comes from an app color resource, and a horizontal alignment that is mirrored in right-to-left
 * layouts.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewmodel

import android.content.Context

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.app.templates.pageentry.TextEntryViewModel
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

class Ed2ViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions
) : TextEntryViewModel(page, pageEntry, contentActions) {

    var isLoaded = false

    val customTagLine: String?
        get() = pageEntryProperties.getStringPropertyValue(
            PropertyKey.CUSTOM_TAG_LINE
        )

    fun getTextColorProperty(defaultValue: Int): ColorProperty {
        // Builds the default from the resource id at an opacity of 100.0 on every call, and passes
        // it to getColorProperty as the fallback for TEXT_COLOR.
        val factoryDefaults = ColorProperty(UiUtils.getColorResource(getResourceProvider().applicationContext, defaultValue), 100.0)
        return pageEntryProperties
                .getColorProperty(PropertyKey.TEXT_COLOR, factoryDefaults)
    }

    fun getTextHorizontalAlignment(context: Context): PropertyValue {
        val alignment = pageEntryProperties
                .getCustomPropertyValue<PropertyValue>(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT)

        // In right-to-left layouts LEFT and RIGHT swap so text stays on the same reading side,
        // while CENTER or any other value passes through unchanged; for example, a configured LEFT
        // under RTL returns RIGHT.
        return if (UiUtils.isRtl(context) && (PropertyValue.LEFT === alignment || PropertyValue.RIGHT === alignment)) {
            if (PropertyValue.LEFT === alignment) PropertyValue.RIGHT else PropertyValue.LEFT
        } else {
            alignment
        }
    }
}
