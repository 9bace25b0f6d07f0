/*
 * Holds shared text-dimension constants; letter spacing defaults to zero.
 */
package axis.android.sdk.dr.composables

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

object Dimens {
    val letterSpacingDefault: TextUnit = 0.em
}
