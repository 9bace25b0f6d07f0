package axis.android.sdk.common.extension

import kotlin.math.roundToLong

/**
 * Rounds to two decimals, e.g. 0.7449 gives 0.74.
 */
fun Double.round(): Double = (this * 100).roundToLong() / 100.0
