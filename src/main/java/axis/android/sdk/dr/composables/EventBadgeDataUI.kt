/*
 * Draws a colored event badge with text and, for live events, a pulsing red indicator before the
 * text. BadgeContainer picks its spacing and indicator size from dimension resources based on
 * isLive and isTV. The composable EventPulseView wraps a classic Android view through AndroidView.
 * The previews show the non-live badge, the live badge and the bare indicator.
 */
package axis.android.sdk.dr.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import axis.android.sdk.dr.composables.theme.drPublikFontFamily
import axis.android.sdk.uicomponents.R

/**
 * isTV only changes the indicator size, so it has no effect when isLive is false.
 */
@Composable
fun BadgeContainer(modifier: Modifier = Modifier,
                   badgeText: String,
                   isLive: Boolean,
                   backgroundColor: Color,
                   isTV: Boolean = false) {

   // The caller's modifier is applied before the background, so any padding the caller passes sits
   // outside the colored area.
   Column(modifier = modifier
            .background(backgroundColor)) {

        // The row inset differs by state. For non-live badges the text's own start padding below
        // adds to this inset, so the total gap is event_badge_non_live_padding plus
        // event_badge_text_non_live_padding.
        Row(modifier = if (isLive) Modifier.padding(start = dimensionResource(id = R.dimen.event_badge_live_padding))
            else Modifier.padding(start = dimensionResource(id = R.dimen.event_badge_non_live_padding)), verticalAlignment = Alignment.CenterVertically) {

            if (isLive) {

               // The indicator is only sized and centered here. Its visible color comes from the
               // wrapped view, so the background is kept transparent.
               val pulseSize = if (isTV) {
                    Modifier
                        .size(dimensionResource(id = R.dimen.event_badge_live_indicator_size_tv))
                        .align(Alignment.CenterVertically)
                        .background(Color.Transparent)
                }else {
                    Modifier
                        .size(dimensionResource(id = R.dimen.event_badge_live_indicator_size))
                        .align(Alignment.CenterVertically)
                        .background(Color.Transparent)
                }

                EventPulseView(modifier = pulseSize)
            }

            // When live, this start padding separates the text from the indicator. When not live,
            // it adds to the row's inset.
            val layoutModifierParts =
                if (isLive) {
                    Modifier.padding(start = dimensionResource(id = R.dimen.event_badge_live_padding))
                } else {
                    Modifier.padding(start = dimensionResource(id = R.dimen.event_badge_text_non_live_padding))
                }

           Text(
               text = badgeText,
               modifier = Modifier
                   .align(Alignment.CenterVertically)
                   .then(layoutModifierParts)
                   .padding(
                       top = dimensionResource(id = R.dimen.event_badge_padding),
                       end = dimensionResource(id = R.dimen.event_badge_padding_end),
                       bottom = dimensionResource(id = R.dimen.event_badge_padding)
                   ),
               color = Color.White,
               fontSize = dimensionResource(id = R.dimen.drtb4_badge_text_size).value.sp,
               fontWeight = FontWeight.SemiBold,
               fontFamily = drPublikFontFamily
           )

        }
    }
}

@Composable
fun EventPulseView(modifier: Modifier = Modifier) {
    // The three-argument call builds the Android view class rather than recursing into this
    // composable. The factory runs only when AndroidView creates the view, so the color is set and
    // start is called once per created view, not on every recomposition.
    val eventPulseViewFactory = { context: Context -> EventPulseView(context, null, 0).apply {
        setPulseColor(Color.Red.toArgb()).apply {
            start()
        }
    } }

    // No update block is given, so later recompositions never change the view's color or state.
    AndroidView(
        factory = eventPulseViewFactory,
        modifier = modifier
    )
}

@Preview
@Composable
fun BadgeContainerPreview() {
    // Previews the non-live path, which has no indicator.
    BadgeContainer(badgeText = "Kommer", isLive = false, backgroundColor = Color.Black)
}

@Preview
@Composable
fun LiveBadgeContainerPreview() {
    // Previews the live path with the indicator.
    BadgeContainer(badgeText = "LIVE", isLive = true, backgroundColor = Color(Color.Red.toArgb()))
}

@Preview
@Composable
fun EventPulseViewPreview() {
    // The black background and 8dp size make the indicator visible on its own.
    EventPulseView(modifier = Modifier
        .size(8.dp)
        .background(Color.Black))
}
