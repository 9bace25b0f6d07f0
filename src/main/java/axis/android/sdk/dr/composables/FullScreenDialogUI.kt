/*
 * Shows a modal dialog with a title, a subtitle and two actions, plus an IDE preview that renders
 * it with sample text. FullScreenDialog keeps no state of its own: the caller decides whether it
 * is composed and learns of every user choice through three callbacks. Tapping an action or
 * dismissing therefore leaves the dialog on screen until the caller stops composing it. All
 * spacing, text sizes and colours come from shared dimension and colour resources, and all text
 * uses the theme's font family.
 */
package axis.android.sdk.dr.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import axis.android.sdk.dr.composables.theme.drPublikFontFamily
import axis.android.sdk.uicomponents.R

/**
 * Appears only while it is part of composition. onDismiss runs when the platform dialog asks to
 * close, such as on a back press or an outside tap under Dialog's default properties. The text
 * link calls onAction1Click and the filled button calls onAction2Click.
 */
@Composable
fun FullScreenDialog(
    title: String,
    subtitle: String,
    action1ButtonTitle: String,
    action2ButtonTitle: String,
    onDismiss: () -> Unit,
    onAction1Click: () -> Unit,
    onAction2Click: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The padding is applied before the background, so the outer margin stays transparent
            // around the white panel rather than being painted white.
            Column(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.toast_msg_side_margin))
                    .wrapContentWidth()
                    .align(Alignment.Center)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title has the side margin on its start, top and end, but a separate
                // top-margin dimension below it. That sets the gap to the subtitle apart from the
                // outer spacing. Centre alignment acts only within the text's own measured width,
                // so it shows mainly when the title wraps onto several lines. Font sizes take a
                // dimension's numeric value and reuse it as sp, so a 16dp resource becomes 16sp.
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.toast_msg_side_margin),
                        top = dimensionResource(R.dimen.toast_msg_side_margin),
                        end = dimensionResource(R.dimen.toast_msg_side_margin),
                        bottom = dimensionResource(R.dimen.toast_msg_top_margin)
                    ),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = dimensionResource(R.dimen.dialog_text_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = drPublikFontFamily
                    )
                )
                // There is no top padding because the title's bottom padding already gives the
                // gap. The subtitle is left-aligned, unlike the centred title.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.toast_msg_side_margin),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.toast_msg_side_margin),
                        bottom = dimensionResource(R.dimen.toast_msg_side_margin)
                    ),
                    textAlign = TextAlign.Left,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = dimensionResource(R.dimen.toast_text_size).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = drPublikFontFamily
                    )
                )
                // The bottom padding reuses the dialog text-size dimension as a spacing value, so
                // changing that resource moves both the title size and this gap.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            start = dimensionResource(R.dimen.toast_msg_side_margin),
                            top = 0.dp,
                            end = dimensionResource(R.dimen.toast_msg_side_margin),
                            bottom = dimensionResource(R.dimen.dialog_text_size)
                        ),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first action is a plain clickable Text rather than a Button, so it draws
                    // no button background. uppercase() uses Kotlin's locale-independent mapping.
                    Text(
                        text = action1ButtonTitle.uppercase(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .clickable { onAction1Click() },
                        color = colorResource(R.color.ruddy_alert_text),
                        fontSize = dimensionResource(R.dimen.btn_txt_size_default).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = drPublikFontFamily
                    )
                    // Puts a fixed gap, taken from a spinner spacing dimension, between the text
                    // link and the button.
                    Spacer(modifier = Modifier.width(width = dimensionResource(id = R.dimen.spinner_item_image_text_space)))
                    // The zero corner radius gives the filled button square corners.
                    Button(
                        onClick = { onAction2Click() },
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.ruddy),
                            contentColor = colorResource(R.color.white_one)
                        )
                    ) {
                        Text(
                            text = action2ButtonTitle.uppercase(),
                            fontSize = dimensionResource(R.dimen.btn_txt_size_default).value.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = drPublikFontFamily
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with no-op callbacks. The first label is already uppercase and shows unchanged, while
 * "Log in" is shown as "LOG IN".
 */
@Preview
@Composable
fun FullScreenDialogPreview() {
    FullScreenDialog(
        title = "Title",
        subtitle = "SubTitle",
        action1ButtonTitle = "SE PROGRAMSIDE",
        action2ButtonTitle = "Log in",
        onDismiss = {},
        onAction1Click = {},
        onAction2Click = {}
    )
}
