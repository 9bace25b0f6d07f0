/*
 * Two Jetpack Compose rows for a settings list, each full width and clickable. The first takes a
 * NavEntry, shows a setup icon and its label, and on click passes the entry's path with a false
 * flag. The second shows a text string with a right arrow at the end and calls a callback that
 * takes no arguments. A preview renders each row with sample data.
 */
package axis.android.sdk.dr.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import axis.android.sdk.service.model.NavEntry
import dk.dr.webplayer.R

@Composable
fun SettingsItemRow(settingsNavEntry: NavEntry, onItemClicked: (Any, Boolean) -> Unit) {
    // Clickable comes before padding, so the padded area also responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(settingsNavEntry.path, false) }
            .padding(start = 20.dp, top = 14.dp, end = 0.dp, bottom = 18.dp)
    ) {
        // The icon has no content description, so accessibility services read only the label.
        Icon(painter = painterResource(id = R.drawable.ic_setup), null, modifier = Modifier.padding(end = 8.dp))
        Text(text = settingsNavEntry.label)
    }
}

/**
 * The caller's modifier goes first, and the full width, the 66dp height and the click handling are
 * added after it.
 */
@Composable
fun SettingsItemRow(modifier: Modifier = Modifier, item: String, onItemClicked: () -> Unit) {
    // SpaceBetween pushes the arrow to the far end of the row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .fillMaxWidth()
            .height(66.dp)
            .clickable { onItemClicked() }
            .padding(start = 24.dp)
    ) {
        Text(
            text = item,
            color = colorResource(id = R.color.neutral_grey_10),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.drpublik_regular))
        )
        Icon(
            painterResource(id = R.drawable.arrow_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 30.dp)
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SettingsItemRowNavEntryPreview() {
    val settingsNavEntry = NavEntry()
        .path("/min-konto")
        .label("label item")
    // The click callback ignores both arguments, so tapping the preview does nothing.
    SettingsItemRow(settingsNavEntry) { _, _ -> }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SettingsItemRowPreview() = SettingsItemRow(item = "Item") {}
