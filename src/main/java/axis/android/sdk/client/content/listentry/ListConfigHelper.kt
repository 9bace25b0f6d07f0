/*
 * Mutable list layout flags, defaulting to one horizontal retained row; the secondary constructor
 * overrides only gridItems.
 */
package axis.android.sdk.client.content.listentry

class ListConfigHelper(var listItemConfigHelper: ListItemConfigHelper) {
    var gridItems = 1

    var isHorizontal = true

    var isRetained = true

    var isPrePaginated = false

    var isSnapped = false

    var isAdapterUpdatable = false

    constructor(listItemConfigHelper: ListItemConfigHelper, gridItems: Int) : this(listItemConfigHelper) {
        this.gridItems = gridItems
    }
}
