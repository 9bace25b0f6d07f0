/*
 * Implemented by the owner of the H7 row; onItemTouched carries no item, only the fact that a
 * touch occurred.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import axis.android.sdk.service.model.ItemSummary

/**
 * Events of one H7 grid item.
 */
interface H7ItemListener {
    fun onItemClicked(itemSummary: ItemSummary)

    fun onItemTouched()
}
