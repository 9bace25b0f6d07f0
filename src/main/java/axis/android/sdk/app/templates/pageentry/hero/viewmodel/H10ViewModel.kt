package axis.android.sdk.app.templates.pageentry.hero.viewmodel

import axis.android.sdk.app.templates.pageentry.TextEntryViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class H10ViewModel(page: Page, pageEntry: PageEntry, contentActions: ContentActions) : TextEntryViewModel(page, pageEntry, contentActions) {

    /** The entry's text (H11 sets it to the page title). */
    val heading: String?
        get() = text

    /** True on the channel guide page. */
    val isEpgPage: Boolean
        get() = PageTemplate.fromString(page.template) == PageTemplate.CHANNEL_GUIDE

    /**
     * Each getter reads the entry properties on every access; nothing is cached.
     */
    val subHeading: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.SUB_HEADING)

    /**
     * The alignment is LEFT when the property is not set.
     */
    val textHorizontalAlignment: PropertyValue?
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT)

    /**
     * The text and background colors are null when the entry does not define them.
     */
    val textColorProperty: ColorProperty?
        get() = pageEntryProperties.getColorProperty(PropertyKey.TEXT_COLOR)


    val backgroundColorProperty: ColorProperty?
        get() = pageEntryProperties.getColorProperty(PropertyKey.BACKGROUND_COLOR)
}
