/*
 * Builds ListItemConfigHelper objects that describe how a page-entry row lays out its items: which
 * item layout to use, the image type, the column count and the pixel widths. Most builders pass
 * through the four-argument getStandardItemConfig. It resolves the column count from an integer
 * resource and stores an item width worked out from grid margin, grid column and gutter resources.
 * The header variants then size a header image so that its height matches the items. The hero and
 * continuous builders skip the standard path and compute their widths themselves.
 */
package axis.android.sdk.app.templates.pageentry.factories.util

import android.content.Context
import androidx.annotation.IntegerRes
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.pageentry.standard.StandardListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.uicomponents.UiUtils

object ListItemConfigUtil {

    /**
     * columnCount is an integer resource id, not a count. context is typed nullable, but the !!
     * below throws if it is null.
     */
    fun getStandardItemConfig(context: Context?, imageType: ImageType?, listItemLayout: Int,
                              @IntegerRes columnCount: Int): ListItemConfigHelper {
        val numColumns = UiUtils.getIntegerRes(context!!, columnCount)
        val listConfigHelper = StandardListItemConfigHelper(listItemLayout, imageType, numColumns)

        // The width is divided according to the helper's getItemColumns() rather than numColumns
        // directly, so any column logic inside StandardListItemConfigHelper affects the result.
        val calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context, R.dimen.margin_grid_offset,
                R.integer.num_of_grid_columns, R.dimen.size_grid_gutter, listConfigHelper.getItemColumns())
        listConfigHelper.setCalculatedItemWidth(calculatedItemWidth)
        return listConfigHelper
    }


    fun getStandardItemConfig(context: Context?, imageType: ImageType?, @IntegerRes columnCount: Int): ListItemConfigHelper {
        return getStandardItemConfig(context, imageType, R.layout.list_item, columnCount)
    }

    /**
     * Same sizing as the standard row; only the item layout differs.
     */
    fun getUserRowItemConfig(context: Context?, imageType: ImageType?, @IntegerRes columnCount: Int): ListItemConfigHelper {
        return getStandardItemConfig(context, imageType, R.layout.list_item_with_progress, columnCount)
    }

    fun getStandardDoubleItemConfig(context: Context?, imageType: ImageType?, @IntegerRes columnCount: Int): ListItemConfigHelper {
        return getStandardItemConfig(context, imageType, R.layout.list_item_double_row, columnCount)
    }

    fun getRowWithHeaderItemConfig(context: Context?, imageType: ImageType?, @IntegerRes columnCount: Int, headerImageType: ImageType?): ListItemConfigHelper {
        // A header is laid out next to items sized exactly as in a standard row.
        val listItemConfig = ListItemConfigUtil.getStandardItemConfig(context, imageType, columnCount)
        listItemConfig.headerImageType = headerImageType
        listItemConfig.setHeaderItemAvailable(true)
        // The header takes the item height: first the item's height at its calculated width under
        // imageType's aspect, then the width headerImageType needs to reach that height. Both
        // image types must be non-null.
        val itemHeight = ImageType.getAspectHeight(imageType!!, listItemConfig.getCalculatedItemWidth())
        listItemConfig.calculatedHeaderItemWidth = ImageType.getAspectWidth(headerImageType!!, itemHeight)
        return listItemConfig
    }

    fun getRowWithHeaderDoubleItemConfig(context: Context?, imageType: ImageType?, @IntegerRes columnCount: Int, headerImageType: ImageType?, @IntegerRes gridItems: Int): ListItemConfigHelper {
        val listItemConfig = ListItemConfigUtil.getStandardDoubleItemConfig(context, imageType, columnCount)
        listItemConfig.headerImageType = headerImageType
        listItemConfig.setHeaderItemAvailable(true)
        val itemHeight = ImageType.getAspectHeight(imageType!!, listItemConfig.getCalculatedItemWidth())
        // The header spans several stacked items. Example: item height 200, gutter 10 and
        // gridItems resolving to 2 give a header height of (200 + 10) * 2 = 420, and the header
        // width is the aspect width at 420.
        val itemHeightInGridWithVerticalGutters = itemHeight + UiUtils.getDimensionRes(context!!, R.dimen.size_grid_gutter_horizontal_double_row).toInt()
        val numColumns = UiUtils.getIntegerRes(context, gridItems)
        listItemConfig.calculatedHeaderItemWidth = ImageType.getAspectWidth(headerImageType!!, itemHeightInGridWithVerticalGutters * numColumns)
        // This marks the helper as a double-row featured layout.
        listItemConfig.setFeaturedDouble(true)
        return listItemConfig
    }

    fun getHeroItemConfig(context: Context?, imageType: ImageType?): ListItemConfigHelper {
        // A hero item fills the whole screen width, with no margin, gutter or column maths.
        val screenWidth = UiUtils.getScreenWidth(context!!)
        return ListItemConfigHelper(imageType, screenWidth)
    }

    fun getContinuousItemConfig(context: Context, imageType: ImageType, @IntegerRes gridItems: Int): ListItemConfigHelper {
        // The column count is 0 here. The width depends only on cs_offset, cs_item_padding and the
        // resolved gridItems value.
        val listConfigHelper = StandardListItemConfigHelper(R.layout.list_featured_detail_item, imageType, 0)

        val calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context, R.dimen.cs_offset,
                R.dimen.cs_item_padding, UiUtils.getIntegerRes(context, gridItems))

        listConfigHelper.setCalculatedItemWidth(calculatedItemWidth)
        return listConfigHelper
    }

    fun getLinearRowItemConfig(context: Context?, imageType: ImageType?, columnCount: Int): ListItemConfigHelper {
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item, columnCount)
    }
}
