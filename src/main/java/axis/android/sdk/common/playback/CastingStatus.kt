/*
 * Five singleton states, so a when over them is exhaustive and each can be compared by identity.
 */
package axis.android.sdk.common.playback

/**
 * Cast state as seen by a player screen: whether a device is connected and what it plays.
 */
sealed class CastingStatus {
    object NotConnected : CastingStatus()
    object Connecting : CastingStatus()
    object ConnectedNotCasting : CastingStatus()
    object ConnectedCastingTheSameItem : CastingStatus()
    object ConnectedCastingDifferentItem : CastingStatus()
}
