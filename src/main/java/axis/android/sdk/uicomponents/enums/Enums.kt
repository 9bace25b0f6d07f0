package axis.android.sdk.uicomponents.enums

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
enum class PlayButtonText(val code: String, val text: String) {
    WATCH("watch", "Se nu"),
    RESUME("resume", "Fortsæt"),
    WATCH_LIVE("watch_live", "Se live"),
    WATCH_TRAILER("watch_trailer", "Se trailer");

    companion object {
        /** The caption of the code; the code itself when unknown. */
        @JvmStatic
        fun getTranslatedString(code: String?): String? = values().firstOrNull { it.code.equals(code, true) }?.text ?: code
    }
}
