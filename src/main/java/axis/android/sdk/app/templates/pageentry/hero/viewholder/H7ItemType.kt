/*
 * Maps each slot of an H7 unit to its four view ids, so code can find a slot's views by looping
 * over the constants.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import androidx.annotation.IdRes
import axis.android.sdk.app.R

/**
 * The three slots of one H7 grid unit, each with the ids of its views in the unit layout.
 */
enum class H7ItemType(
    @IdRes val gridItemParentId: Int,
    @IdRes val imgContainerId: Int,
    @IdRes val txtTitleId: Int,
    @IdRes val imgGradientId: Int
) {
    /**
     * values() yields HERO, SUBHERO_1 and SUBHERO_2 in this order, matching the views numbered 1,
     * 2 and 3.
     */
    HERO(R.id.grid_item_1, R.id.img_item_1, R.id.txt_grid_item1, R.id.img_gradient_1),
    SUBHERO_1(R.id.grid_item_2, R.id.img_item_2, R.id.txt_grid_item2, R.id.img_gradient_2),
    SUBHERO_2(R.id.grid_item_3, R.id.img_item_3, R.id.txt_grid_item3, R.id.img_gradient_3)
}
