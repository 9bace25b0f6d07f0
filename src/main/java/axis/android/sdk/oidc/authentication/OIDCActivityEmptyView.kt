/*
 * Compose content with no state: a box that fills the screen and centres one indeterminate
 * spinner, so the activity shows progress rather than a blank screen.
 */
package axis.android.sdk.oidc.authentication

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * What OIDCActivity shows while the provider is discovered and the browser tab opens.
 */
@Composable
fun OIDCActivityEmptyView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
