/*
 * Compose building blocks for a settings list. The caller supplies the item strings and a
 * composable for each, and SettingsItem adapts a string and click handler to the shared row.
 */
package axis.android.sdk.app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import axis.android.sdk.dr.home.ui.DividerItem
import axis.android.sdk.dr.home.ui.SettingsItemRow

/**
 * The settings list: one row per item, in the given order, with a divider under each.
 */
@Composable
fun SettingsLayoutContent(items: List<String>, itemContent: @Composable (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEach { item ->
            itemContent(item)
            // A divider follows every row, the last one included; an empty list draws an empty
            // full-width column.
            DividerItem()
        }
    }
}

@Composable
fun SettingsItem(item: String, onClick: () -> Unit) = SettingsItemRow(item = item, onItemClicked = onClick)
