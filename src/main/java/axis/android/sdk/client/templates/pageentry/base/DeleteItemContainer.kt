package axis.android.sdk.client.templates.pageentry.base

/**
 * A card the user removed from a list row: its adapter position and item id.
 */
data class DeleteItemContainer(val position: Int, val itemId: String)
