/*
 * Extends the branded image view model with narrow-screen and wide-screen image positions, a
 * separate phone height formula, and a tablet height rule that depends on the row's asset title
 * position. The view holder reads the positions to decide on centring and calls
 * getDRTB4CustomImageHeight on phones. setupCustomProperties must run first, because the positions
 * and breakouts stay null until then.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewmodel

import android.content.Context
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

class DRBrandedImageViewModel(
        page: Page,
        pageEntry: PageEntry,
        listConfigHelper: ListConfigHelper,
        contentActions: ContentActions
) : BrandedImageViewModel(page, pageEntry, listConfigHelper, contentActions){

    var imagePositionMobile : PropertyValue? = null
        private set
    var imagePositionTablet : PropertyValue? = null
        private set


    /**
     * The parent breakouts are read first; both positions default to LEFT.
     */
    override fun setupCustomProperties(){
        super.setupCustomProperties()
        imagePositionMobile = pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_POSITION_NARROW_SCREENS, PropertyValue.LEFT)
        imagePositionTablet = pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_POSITION_WIDE_SCREENS, PropertyValue.LEFT)
    }

    /**
     * Uses the same base as getCustomImageHeight but gives a larger result in three cases. With
     * background 400, overlap 20 and padding 16: OUTSET/OUTSET 469, OUTSET with EDGE 453 and
     * EDGE/EDGE 437. OUTSET with INSET gives 421, INSET with EDGE gives 405 and all other pairs
     * give 389, matching the parent.
     */
    fun getDRTB4CustomImageHeight(rvOverLapDimens: Int, context: Context?):Int{

        val overlap = UiUtils.getDimensionRes(context!!, rvOverLapDimens)
        var imageHeight = backgroundImageHeight + 1 +  overlap.toInt()
        if ((breakoutTop == VALUE_OUTSET) && (breakoutBottom == VALUE_OUTSET)) {
            imageHeight += 2 * getBreakOutPadding(context)
            imageHeight += getBreakOutPadding(context)

        } else if (breakoutTop == VALUE_OUTSET && breakoutBottom == VALUE_INSET
                || breakoutBottom == VALUE_OUTSET && breakoutTop == VALUE_INSET) {
            return imageHeight

        } else if (breakoutTop == VALUE_OUTSET && breakoutBottom == VALUE_EDGE
                || breakoutBottom == VALUE_OUTSET && breakoutTop == VALUE_EDGE) {
            imageHeight += 2 * getBreakOutPadding(context)

        } else if ((breakoutTop == VALUE_INSET && breakoutBottom == VALUE_EDGE)
                || (breakoutBottom == VALUE_INSET && breakoutTop == VALUE_EDGE)) {
            imageHeight -= getInsetHeight(1, context)

        } else {
            if (breakoutTop == VALUE_EDGE && breakoutBottom == VALUE_EDGE) {
                imageHeight += getBreakOutPadding(context)
                return imageHeight
            }
            imageHeight -= getInsetHeight(2,context)
        }
        return imageHeight
    }

    override fun updateHeights(context: Context, height: Int){
        if (UiUtils.isTablet(context)) {
            if (doHeightCalculation()) {
                // A title position of BELOW keeps the measured height. Any other position,
                // including UNKNOWN, sizes the container from the list item image plus padding. As
                // in the parent, this runs only while a height is still zero.
                listContainerHeight =  if (getAssetTitlePosition() != PropertyValue.BELOW) calculateBackgroundImageHeight() else height
                backgroundImageHeight = getBrandedBackgroundImageHeight()
            }
        } else {
            backgroundImageHeight = getBrandedBackgroundImageHeight()
        }
    }


    /**
     * Returns UNKNOWN when the row has no properties or the lookup yields null. listConfigHelper
     * must be non-null.
     */
    private fun getAssetTitlePosition(): PropertyValue {
        val rowProperties = listConfigHelper!!.listItemConfigHelper.rowProperties
        if (rowProperties != null) {
            val assetTitlePosition : PropertyValue? = rowProperties.getCustomPropertyValue(PropertyKey.ASSET_TITLE_POSITION, PropertyValue.BELOW)
            if (assetTitlePosition != null) {
                return assetTitlePosition
            }
        }
        return PropertyValue.UNKNOWN
    }

    companion object {
        private val VALUE_OUTSET = PropertyValue.OUTSET
        private val VALUE_INSET = PropertyValue.INSET
        private val VALUE_EDGE = PropertyValue.EDGE
    }
}
