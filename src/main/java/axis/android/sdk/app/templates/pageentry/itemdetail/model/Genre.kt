package axis.android.sdk.app.templates.pageentry.itemdetail.model

/**
 * A genre of an item: its display title and the path of its page.
 */
data class Genre(val title: String?, val path: String?)
