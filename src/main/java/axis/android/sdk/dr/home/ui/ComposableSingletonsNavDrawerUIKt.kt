/*
 * Holds two composable RowScope content lambdas as shared values, each showing an uppercased
 * string resource as Text.
 */
package axis.android.sdk.dr.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import dk.dr.webplayer.R
import java.util.Locale

internal object ComposableSingletonsNavDrawerUIKt {
  /**
   * Locale.ROOT keeps the uppercasing independent of the device locale.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.txt_sign_in_title).uppercase(Locale.ROOT))
  }

  /**
   * Unlike the first lambda, this sets 14 sp text in the semibold font, building the FontFamily on
   * every composition.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    val fontFamily = FontFamily(Font(R.font.drpublik_semibold))
    Text(text = stringResource(id =
        R.string.btn_sign_out).uppercase(Locale.ROOT),fontSize = 14.sp, fontFamily = fontFamily )
  }
}
