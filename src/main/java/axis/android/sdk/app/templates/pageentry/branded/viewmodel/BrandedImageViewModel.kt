/*
 * Holds the breakout settings and heights that a branded image row uses to size its custom image.
 * setupCustomProperties reads the top, bottom and left breakouts from the page entry, and
 * updateHeights stores the background height. getCustomImageHeight combines both with an overlap
 * dimension, and the width then follows from the custom image entry at that height. Breakouts
 * start null, so heights computed before setupCustomProperties fall through to the final branch.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewmodel

import android.content.Context
import axis.android.sdk.app.R
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

open class BrandedImageViewModel(
        page: Page,
        pageEntry: PageEntry,
        listConfigHelper: ListConfigHelper,
        contentActions: ContentActions
) : BrandedBackgroundViewModel(page, pageEntry, listConfigHelper, contentActions) {

    var backgroundImageHeight : Int = 0
        set(height){
            field = height
        }
    var breakoutTop : PropertyValue? = null
        private set
    var breakoutBottom : PropertyValue? = null
        private set
    var breakoutLeft: PropertyValue? = null
        private set

    val imageTypeCustom: ImageType = ImageType.fromString("custom")

    override val imageTypeBackground: ImageType
        get() = ImageType.fromString("wallpaper")

    /**
     * Each breakout defaults to INSET when the entry lacks that property.
     */
    open fun setupCustomProperties() {
        breakoutTop = pageEntryProperties.getCustomPropertyValue(PropertyKey.BREAKOUT_TOP, PropertyValue.INSET)
        breakoutBottom = pageEntryProperties.getCustomPropertyValue(PropertyKey.BREAKOUT_BOTTOM, PropertyValue.INSET)
        breakoutLeft = pageEntryProperties.getCustomPropertyValue(PropertyKey.BREAKOUT_LEFT, PropertyValue.INSET)
    }

    /**
     * Starts from background height plus one plus the overlap, then adjusts by the top and bottom
     * breakout pair. With background 400, overlap 20 and padding 16: OUTSET/OUTSET 453, OUTSET
     * with INSET 421, OUTSET with EDGE 437, INSET with EDGE 405, EDGE/EDGE 421 and INSET/INSET
     * 389. The context must be non-null.
     */
    fun getCustomImageHeight(rvOverLapDimens: Int, context: Context?):Int{
        val overlap = UiUtils.getDimensionRes(context!!, rvOverLapDimens)
        var imageHeight =  backgroundImageHeight + 1  + overlap.toInt()
        if ((breakoutTop == VALUE_OUTSET) && (breakoutBottom == VALUE_OUTSET)) {
            imageHeight += 2 * getBreakOutPadding(context)

        } else if (breakoutTop == VALUE_OUTSET && breakoutBottom == VALUE_INSET
                || breakoutBottom == VALUE_OUTSET && breakoutTop == VALUE_INSET) {
            return imageHeight

        } else if (breakoutTop == VALUE_OUTSET && breakoutBottom == VALUE_EDGE
                || breakoutBottom == VALUE_OUTSET && breakoutTop == VALUE_EDGE) {
            imageHeight += getBreakOutPadding(context)

        } else if ((breakoutTop == VALUE_INSET && breakoutBottom == VALUE_EDGE)
                || (breakoutBottom == VALUE_INSET && breakoutTop == VALUE_EDGE)) {
            imageHeight -= getInsetHeight(1, context)

        } else {
            // Every pair not matched above lands here. Only EDGE on both sides keeps the base
            // height; INSET pairs and any null values subtract twice the padding.
            if (breakoutTop == VALUE_EDGE && breakoutBottom == VALUE_EDGE) {
                return imageHeight
            }
            imageHeight -= getInsetHeight(2,context)
        }
        return imageHeight
    }

    /**
     * True while either height is still zero, which limits the tablet calculation to a single
     * pass.
     */
    fun doHeightCalculation(): Boolean {
        return listContainerHeight == 0 || backgroundImageHeight == 0
    }

    /**
     * On tablets the passed height is stored once and the background height is derived from it. On
     * phones the background height is recomputed on every call and the passed height is ignored.
     */
    open fun updateHeights(context: Context, height: Int){
        if (UiUtils.isTablet(context)) {
            if (doHeightCalculation()) {
                listContainerHeight = height
                backgroundImageHeight = getBrandedBackgroundImageHeight()
            }
        } else {
            backgroundImageHeight = getBrandedBackgroundImageHeight()
        }
    }

    fun getCustomImageWidth(height: Int): Int {
        // A null map or a missing custom key passes a null entry into Image.
        val customImage = Image(imageTypeCustom, itemListImages?.get(imageTypeCustom.toString()))
        return customImage.calculateWidth(height)
    }

    fun isImageContentAvailable(): Boolean {
        return isCustomImageAvailable() || isBackgroundImageAvailable
    }

    /**
     * A paddingFactor of 2 with padding 16 gives 32.
     */
    fun getInsetHeight(paddingFactor: Int, context: Context): Int {
        return paddingFactor * getBreakOutPadding(context)
    }

    fun getBreakOutPadding(context: Context): Int {
        return UiUtils.getDimensionRes(context, R.dimen.padding_view_breakout_branded_image).toInt()
    }

    fun isCustomImageAvailable(): Boolean {
         return if (itemListImages != null) itemListImages!!.containsKey(imageTypeCustom.toString()) else false
    }

    companion object {
        private val VALUE_OUTSET = PropertyValue.OUTSET
        private val VALUE_INSET = PropertyValue.INSET
        private val VALUE_EDGE =  PropertyValue.EDGE
    }
}
