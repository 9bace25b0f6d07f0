package axis.android.sdk.app.player

/**
 * What the connected cast device plays compared with the screen's item.
 */
enum class MediaClientState {
    CASTING_THE_SAME_ITEM,
    CASTING_DIFFERENT_ITEM,
    NOT_CASTING
}
