/*
 * Opaque ARGB palette that the shared text styles draw from; among the greys, a higher number
 * means a lighter shade, from 333333 at 10 to F3F0EF at 70.
 */
package axis.android.sdk.dr.composables.theme

import androidx.compose.ui.graphics.Color

val NeutralGrey10 = Color(0xFF333333)
val NeutralGrey20 = Color(0xFF676767)
val NeutralGrey30 = Color(0xFF7F7F7F)
val NeutralGrey40 = Color(0xFFC9C9C9)
val NeutralGrey50 = Color(0xFFDBDBDB)
val NeutralGrey70 = Color(0xFFF3F0EF)
val YellowOne = Color(0xFFFFC800)
val YellowTwo = Color(0xFFFFB200)
val YellowThree = Color(0xFFE4FF17)
val Black = Color(0xFF000000)
val WhiteOne = Color(0xFFFFFFFF)
