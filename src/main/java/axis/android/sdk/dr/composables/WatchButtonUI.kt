/*
 * Draws a Compose Material watch button: an icon plus an uppercased one-line label, or a spinner
 * while loading. The caller owns the text, loading flag and click callback. The composable picks
 * size, icon and colors from the tablet and live flags and from resources and theme values. A
 * preview renders the phone, non-live, idle form.
 */
package axis.android.sdk.dr.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.dr.composables.theme.drPublikFontFamily
import axis.android.sdk.dr.composables.theme.WhiteOne
import axis.android.sdk.uicomponents.R
import java.util.Locale

@Composable
fun WatchButton(
    buttonText: String,
    isLoading: Boolean,
    onClick: () -> Unit,
    isTablet: Boolean,
    isLive: Boolean = false,
    contentDescription: String? = null,
    isTV: Boolean = false
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed: Boolean = interactionSource.collectIsPressedAsState().value
    val buttonColor = if (isPressed) colorResource(id = R.color.ripple_color_primary_btn)
    else colorResource(id = R.color.ruddy)
    // Only the background color is overridden, so content color and the disabled colors stay at
    // the Material defaults.
    val btnColors = ButtonDefaults.buttonColors(backgroundColor = buttonColor)
    var focusedBorder by remember { mutableStateOf(false) }


    // The layout depends on two flags. A tablet gets a content-wide button at the default button
    // height, whatever isLive says. A phone gets the live height, content-wide when isLive is true
    // and full-width when it is false. For example, isTablet=false and isLive=false gives
    // fillMaxWidth at live_btn_height.
    Button(
        onClick = onClick,
        modifier =
        if (isTablet) Modifier
            .wrapContentWidth()
            .height(dimensionResource(id = R.dimen.btn_height_default))
        else {
            if (isLive) {
                Modifier
                    .height(dimensionResource(id = R.dimen.live_btn_height))
                    .wrapContentWidth()
                    .semantics(mergeDescendants = false) {
                        contentDescription.isNotNullOrEmpty()
                    }
            }
            else
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.live_btn_height))
                    .semantics(mergeDescendants = false) {
                        contentDescription.isNotNullOrEmpty()
                    }
        },
        colors = btnColors
    ) {
        // The onClick callback is passed whether or not isLoading is set, so the button can still
        // be tapped while the spinner shows.
        if (!isLoading) {
            // Live content shows the ic_wfs_left icon. Everything else shows the play arrow, so
            // the text alone does not tell the two apart.
            val iconId = if (isLive) R.drawable.ic_wfs_left else R.drawable.ic_epg_play_arrow
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.watch_button_icon_start_margin),
                    end = dimensionResource(id = R.dimen.watch_button_icon_end_margin)
                ),
                tint = Color.White
            )

            // The label is uppercased with the device's default locale, so "Afspil nu" becomes
            // "AFSPIL NU". The result can differ between locales with special casing rules. With
            // maxLines = 1, a long label is cut off rather than wrapped.
            Text(
                text = buttonText.uppercase(Locale.getDefault()),
                modifier = Modifier.align(Alignment.CenterVertically)
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.btn_padding_start_end),
                        end = dimensionResource(id = R.dimen.btn_padding_start_end)
                    ),
                color = WhiteOne,
                fontSize = dimensionResource(id = R.dimen.btn_txt_size_default).value.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = drPublikFontFamily,
                letterSpacing = Dimens.letterSpacingDefault,
                maxLines = 1
            )
        } else {
            // The spinner replaces the icon and label entirely and is centred vertically in the
            // button's row. It is sized by progress_bar_size, not by the label's font.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(id = R.dimen.progress_bar_size))
                    .align(Alignment.CenterVertically),
                color = WhiteOne,
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
fun WatchButtonPreview() {
    // The positional arguments are buttonText, isLoading=false, a no-op onClick and
    // isTablet=false. The defaults give the full-width, non-live phone layout with the play arrow.
    WatchButton("Afspil nu", false, {}, false)
}
