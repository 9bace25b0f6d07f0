package axis.android.sdk.uicomponents.enums

import androidx.annotation.StringRes
import axis.android.sdk.uicomponents.R

/** Access services a media file may offer; accessibilityType is the service name the files carry. */
enum class AccessibilityTypeEnum(val accessibilityType: String) {
    STANDARD_VIDEO("StandardVideo"),
    AUDIO_DESCRIPTION("AudioDescription"),
    SPOKEN_SUBTITLES("SpokenSubtitles"),
    SIGN_LANGUAGE("SignLanguage"),
    HARDCODED_SUBTITLE("HardcodedSubtitle"),
    DR_SYN("Synstolkning");

    companion object {
        @JvmStatic
        fun fromString(value: String?): AccessibilityTypeEnum? = values().firstOrNull { it.accessibilityType.equals(value, true) }
    }
}

/** Subtitle track kinds, by the language name the tracks carry. */
enum class SubtitleTypeEnum(val subtitleType: String) {
    DANISH_LANGUAGE_SUBTITLES("DanishLanguageSubtitles"),
    FOREIGN_LANGUAGE_SUBTITLES("ForeignLanguageSubtitles"),
    COMBINED_LANGUAGE_SUBTITLES("CombinedLanguageSubtitles")
}

/** Subtitle track kinds as cast media tracks name them. */
enum class ChromecastSubtitleTypeEnum(val subtitleType: String) {
    DANISH_LANGUAGE_SUBTITLES("DanishLanguageSubtitles"),
    FOREIGN_LANGUAGE_SUBTITLES("ForeignLanguageSubtitles")
}

/** How an item is presented, by its PresentationTypeCode custom field. */
enum class PresentationType(val value: String) {
    STANDALONE("standalone"),
    SHOW("show"),
    ONGOING("ongoing"),
    NEWS("news"),
    CURRENT_AFFAIRS("current_affairs");

    companion object {
        @JvmStatic
        fun getByValue(value: String?): PresentationType? = values().firstOrNull { it.value.equals(value, true) }
    }
}

/** Captions of the play button, by the caption code of the item's call to action. */
enum class PlayButtonText(val code: String, @StringRes val textRes: Int) {
    WATCH("watch", R.string.hero_play_now),
    PLAY_LATEST("play_latest", R.string.hero_play_latest),
    RESUME("resume", R.string.btn_main_action_resume),
    WATCH_LIVE("watch_live", R.string.btn_main_action_watch_live);

    companion object {
        /** The string resource of the caption of the code; the plain play caption when unknown. */
        @JvmStatic
        @StringRes
        fun getTranslatedString(code: String?): Int = (values().firstOrNull { it.code.equals(code, true) } ?: WATCH).textRes
    }
}
