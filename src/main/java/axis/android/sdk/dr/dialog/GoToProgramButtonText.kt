/*
 * Shows the localized go-to-program label in the dialog button text style; as a RowScope extension
 * it can only be called inside a Row scope, such as a material3 button's content.
 */
package axis.android.sdk.dr.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import axis.android.sdk.dr.composables.theme.epgDialogButtonTextStyle
import axis.android.sdk.uicomponents.R

@Composable
fun RowScope.GoToProgramButtonText() {
    Text(
        text = stringResource(id = R.string.dlg_btn_button_go_to_program),
        style = epgDialogButtonTextStyle
    )
}
