/*
 * Lists endboard stages, including picture-in-picture transitions, rating blocking and next-item
 * preparation.
 */
package axis.android.sdk.player

enum class EndboardStatus {
    NO_ENDBOARD,
    PIP_MINIMIZING,
    PIP_MAXIMIZING,
    BACK_FROM_PIP,
    ENDBOARD_READY,
    RATING_BLOCKING,
    RATING_FADING,
    PREPARING_NEXT,
    ENDBOARD_SHOWING
}
