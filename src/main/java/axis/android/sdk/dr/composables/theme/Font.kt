/*
 * Builds one font family from six bundled font resources, plus five text styles for the mobile EPG
 * dialog that each pair that family with a palette color, size and line height.
 */
package axis.android.sdk.dr.composables.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import axis.android.sdk.uicomponents.R

/**
 * Compose matches a requested weight and style against these entries; only Bold and SemiBold have
 * italic faces, so an italic Light or Normal request has no exact match.
 */
val drPublikFontFamily = FontFamily(
        Font(R.font.drpublik_light, FontWeight.Light),
        Font(R.font.drpublik_regular, FontWeight.Normal),
        Font(R.font.drpublik_bold, FontWeight.Bold),
        Font(R.font.drpublik_bolditalic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.drpublik_semibold, FontWeight.SemiBold),
        Font(R.font.drpublik_semibolditalic, FontWeight.SemiBold, FontStyle.Italic)
)
val epgDialogMobileTitleStyle = TextStyle(
        color = Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = drPublikFontFamily,
        lineHeight = 24.sp
)
val epgDialogMobileTimeStyle = TextStyle(
        color = NeutralGrey20,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = drPublikFontFamily,
        lineHeight = 20.sp
)
/**
 * Holds the same values as epgDialogMobileTimeStyle.
 */
val epgDialogClassificationRatingMobileStyle = TextStyle(
        color = NeutralGrey20,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = drPublikFontFamily,
        lineHeight = 20.sp
)
val epgDialogDescriptionMobileStyle = TextStyle(
        color = NeutralGrey10,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = drPublikFontFamily,
        lineHeight = 20.sp
)
/**
 * W600 is the same numeric weight as FontWeight.SemiBold, so this resolves to the semibold face;
 * the text is white and centered.
 */
val epgDialogButtonTextStyle = TextStyle(
        color = WhiteOne,
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = drPublikFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
)
