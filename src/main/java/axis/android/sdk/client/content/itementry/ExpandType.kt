/*
 * Each expand option carries the lowercase string sent to the API, and toString returns that
 * string, not the constant name.
 */
package axis.android.sdk.client.content.itementry

/**
 * How much of an item's family the API includes (the `expand` query value).
 */
enum class ExpandType(private val value: String) {
    ALL("all"),
    CHILDREN("children"),
    PARENT("parent"),
    ANCESTORS("ancestors");

    override fun toString() = value
}
