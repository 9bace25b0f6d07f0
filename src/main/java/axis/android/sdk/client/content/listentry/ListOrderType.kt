/*
 * toString gives the short API value, asc or desc, instead of the constant name.
 */
package axis.android.sdk.client.content.listentry

/**
 * Sort direction of a list (the `order` query value).
 */
enum class ListOrderType(private val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    override fun toString() = value
}
