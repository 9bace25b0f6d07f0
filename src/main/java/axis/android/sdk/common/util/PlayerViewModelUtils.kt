/*
 * Decides whether the chain-play countdown may show: a trailer or a zero countdown setting gives
 * false, any other case true.
 */
package axis.android.sdk.common.util

import axis.android.sdk.service.model.ItemSummary

object PlayerViewModelUtils {

    fun shouldShowCountDown(position: Long, duration: Long, chainPlayCountdown: Int, item: ItemSummary.TypeEnum): Boolean {
        if (item == ItemSummary.TypeEnum.TRAILER) {
            return false
        }

        if (chainPlayCountdown == 0) {
            return false
        }

        return true
    }

}
