/*
 * Backs a button row whose colors, alignment, label and link come from page-entry properties. The
 * color getters replace a color that StringUtils.isNull flags with the hex of an app color
 * resource, read through the ContentActions resource provider. A click changes page to
 * Screen.forPath(buttonLinkUrl) through the page navigator, and is skipped when the URL fails that
 * same check. buttonTitle and buttonLinkUrl are open so subclasses can change the label and
 * target.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

open class Ed5ViewModel(
    page: Page,
    pageEntry: PageEntry,
    val contentActions: ContentActions
) : BasePageEntryViewModel(page, pageEntry) {

    val resourceProvider: ResourceProvider
        get() = contentActions.resourceProvider

    private val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    open val buttonTitle: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.TITLE)

    open val buttonLinkUrl: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.MORE_LINK_URL)

    override fun isRowEntryValid(): Boolean = true

    fun getBackgroundColorProperty(defaultValue: Int): ColorProperty {
        // The !! assumes BACKGROUND_COLOR always yields a property, so a null here throws; the
        // text color getter below tolerates a null instead.
        val colorProperty = pageEntryProperties.getColorProperty(PropertyKey.BACKGROUND_COLOR)!!
        if (StringUtils.isNull(colorProperty.color)) {
            colorProperty.color = UiUtils.getHexFromColorResource(resourceProvider.applicationContext, defaultValue)
        }
        return colorProperty
    }

    fun getTextColorProperty(defaultValue: Int): ColorProperty? {
        val colorProperty = pageEntryProperties.getColorProperty(PropertyKey.TEXT_COLOR)
        // A null property is returned unchanged; only an existing property whose color is flagged
        // gets the default filled in.
        if (StringUtils.isNull(colorProperty?.color) && colorProperty != null) {
            colorProperty.color = UiUtils.getHexFromColorResource(resourceProvider.applicationContext, defaultValue)
        }
        return colorProperty
    }

    /**
     * Defaults to CENTER when TEXT_HORIZONTAL_ALIGNMENT is not set.
     */
    val textHorizontalAlignment: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.CENTER)

    override fun init() {}

    fun onButtonClick() {
        if (!StringUtils.isNull(buttonLinkUrl)) {
            pageNavigator.changePage(Screen.forPath(buttonLinkUrl))
        }
    }
}
