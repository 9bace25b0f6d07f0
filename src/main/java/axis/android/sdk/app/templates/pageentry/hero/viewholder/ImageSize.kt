package axis.android.sdk.app.templates.pageentry.hero.viewholder

/**
 * Width and height of an image view, in pixels.
 */
data class ImageSize(val width: Int = 0, val height: Int = 0)
