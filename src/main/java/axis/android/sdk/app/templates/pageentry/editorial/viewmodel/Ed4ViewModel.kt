/*
 * Exposes an image editorial row's title, description, and separate image and text alignments, all
 * read from page-entry properties each time they are accessed.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewmodel

import axis.android.sdk.app.templates.pageentry.ImageEntryViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class Ed4ViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions
) : ImageEntryViewModel(page, pageEntry, contentActions) {

    /**
     * Defaults to LEFT when IMAGE_HORIZONTAL_ALIGNMENT is not set, independent of the text
     * alignment.
     */
    val imgHorizontalAlignment: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT)

    /**
     * Overrides the inherited value with a LEFT default; unlike Ed2, there is no right-to-left
     * mirroring here.
     */
    override val textHorizontalAlignment: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT)

    val description: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.DESCRIPTION)

    val title: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.TITLE)
}
