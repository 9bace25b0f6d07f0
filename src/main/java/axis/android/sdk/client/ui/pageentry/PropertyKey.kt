/*
 * Names the custom fields of a page entry. Each constant carries the field's exact JSON key, which
 * PageEntryProperties uses for a case-sensitive map lookup, so a key spelled differently in the
 * data is not found.
 */
package axis.android.sdk.client.ui.pageentry

/**
 * Keys of the custom fields a page entry carries.
 */
enum class PropertyKey(val propertyKey: String) {
    ALT_TEXT("altText"),
    ASPECT_RATIO("aspectRatio"),
    ASSET_TITLE_POSITION("assetTitlePosition"),
    AUTH0_URL("auth0Url"),
    AUTO_CYCLE("autoCycle"),
    BACKGROUND_COLOR("backgroundColor"),
    BREAKOUT_BOTTOM("breakoutBottom"),
    BREAKOUT_LEFT("breakoutLeft"),
    BREAKOUT_TOP("breakoutTop"),
    CAPTION("caption"),
    CHANNEL_COLOR("channelColor"),
    CUSTOM_TAG_LINE("customTagLine"),
    DESCRIPTION("description"),
    DISPLAY_FILTER("displayFilter"),
    ENABLE_LIST_DETAIL("enableListDetail"),
    EPISODE_DESCRIPTION("episodeDescription"),
    EPISODE_THUMBNAIL("episodeThumbnail"),
    HEIGHT("height"),
    IMAGE_HORIZONTAL_ALIGNMENT("imageHorizontalAlignment"),
    IMAGE_POSITION_NARROW_SCREENS("imagePositionNarrowScreens"),
    IMAGE_POSITION_WIDE_SCREENS("imagePositionWideScreens"),
    IMAGE_TEXT("imageText"),
    IMAGE_VERTICAL_SPACING("imageVerticalSpacing"),
    IMAGE_WIDTH("imageWidth"),
    LINK("link"),
    MORE_LINK_URL("moreLinkUrl"),
    SAS_FORMAT_ID("sasFormatId"),
    SAS_KEYWORDS("sasKeywords"),
    SAS_PAGE_NAME("sasPageName"),
    SAS_SITE_ID("sasSiteId"),
    SEASON_DESCRIPTION("seasonDescription"),
    SUB_HEADING("subHeading"),
    TEXT_COLOR("textColor"),
    TEXT_HORIZONTAL_ALIGNMENT("textHorizontalAlignment"),
    TEXT_VERTICAL_ALIGNMENT("textVerticalAlignment"),
    TITLE("title"),
    TITLE_ANONYMOUS("titleAnonymous"),
    TITLE_AUTHENTICATED("titleAuthenticated"),
    /**
     * Listed out of alphabetical order; reordering the constants changes their ordinal values.
     */
    SEASON_ORDER("seasonOrder"),
    WIDTH_PERCENTAGE("widthPercentage");

    /**
     * toString gives the JSON key rather than the constant name, so ALT_TEXT prints as "altText"
     * in string templates and logs.
     */
    override fun toString(): String = propertyKey
}
