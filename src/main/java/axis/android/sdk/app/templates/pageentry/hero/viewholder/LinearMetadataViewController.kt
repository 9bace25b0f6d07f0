/*
 * Fills a schedule's time, title, episode-metadata and optional description views from one
 * ItemSchedule. It shows one of three states: a normal programme, a blackout broadcast break, or
 * no schedule at all. bindSchedule is the only public entry point: it picks the state, and a
 * private show method sets the text and visibility. Each state hides the views it has no data for.
 * The description view may be null, so every write to it is null-safe.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.content.Context
import android.widget.TextView

import axis.android.sdk.app.R
import axis.android.sdk.client.extension.getEpisodeMeta
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.ui.pageentry.linear.getProgramPlayTime
import axis.android.sdk.client.ui.pageentry.linear.isBlackoutSchedule
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setTextWithVisibility

class LinearMetadataViewController(
        private val scheduleTimeTextView: TextView,
        private val titleTextView: TextView,
        private val episodeMetaTextView: TextView,
        private val descriptionTextView: TextView?) {

    private val context: Context = scheduleTimeTextView.context

    fun bindSchedule(itemSchedule: ItemSchedule?) {
        when {
            itemSchedule != null -> if (itemSchedule.isBlackoutSchedule()) showBlackoutSchedule(itemSchedule) else showNormalSchedule(itemSchedule)
            else -> showScheduleUnavailable()
        }
    }

    private fun showNormalSchedule(itemSchedule: ItemSchedule?) {

        // If the schedule has no item, nothing is written, so the views keep whatever the previous
        // bind left in them.
        itemSchedule?.item?.let {
            titleTextView.setTextWithVisibility(it.title)
            scheduleTimeTextView.setTextWithVisibility(
                    itemSchedule.getProgramPlayTime())

            // The episode metadata and the description come from an ItemSummary mapped from the
            // scheduled item, not from the item itself.
            val itemSummary = PlayerUtils.mapItemDetailFromSchedule(it)

            episodeMetaTextView.setTextWithVisibility(
                    itemSummary.getEpisodeMeta(context))

            descriptionTextView?.setTextWithVisibility(
                    itemSummary.description)
        }
    }

    private fun showBlackoutSchedule(itemSchedule: ItemSchedule?) {
        titleTextView.setTextWithVisibility(R.string.epg_schedule_broadcast_break)
        scheduleTimeTextView.setTextWithVisibility(itemSchedule?.getProgramPlayTime())
        descriptionTextView?.setTextWithVisibility(R.string.epg_schedule_broadcast_break_description)
        // The blackout state keeps the play time visible but hides the episode metadata.
        episodeMetaTextView.hide()
    }

    private fun showScheduleUnavailable() {
        titleTextView.setTextWithVisibility(R.string.text_schedule_unavailable)
        scheduleTimeTextView.hide()
        descriptionTextView?.hide()
        episodeMetaTextView.hide()
    }
}
