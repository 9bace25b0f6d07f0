/*
 * Holds two composable row contents used as button labels: a delete label and a save-changes
 * label. Each one reads its string resource, uppercases it in the device's default locale and
 * draws it in the semibold font. As vars on an object, they are shared by every caller.
 */
package axis.android.sdk.app.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import axis.android.sdk.app.R

import java.util.Locale

internal object ComposableSingletonsEditDeviceFragmentKt {
  internal var lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.edit_device_delete_button_text).uppercase(Locale.getDefault()),
        fontFamily = FontFamily(
        Font(R.font.drpublik_semibold)))
  }

  internal var lambda_2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.btn_save_changes_profile).uppercase(Locale.getDefault()),
        fontFamily = FontFamily(
        Font(R.font.drpublik_semibold)))
  }
}
