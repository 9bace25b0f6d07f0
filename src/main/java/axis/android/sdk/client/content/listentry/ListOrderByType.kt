/*
 * Each constant's toString gives the hyphenated API string, such as a-z, not its name.
 */
package axis.android.sdk.client.content.listentry

/**
 * Sort key of a list (the `order_by` query value).
 */
enum class ListOrderByType(private val value: String) {
    A_TO_Z("a-z"),
    DATE_ADDED("date-added"),
    RELEASE_YEAR("release-year");

    override fun toString() = value
}
