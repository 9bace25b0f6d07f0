/*
 * Lays out the body of a program-details dialog in Jetpack Compose as a vertical stack: a header
 * with the title and a close icon, a row with the time and an optional rating badge, an optional
 * category line, the description, and an optional full-width action button. EpgDialogUI holds no
 * state of its own. Every text and visibility choice comes from its parameters, and both clicks go
 * straight to caller lambdas, so the host decides what closing or opening the program does. The
 * preview renders it with fixed sample values.
 */
package axis.android.sdk.dr.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import axis.android.sdk.dr.composables.theme.epgDialogClassificationRatingMobileStyle
import axis.android.sdk.dr.composables.theme.epgDialogDescriptionMobileStyle
import axis.android.sdk.dr.composables.theme.epgDialogMobileTimeStyle
import axis.android.sdk.dr.composables.theme.epgDialogMobileTitleStyle
import axis.android.sdk.uicomponents.R

/**
 * The optional parts are chosen from the arguments. A null or empty classificationRating hides the
 * rating badge, and a null or empty category hides the category line. ratingAccessibility is read
 * only while the badge is shown. The button appears only when isOnClickGoToProgramVisible is true.
 * Both click lambdas default to doing nothing, so without them the close icon and button respond
 * to taps without any effect.
 */
@Composable
fun EpgDialogUI(
    title: String,
    time: String,
    classificationRating: String?,
    ratingAccessibility: String?,
    category: String?,
    description: String,
    titleDescription: String,
    onClickGoToProgram: () -> Unit = {},
    onClickCancel: () -> Unit = {},
    isOnClickGoToProgramVisible: Boolean,
    buttonLabel: @Composable RowScope.() -> Unit = { GoToProgramButtonText() },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ConstraintLayout(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The two references let the title be constrained against the close icon, which a
                // plain Row with fixed widths could not express as neatly.
                val (
                    titleRef,
                    closeRef,
                ) = createRefs()
                Text(
                    modifier =
                    Modifier
                        .constrainAs(titleRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // Ending the title at the icon's start and using fillToConstraints
                            // gives the title only the width left beside the icon. A long title
                            // then wraps to at most two lines and ends with an ellipsis instead of
                            // running under the close icon.
                            end.linkTo(closeRef.start)
                            width = Dimension.fillToConstraints
                        }
                        .semantics { contentDescription = titleDescription }
                        .padding(end = 8.dp),
                    text = title,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = epgDialogMobileTitleStyle
                )

                // The icon is pinned to the top-end corner. Its content description is null, so
                // screen readers get no label for it.
                Icon(
                    modifier =
                    Modifier
                        .constrainAs(closeRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .wrapContentSize()
                        .padding(start = 10.dp, bottom = 10.dp)
                        .clickable(onClick = onClickCancel),
                    painter = painterResource(id = R.drawable.ic_icons_close),
                    contentDescription = null
                )
            }
        }
        // CenterVertically lines up the time text and the bordered rating badge on one axis, even
        // though the badge has its own padding and border.
        Row(
            modifier =
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 10.dp, end = 8.dp, bottom = 10.dp),
                text = time,
                style = epgDialogMobileTimeStyle
            )

            // isNullOrEmpty also smart-casts classificationRating to a non-null String inside the
            // block. That is why it can be passed straight to text below.
            if(!classificationRating.isNullOrEmpty()) {
                Box(
                        modifier = Modifier
                                .border(BorderStroke(width = 1.dp,
                                        colorResource(id = R.color.neutral_grey_30)))
                                .wrapContentSize()
                                .padding(horizontal = 4.dp, vertical = 3.dp)
                                        .align(alignment = Alignment.CenterVertically)
                ) {
                    Text(
                            modifier = Modifier
                                    .wrapContentSize()
                                    .align(alignment = Alignment.Center)
                                    .semantics {
                                        // When ratingAccessibility is null the badge gets an empty
                                        // content description rather than leaving the description
                                        // unset.
                                        contentDescription = ratingAccessibility ?: ""
                                    },
                            text = classificationRating,
                            style = epgDialogClassificationRatingMobileStyle
                    )
                }
            }
        }
        // The same smart cast applies here, so category is a non-null String inside this block.
        // This text uses no explicit style.
        if(!category.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 4.dp)
                    .align(Alignment.Start),
                text = category
            )
        }

        // No maxLines is set, so the ellipsis only takes effect if the parent limits the height.
        // Otherwise the whole description is shown.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            text = description,
            overflow = TextOverflow.Ellipsis,
            style = epgDialogDescriptionMobileStyle
        )
        // When the flag is false no button is composed, and onClickGoToProgram can never fire.
        if(isOnClickGoToProgramVisible) {
            Button(
                onClick = onClickGoToProgram,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.ruddy))
            ) {
                // The label runs in the Button's RowScope, so callers can replace the default text
                // with any row content.
                buttonLabel()
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun EPGDialogPreview() {
    // Only the required parameters are passed here. The click handlers and button label keep their
    // defaults, so taps in the preview do nothing.
    EpgDialogUI(
        title = "EPG test",
        time = "12:03",
        classificationRating = "asdfasd",
        ratingAccessibility = "rating",
        category = "asdfad",
        description = "asdfadsfasd",
        titleDescription = "",
        isOnClickGoToProgramVisible = true
    )
}
