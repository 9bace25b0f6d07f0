/*
 * Shows or hides a Compose WatchButton inside a ComposeView, and the first top-level function does
 * all the work. The other three functions adapt callers' parameter names onto it. The
 * player-controls extension passes isTablet || isLandscapeMode as the tablet flag, so landscape on
 * a phone gets the tablet sizing. The hero overload wraps its Any?-returning action in a Unit
 * lambda. Only that main function's callers can choose a different composition strategy, while the
 * others keep the default.
 */
package axis.android.sdk.dr.ui.composable

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import axis.android.sdk.common.util.gone
import axis.android.sdk.common.util.visible
import axis.android.sdk.dr.composables.WatchButton

/**
 * The default strategy disposes the composition when the view tree's lifecycle owner is destroyed,
 * and not when the view is detached.
 */
fun createWatchButton(
    watchButtonComposeView: ComposeView,
    shouldWatchButtonDisplay: Boolean,
    buttonText: String?,
    isLoading: Boolean,
    isTablet: Boolean,
    isLive: Boolean = false,
    contentDescription: String? = null,
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    onClick: () -> Unit,
) {
    if (shouldWatchButtonDisplay) {
        watchButtonComposeView.visible()
        // With a null label the view is still made visible, but nothing is composed, so it shows
        // whatever an earlier call set, or nothing.
        buttonText?.let {
            // Set before setContent so that it governs the composition created on the next line.
            watchButtonComposeView.setViewCompositionStrategy(viewCompositionStrategy)
            watchButtonComposeView.setContent {
                WatchButton(
                    buttonText = it,
                    isLoading = isLoading,
                    onClick = onClick,
                    isTablet = isTablet,
                    isLive = isLive,
                    contentDescription = contentDescription
                )
            }
        }
    } else {
        // Hidden without clearing content, so showing it again with a null label brings back the
        // previous button.
        watchButtonComposeView.gone()
    }
}

/** Watch button of the holders: the progress flag shows the button's spinner. */
fun ComposeView.createWatchButton(
    shouldWatchButtonDisplay: Boolean,
    buttonLabel: String?,
    shouldProgressBarDisplay: Boolean,
    isTablet: Boolean,
    isLive: Boolean = false,
    contentDescription: String? = null,
    onPositiveAction: () -> Unit,
) = createWatchButton(this, shouldWatchButtonDisplay, buttonLabel, shouldProgressBarDisplay, isTablet, isLive,
    contentDescription, onClick = onPositiveAction)

/** Watch button of the player controls; landscape uses the large button. */
fun ComposeView.createWatchButton(
    shouldWatchButtonDisplay: Boolean,
    buttonLabel: String?,
    shouldProgressBarDisplay: Boolean,
    isTablet: Boolean,
    isLandscapeMode: Boolean,
    onButtonClick: () -> Unit,
) = createWatchButton(this, shouldWatchButtonDisplay, buttonLabel, shouldProgressBarDisplay, isTablet || isLandscapeMode,
    onClick = onButtonClick)

/** Watch button of the item detail hero. */
fun createWatchButton(
    composeView: ComposeView,
    isWatchButtonVisible: Boolean,
    buttonLabel: String?,
    isProgressBarVisible: Boolean,
    isTablet: Boolean,
    onClickAction: () -> Any?,
) = createWatchButton(composeView, isWatchButtonVisible, buttonLabel, isProgressBarVisible, isTablet, onClick = { onClickAction() })
