/*
 * Puts an event status badge into a ComposeView. Upcoming gets a BadgeContainer on black and live
 * gets one on red, each labelled with the enum's value. Finished and default hide the view. The
 * extension, exposed to Java as showEventBadge, passes its receiver to the top-level function.
 */
package axis.android.sdk.dr.ui.composable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.common.util.gone
import axis.android.sdk.common.util.visible
import axis.android.sdk.dr.composables.BadgeContainer

fun createEventBadge(
    eventDataComposeView: ComposeView,
    eventBadgeType: EventBadgeType,
) {
    // Made visible first so that a view hidden by an earlier call shows again; the FINISHED and
    // DEFAULT branch undoes this.
    eventDataComposeView.visible()
    when (eventBadgeType) {
        EventBadgeType.UPCOMING -> {
            eventDataComposeView.setContent {
                BadgeContainer(
                    badgeText = EventBadgeType.UPCOMING.value,
                    isLive = false,
                    backgroundColor = Color(Color.Black.toArgb()),
                )
            }
        }
        EventBadgeType.LIVE -> {
            eventDataComposeView.setContent {
                // Only this branch passes isLive as true.
                BadgeContainer(
                    badgeText = EventBadgeType.LIVE.value,
                    isLive = true,
                    backgroundColor = Color(Color.Red.toArgb())
                )
            }
        }
        // The view is hidden without calling setContent, so content composed by an earlier call
        // stays in place, just not shown.
        EventBadgeType.FINISHED, EventBadgeType.DEFAULT -> eventDataComposeView.gone()
    }
}

/** Shows the badge of the event type on this view. */
@JvmName("showEventBadge")
fun ComposeView.createEventBadge(eventBadgeType: EventBadgeType) = createEventBadge(this, eventBadgeType)
