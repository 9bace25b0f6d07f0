/*
 * A plain three-value enum with no data; ordinals follow declaration order, with CONNECTED first.
 */
package axis.android.sdk.app.player

/**
 * Whether a cast device is connected, being connected to, or not.
 */
enum class CastConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
