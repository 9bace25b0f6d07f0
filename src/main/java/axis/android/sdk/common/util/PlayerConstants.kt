package axis.android.sdk.common.util

object PlayerConstants {
    const val PAGE_ENTRY_ITEM = "page_entry_item"
    const val ARG_VIDEOS = "videos"
    const val ARG_VIDEO_URL = "video_url"
    const val ARG_IS_VIDEO_GUIDE_ASSET = "is_video_guide_asset"
    const val ARG_STREAM_TYPE = "stream_type"
    const val ARG_IS_LIVE_TO_VOD = "is_live_to_vod"
    const val ARG_VIDEO_ITEM = "video_item"

    const val FORMAT_MPD = "video/mpd"
    const val FORMAT_HLS = "video/hls"

    const val UPDATE_PROGRESS_DELAY = 1000L

    /**
     * Must stay distinct from other request codes handled by the same screen.
     */
    const val REQUEST_CODE_FULL_SCREEN_PLAYER = 10003

    const val MAX_RELATED_ITEMS = 24

    const val MAX_ENDBOARD_ITEMS_EPISODE = 3
    const val MAX_ENDBOARD_ITEMS_MOVIE = 3
    /**
     * The margin multiplier determines the fraction of the seekbar width to
     * which live fragment margins should be set whenever the seekbar is hidden.
     * The multiplier is used to properly locate live labels by overriding the
     * initial margins specified in the live fragment layout.
     */
    const val LIVE_MARGIN_MULTIPLIER = 0.45f

    /**
     * The margin multiplier determines the fraction of the seekbar width to
     * which vod time fragment margins should be set whenever the seekbar is hidden.
     * The multiplier is used to properly locate live labels by overriding the
     * initial margins specified in the live fragment layout.
     */
    const val VOD_MARGIN_MULTIPLIER = 0.35f
    /**
     * Smaller variant of VOD_MARGIN_MULTIPLIER: 0.3 of the seekbar width instead of 0.35.
     */
    const val VOD_MARGIN_MULTIPLIER_LONG_DESC = 0.3f

    /**
     * Controller show timeout in milliseconds.
     */
    const val CONTROLLER_SHOW_TIMEOUT_MS = 4000

    /**
     * A zero timeout, used to keep the controller from hiding on its own.
     */
    const val CONTROLLER_SHOW_TIMEOUT_NO_HIDE = 0

    const val DURATION_MINIMISE_ANIMATION = 500

    const val CALLBACK_ITEM_ID = "callback_item_id"
    const val CALLBACK_AUTO_PLAY = "callback_auto_play"

    const val ARG_IS_LIVE = "is_live"

    const val ARG_LIVE_CHANNELS_LIST_ID = "live_channels_list_id"

    /**
     * Preference value meaning that no profile ID is set, so it must never equal a real profile
     * ID.
     */
    const val NO_PROFILE_ID_SET_PREFERENCE = "not_set"

    const val WATCH_PROGRESS_INTERVAL = 500L

    /**
     * Tag for error dialog
     */
    const val ERROR_DIALOG_TAG = "player_error_dialog"

    const val DEBUG_OVERLAY_DELAY = 6000L
}
