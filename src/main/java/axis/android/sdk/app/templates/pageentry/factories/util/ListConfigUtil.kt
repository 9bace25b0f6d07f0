/*
 * Builds the ListConfigHelper that tells a list how to lay out a page entry: the item layout, the
 * image type, the column-count resource and the span count. getListConfigHelper sends each RowType
 * to a builder for one template family (hero, standard, double or branded). That builder switches
 * on the PageEntryTemplate, takes a ListItemConfigHelper from ListItemConfigUtil, and wraps it
 * with a span count read from integer resources. Continuous rows go through
 * createContinuousRowConfig, which first turns CS_5 into a concrete CS template, and EPG rows go
 * through createEPGRowConfig. A template outside a builder's accepted set throws
 * IllegalStateException, and nothing is kept between calls.
 */
package axis.android.sdk.app.templates.pageentry.factories.util

import android.content.Context
import android.content.res.Configuration
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getContinuousItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getHeroItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getLinearRowItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getRowWithHeaderDoubleItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getRowWithHeaderItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getStandardDoubleItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getStandardItemConfig
import axis.android.sdk.app.templates.pageentry.factories.util.ListItemConfigUtil.getUserRowItemConfig
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.app.templates.pageentry.RowType
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.StringUtils.isNull
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils
import java.text.MessageFormat

object ListConfigUtil {

    /**
     * RowType and template must belong to the same family. For example, DOUBLE with T_1 throws
     * from createStandardRowConfig. STANDARD, CUSTOM, USER and every RowType not listed all go to
     * the standard builder, so their templates must be ones that builder knows.
     */
    fun getListConfigHelper(context: Context, rowType: RowType, template: PageEntryTemplate): ListConfigHelper {
        return when (rowType) {
            RowType.HERO_CAROUSAL -> getHeroCarousalRowConfig(context, template)
            RowType.DOUBLE -> createStandardDoubleRowConfig(context, template)
            RowType.STANDARD, RowType.CUSTOM, RowType.USER -> createStandardRowConfig(context, template)
            RowType.BRANDED -> createBrandedRowConfig(context, template)
            else -> createStandardRowConfig(context, template)
        }
    }

    /**
     * The image type comes from the entry's own template string before any CS_5 replacement. So
     * CS_1 always gets poster and CS_4 always gets square, while CS_2, CS_3 and CS_5 take the
     * configured type or fall back to tile.
     */
    fun createContinuousRowConfig(context: Context, pageEntry: PageEntry, configActions: ConfigActions): ListConfigHelper {
        // var because a CS_5 entry is swapped for the template its configured image type maps to.
        // For example, a first item type configured as "block" gives CS_3, which then uses
        // cs_3_span_count and the block image type.
        var pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.template)

