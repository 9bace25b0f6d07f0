/*
 * Shared constants, mostly string values that name item detail, schedule, badge, channel and video
 * fields, plus a Long delay and a text separator.
 */
package axis.android.sdk.client.page

object ItemDetailConstants {
    const val NO_SCHEDULE_TITLE = "noScheduleTitle_max39char"
    const val NO_SCHEDULE_SYNOPSIS = "noScheduleText_max145char"
    const val BROADCAST_TIME_DK = "BroadcastTimeDK"
    const val EPG_CHANNEL_HEX_COLOR = "channelHexColour"
    const val EPG_CHANNEL_BG_COLOR = "epg_channel_bg_color"

    const val BADGE_BACKGROUND_COLOR = "BadgeBackgroundColour_HexCode"
    const val BADGE_TEXT_COLOR = "BadgeTextColour_HexCode"
    const val LINK_BADGE_TEXT = "LinkTextBadge_Max_20_Characters"

    const val CHANNEL_GROUPS = "CHANNEL_GROUPS"
    const val AVAILABLE_FROM = "AvailableFrom"
    /**
     * Declared as a Long literal, so it can be passed where a Long delay is expected without
     * conversion.
     */
    const val FOCUS_DELAY = 200L

    /**
     * Each HLS URL name has a matching Eu variant, both with and without subtitles, giving four
     * URL names in all.
     */
    const val VIDEO_URL = "hlsURL"
    const val VIDEO_URL_EU = "hlsURLEu"

    const val VIDEO_URL_URL_WITH_SUBTITLE = "hlsWithSubtitlesURL"
    const val VIDEO_URL_URL_WITH_SUBTITLE_EU = "hlsWithSubtitlesURLEu"

    const val RECTIFICATION_TEXT = "RectificationText"
    const val CLASSIFICATION_RATING = "ClassificationRating"
    const val PRESENTATION_TYPE = "PresentationTypeCode"
    const val CONTENT_UNIVERSES = "ContentUniverses"
    const val PRIMARY_CONTENT_UNIVERSE = "PrimaryContentUniverse"
    const val ACCESS_SERVICES_OFFERED = "AccessServicesOffered"
    const val EPISODE_CONTEXTUAL_TITLE_DETAILS = "ContextualTitleExtraDetails"
    const val BRANDING_CHANNEL_DISPLAY_NAME = "BrandingChannelDisplayName"

    const val TITLE_EXTRA_DETAILS = "TitleExtraDetails"
    const val PLAY_BUTTON_EXTRA_DETAILS = "PlayButtonExtraDetails"
    const val BRANDING_CHANNEL_SHORT = "BrandingChannelShort"
    /**
     * The spaces are part of the value, so joining "Drama" and "Comedy" with it gives "Drama |
     * Comedy".
     */
    const val PIPE_OPERATOR = " | "

    const val DISPLAY_CATEGORY = "DisplayCategory"

    const val VIDEOLOOP_SHORT_VIDEO_URL = "ShortVideoUrl"

    const val PRODUCTION_COUNTRY = "ProductionCountry"
    const val EXTRA_DETAILS = "ExtraDetails"

}