        val cardConfig = getImageTypeFromConfig(pageEntry, configActions)
        if (pageEntryTemplate == PageEntryTemplate.CS_5) {
            pageEntryTemplate = getCs5RowConfigTemplate(pageEntry, configActions)
        }
        return when (pageEntryTemplate) {
            // Each CS template differs only in its span-count resource; the image type string is
            // turned into an ImageType here.
            PageEntryTemplate.CS_1 -> getContinuousRowConfig(context, ImageType.fromString(cardConfig), R.integer.cs_1_span_count)
            PageEntryTemplate.CS_2 -> getContinuousRowConfig(context, ImageType.fromString(cardConfig), R.integer.cs_2_span_count)
            PageEntryTemplate.CS_3 -> getContinuousRowConfig(context, ImageType.fromString(cardConfig), R.integer.cs_3_span_count)
            PageEntryTemplate.CS_4 -> getContinuousRowConfig(context, ImageType.fromString(cardConfig), R.integer.cs_4_span_count)
            else -> throw IllegalStateException(MessageFormat.format("{0} Not identified as a continuous list entry template", pageEntryTemplate))
        }
    }

    /**
     * Resolution order: a CS_1 template gives poster, a CS_4 template gives square, then the
     * config lookup for the first item type is tried. Anything else gives tile, including a null
     * entry, a null list or an empty itemTypes.
     */
    private fun getImageTypeFromConfig(pageEntry: PageEntry?, configActions: ConfigActions): String {
        if (pageEntry != null && pageEntry.list != null) {
            if (isCS1(pageEntry)) {
                return "poster"
            } else if (isCS4(pageEntry)) {
                return "square"
            }

            val itemTypes = pageEntry.list.itemTypes
            if (itemTypes != null && itemTypes.isNotEmpty()) {
                // Only the first item type counts, so a mixed list is typed by whichever type is
                // listed first.
                val contentTypeKey = itemTypes[0]
                val configImageType = configActions.getImageTypeFromConfig(contentTypeKey)
                if (!isNull(configImageType)) {
                    // The !! depends on isNull having rejected the value on the line above.
                    return configImageType!!
                }
            }
        }
        return "tile"
    }

    /**
     * Maps each standard template to an item config. Overloads with a layout resource set the item
     * view, and overloads without one leave the layout to getStandardItemConfig's own choice.
     * Every branch is wrapped with standard_span_count at the end, and an unlisted template throws
     * before any resource is read.
     */
    private fun createStandardRowConfig(context: Context, entryTemplate: PageEntryTemplate): ListConfigHelper {
        val standardItemConfigHelper: ListItemConfigHelper = when (entryTemplate) {
            PageEntryTemplate.ST1,
            PageEntryTemplate.SEARCH_NEWS_HIGHLIGHTS,
            PageEntryTemplate.SEARCH_EVENTS -> getStandardItemConfig(context, ImageType.fromString("tile"), R.layout.st1_list_item, R.integer.t1_column_count)

            PageEntryTemplate.P_1 -> getStandardItemConfig(context,
                    ImageType.fromString("poster"), R.layout.list_item_with_metadata, R.integer.p1_column_count)

            // The search poster templates share P_1's column count but pass no metadata layout,
            // unlike P_1.
            PageEntryTemplate.SEARCH_MOVIES,
            PageEntryTemplate.SEARCH_PLAYABLE -> getStandardItemConfig(context, ImageType.fromString("poster"), R.integer.p1_column_count)


            PageEntryTemplate.P_2 -> getStandardItemConfig(context,
                    ImageType.fromString("poster"), R.layout.list_item_with_metadata, R.integer.p2_column_count)

            PageEntryTemplate.TL_1 -> getStandardItemConfig(context, ImageType.fromString("tall"), R.integer.tl1_column_count)

            PageEntryTemplate.SEARCH_TV,
            PageEntryTemplate.D_4,
            PageEntryTemplate.SEARCH_SERIES -> getStandardItemConfig(context, ImageType.fromString("tile"), R.integer.t1_column_count)

            PageEntryTemplate.TL_2 -> getStandardItemConfig(context,
                    ImageType.fromString("tall"), R.integer.tl2_column_count)

            // TX_1 is a text-link row: the helper is built from a layout alone, with no image type
            // or column count.
            PageEntryTemplate.TX_1 -> ListItemConfigHelper(R.layout.tx1_link_item)

            PageEntryTemplate.T_1, PageEntryTemplate.T_1_TA -> getStandardItemConfig(context,
                    ImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.t1_column_count)

            PageEntryTemplate.T_2 -> getStandardItemConfig(context,
                    ImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.t2_column_count)

            PageEntryTemplate.B_1 -> getStandardItemConfig(context,
                    ImageType.fromString("block"), R.integer.b1_column_count)

            PageEntryTemplate.B_2 -> getStandardItemConfig(context,
                    ImageType.fromString("block"), R.integer.b2_column_count)

            PageEntryTemplate.S_1 -> getStandardItemConfig(context,
                    ImageType.fromString("square"), R.integer.s1_column_count)

            // All these search result types share the C1 square layout and the T_1 column count.
            PageEntryTemplate.SEARCH_CONFEDERATIONS,
            PageEntryTemplate.SEARCH_PERSONS,
            PageEntryTemplate.SEARCH_TEAMS,
            PageEntryTemplate.SEARCH_COMPETITIONS,
            PageEntryTemplate.C1 -> getStandardItemConfig(context,
                    ImageType.fromString("square"), R.layout.c1_list_item, R.integer.t1_column_count)

            PageEntryTemplate.S_2 -> getStandardItemConfig(context,
                    ImageType.fromString("square"), R.integer.s2_column_count)

            // H_7 uses a ListItemConfigHelper with default values, with no image type, layout or
            // columns set here.
            PageEntryTemplate.H_7 -> ListItemConfigHelper()

            PageEntryTemplate.D_5 -> getStandardItemConfig(context,
                    ImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.d5_column_count)

            PageEntryTemplate.DRST1 -> getStandardItemConfig(context,
                    ImageType.fromString("tile"), R.layout.st1_list_item, R.integer.t1_column_count)

            PageEntryTemplate.DREPG5 -> getStandardItemConfig(context,
                    ImageType.fromString("logo"), R.layout.row_epg5_view_holder, R.integer.t1_column_count)

            PageEntryTemplate.DREPG6 -> getStandardItemConfig(context,
                    ImageType.fromString("logo"), R.layout.row_epg6_view_holder, R.integer.t2_column_count)

            PageEntryTemplate.D_6 -> getStandardItemConfig(context,
                    ImageType.fromString("poster"), R.integer.d6_column_count)

            PageEntryTemplate.D_7 -> getStandardItemConfig(context,
                    ImageType.fromString("square"), R.integer.d7_column_count)

            // User rows (U_1 to U_4 and the AH and DRU2 variants) go through getUserRowItemConfig,
            // pairing each image shape with the column count of the matching standard template.
            PageEntryTemplate.U_1, PageEntryTemplate.AH_1 -> getUserRowItemConfig(context,
                    ImageType.fromString("poster"), R.integer.p1_column_count)

            PageEntryTemplate.U_2, PageEntryTemplate.AH_2, PageEntryTemplate.DRU2 -> getUserRowItemConfig(context,
                    ImageType.fromString("tile"), R.integer.t1_column_count)

            PageEntryTemplate.U_3 -> getUserRowItemConfig(context,
                    ImageType.fromString("block"), R.integer.b1_column_count)

            PageEntryTemplate.U_4 -> getUserRowItemConfig(context,
                    ImageType.fromString("square"), R.integer.s1_column_count)

            PageEntryTemplate.EPG_1 -> getStandardItemConfig(context,
                    ImageType.fromString("logo"), R.layout.epg_image_list_item, R.integer.s1_column_count)

            // Linear channel rows use the linear item config with tile images and the T_1 column
            // count.
            PageEntryTemplate.EPG3,
                PageEntryTemplate.CH2, PageEntryTemplate.CHD2 ->
                getLinearRowItemConfig(context, ImageType.fromString("tile"), R.integer.t1_column_count)

            else -> throw IllegalStateException(MessageFormat.format("{0} Not identified as a standard list entry template", entryTemplate))
        }

        // The span count is resolved from the resource id into an integer here, once per call.
        return getStandardRowConfig(context, standardItemConfigHelper, R.integer.standard_span_count)
    }

    /**
     * Only T_3, S_3 and B_3 are accepted, so a double row must use one of these. The row span
     * comes from standard_double_span_count, not the standard one.
     */
    private fun createStandardDoubleRowConfig(context: Context, entryTemplate: PageEntryTemplate): ListConfigHelper {
        val standardItemConfigHelper: ListItemConfigHelper
        when (entryTemplate) {
            PageEntryTemplate.T_3 -> standardItemConfigHelper = getStandardDoubleItemConfig(context, ImageType.fromString("tile"), R.integer.t1_column_count)
            PageEntryTemplate.S_3 -> standardItemConfigHelper = getStandardDoubleItemConfig(context, ImageType.fromString("square"), R.integer.s1_column_count)
            PageEntryTemplate.B_3 -> standardItemConfigHelper = getStandardDoubleItemConfig(context, ImageType.fromString("block"), R.integer.b1_column_count)
            else -> throw IllegalStateException(MessageFormat.format("{0} Not identified as a standard double list entry template", entryTemplate))
        }

        return getStandardRowConfig(context, standardItemConfigHelper, R.integer.standard_double_span_count)
    }

    /**
     * Every branch goes through getBrandedRowConfig, so every branded row comes back with
     * isPrePaginated set.
     */
    private fun createBrandedRowConfig(context: Context, entryTemplate: PageEntryTemplate): ListConfigHelper {
        val listConfigHelper: ListConfigHelper
        when (entryTemplate) {
            // PB_1 and SB_1 use a header item config whose header image is hero4x3, while the list
            // items keep their poster or square type.
            PageEntryTemplate.PB_1 -> listConfigHelper = getBrandedRowConfig(context, getRowWithHeaderItemConfig(
                    context, ImageType.fromString("poster"),
                    R.integer.p1_column_count, ImageType.fromString("hero4x3")), R.integer.standard_span_count)
            PageEntryTemplate.PB_2, PageEntryTemplate.PB_3, PageEntryTemplate.PB_4 -> listConfigHelper = getBrandedRowConfig(context,
                    getStandardItemConfig(context,
                            ImageType.fromString("poster"), R.layout.branded_list_item, R.integer.p1_column_count), R.integer.standard_span_count)
            // TB_1 passes standard_double_span_count both into the header item config and as the
            // row span, so the two stay equal.
            PageEntryTemplate.TB_1 -> listConfigHelper = getBrandedRowConfig(context,
                    getRowWithHeaderDoubleItemConfig(context,
                            ImageType.fromString("tile"), R.integer.t1_column_count,
                            ImageType.fromString("hero4x3"),
                            R.integer.standard_double_span_count), R.integer.standard_double_span_count)
            // Branded tile and square templates use their own branded column-count resources
            // instead of the standard ones.
            PageEntryTemplate.TB_2, PageEntryTemplate.TB_4, PageEntryTemplate.DRTB_4 -> listConfigHelper = getBrandedRowConfig(context,
                    getStandardItemConfig(context,
                            ImageType.fromString("tile"), R.layout.branded_list_item_with_metadata,
                            R.integer.tile_branded_column_count), R.integer.standard_span_count)
            PageEntryTemplate.TB_3 -> listConfigHelper = getBrandedRowConfig(context,
                    getStandardItemConfig(context,
                            ImageType.fromString("tile"), R.layout.branded_list_item,
                            R.integer.tile_branded_column_count), R.integer.standard_span_count)
            PageEntryTemplate.SB_1 -> listConfigHelper = getBrandedRowConfig(context,
                    getRowWithHeaderItemConfig(context,
                            ImageType.fromString("square"),
                            R.integer.s2_column_count, ImageType.fromString("hero4x3")),
                    R.integer.standard_span_count)
            PageEntryTemplate.SB_2, PageEntryTemplate.SB_3, PageEntryTemplate.SB_4 -> listConfigHelper = getBrandedRowConfig(context,
                    getStandardItemConfig(context, ImageType.fromString("square"),
                            R.layout.branded_list_item,
                            R.integer.square_branded_column_count), R.integer.standard_span_count)
            else -> throw IllegalStateException(MessageFormat.format("{0} Not identified as a Branded entry template", entryTemplate))
        }

        return listConfigHelper
    }

    /**
     * Only EPG4 is accepted; any other template throws after the column resource has been chosen.
     */
    fun createEPGRowConfig(context: Context, entryTemplate: PageEntryTemplate): ListConfigHelper {
        val epgColumnCount: Int
        // Holds an integer resource id, not a count. Tablets in landscape get
        // epg4_landscape_column_count, and phones or portrait tablets get epg4_column_count. The
        // orientation is read at call time, so a rotation needs a new call to take effect.
        epgColumnCount = if (UiUtils.isTablet(context) && DeviceUtils.getCurrentOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            R.integer.epg4_landscape_column_count
        } else {
            R.integer.epg4_column_count
        }
        // Compared by enum name, ignoring case.
        if (entryTemplate.toString().equals(PageEntryTemplate.EPG4.toString(), ignoreCase = true)) {
            return getStandardRowConfig(context, getStandardItemConfig(context,
                    ImageType.fromString("tile"), R.layout.epg4_list_item,
                    epgColumnCount), R.integer.standard_span_count)
        }
        throw IllegalStateException(MessageFormat.format("{0} Not identified as a channel list entry template", entryTemplate))
    }

    /**
     * spanConfig is resolved into the row's span count and also passed, as a resource id, to
     * getContinuousItemConfig.
     */
    private fun getContinuousRowConfig(context: Context, imageType: ImageType, spanConfig: Int): ListConfigHelper {
        val spanCount = UiUtils.getIntegerRes(context, spanConfig)
        val continuousItemConfigHelper = getContinuousItemConfig(context, imageType,
                spanConfig)
        // Whatever the item config set, itemColumns is then overwritten with cs_2_column_count. So
        // every continuous template, CS_1 to CS_4, ends up with the same item column count.
        continuousItemConfigHelper.itemColumns = UiUtils.getIntegerRes(context, R.integer.cs_2_column_count)
        return ListConfigHelper(continuousItemConfigHelper, spanCount)
    }

    // Maps the image type configured for the list's first item type to a continuous template
    private fun getCs5RowConfigTemplate(pageEntry: PageEntry, configActions: ConfigActions): PageEntryTemplate {
        // pageEntry.list is dereferenced without a null check, so callers must pass an entry whose
        // list is present. With no item types or no configured type, the result is CS_1.
        if (pageEntry.list.itemTypes != null && !pageEntry.list.itemTypes.isEmpty()) {
            val contentTypeKey = pageEntry.list.itemTypes[0]
            val configImageType = configActions
                    .getImageTypeFromConfig(contentTypeKey)
            if (!isNull(configImageType)) {
                // For example, "logo" or "wallpaper" gives CS_2, and any unrecognised non-missing
                // type also gives CS_2.
                when (configImageType) {
                    "poster" -> return PageEntryTemplate.CS_1
                    "tile" -> return PageEntryTemplate.CS_2
                    "logo" -> return PageEntryTemplate.CS_2
                    "wallpaper" -> return PageEntryTemplate.CS_2
                    "block" -> return PageEntryTemplate.CS_3
                    "square" -> return PageEntryTemplate.CS_4
                    else -> return PageEntryTemplate.CS_2
                }
            }
        }
        return PageEntryTemplate.CS_1
    }

    /**
     * H_5, H_6, DRH_6, CH1 and CHD1 use wallpaper images. Every other hero template uses hero3x1
     * on tablets and hero4x3 elsewhere. The helper is built without a span count, unlike the
     * standard and branded rows.
     */
    private fun getHeroCarousalRowConfig(context: Context, entryTemplate: PageEntryTemplate): ListConfigHelper {
        val heroListItemConfigHelper: ListItemConfigHelper

        when (entryTemplate) {
            PageEntryTemplate.H_5, PageEntryTemplate.H_6, PageEntryTemplate.DRH_6, PageEntryTemplate.CH1, PageEntryTemplate.CHD1 -> heroListItemConfigHelper = getHeroItemConfig(
                    context, ImageType.fromString("wallpaper"))
            else -> heroListItemConfigHelper = getHeroItemConfig(context, ImageType.fromString(
                    if (UiUtils.isTablet(context)) "hero3x1" else "hero4x3"))
        }

        return ListConfigHelper(heroListItemConfigHelper)
    }

    /**
     * Shared by the standard, double, branded and EPG builders. It reads the span resource into an
     * integer and pairs it with the item config.
     */
    private fun getStandardRowConfig(context: Context, listItemConfigHelper: ListItemConfigHelper, spanConfig: Int): ListConfigHelper {
        return ListConfigHelper(listItemConfigHelper,
                UiUtils.getIntegerRes(context, spanConfig))
    }

    /**
     * The flag is set on the helper after construction, so the returned object is marked
     * pre-paginated.
     */
    private fun getBrandedRowConfig(context: Context, listItemConfigHelper: ListItemConfigHelper, spanConfig: Int): ListConfigHelper {
        val prePaginatedListConfigHelper = getStandardRowConfig(context, listItemConfigHelper, spanConfig)
        prePaginatedListConfigHelper.isPrePaginated = true
        return prePaginatedListConfigHelper
    }

    /**
     * The raw template string must equal the enum's toString exactly. Case matters here, unlike
     * the EPG4 check in createEPGRowConfig.
     */
    private fun isCS1(pageEntry: PageEntry?): Boolean {
        return pageEntry != null && pageEntry.template != null && PageEntryTemplate.CS_1.toString() == pageEntry.template
    }

    /**
     * Same exact, case-sensitive string match as isCS1, but against CS_4.
     */
    private fun isCS4(pageEntry: PageEntry?): Boolean {
        return pageEntry != null && pageEntry.template != null && PageEntryTemplate.CS_4.toString() == pageEntry.template
    }
}
