/*
 * Binds one scheduled programme into a reused row of an EPG RecyclerView list. bindListEntry fills
 * in the time range, title and accessibility text, then calls setProgramIcon to choose and tint
 * the play icon. It then picks one of three row states through setVisibilityAndBackground and
 * finally wires the row click to the supplied listener. Views are looked up once at construction,
 * so each bind sets visibility, background and click listener again for the recycled row.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.extensions.isPlaying
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

class ProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context = itemView.context
    @JvmField val epgItem: ConstraintLayout = itemView.findViewById(R.id.epg1_item)
    private val epgTime: TextView = itemView.findViewById(R.id.epg1_time)
    private val epgName: TextView = itemView.findViewById(R.id.epg1_name)
    private val imgPlay: ImageView = itemView.findViewById(R.id.epg1_img_play)
    private val imgEllipsis: ImageView = itemView.findViewById(R.id.epg1_img_ellipsis)

    fun bindListEntry(itemSummary: ItemSummary, itemSchedule: ItemSchedule, itemClickListener: Action1<ItemSchedule>, showText: Boolean, showIcon: Boolean) {

        val itemScheduleTimeFormat = context.resources.getString(R.string.epg1_item_schedule_time)
        // The format string receives the start time first and then the end time, both as short
        // times.
        val itemScheduleTimeFrame = String.format(itemScheduleTimeFormat, TimeUtils.getShortTime(itemSchedule.startDate.millis), TimeUtils.getShortTime(itemSchedule.endDate.millis))
        itemScheduleTimeFrame.also { epgTime.text = it }

        val itemTimeFrameDescription = ContentUtils.formatTimeFrameDesc(context, itemSchedule)
        val itemScheduleDescription = context.getString(R.string.epg_ellipsis_description, itemTimeFrameDescription, itemSchedule.item.title)
        // Screen readers get the fuller time frame description instead of the short visible range.
        itemTimeFrameDescription.also { epgTime.contentDescription = it }
        itemSchedule.item.title.also { epgName.text = it }
        itemScheduleDescription.also { imgEllipsis.contentDescription = it }
        setProgramIcon(itemSummary, itemSchedule)

        if (showText) {
            setVisibilityAndBackground(R.drawable.epg_background_white, View.VISIBLE, View.GONE)
            // Either condition alone shows play. A programme with its own path shows it even when
            // not airing, while a path-less programme needs both a live channel URL and a
            // currently playing schedule.
            val displayPlay = itemSchedule.item.path.isNotNullOrEmpty() || (ContentUtils.liveUrlIsNotEmpty(itemSummary) && itemSchedule.isPlaying())
            if (displayPlay) imgPlay.show() else imgPlay.hide()
        } else {
            // With text hidden, showIcon chooses between a white row showing only the ellipsis
            // icon and a grey row with every view hidden.
            if (showIcon) {
                setVisibilityAndBackground(R.drawable.epg_background_white, View.GONE, View.VISIBLE)
            } else {
                setVisibilityAndBackground(R.drawable.epg_background_grey, View.GONE, View.GONE)
            }
        }

        // The listener captures this bind's itemSchedule, and setting it replaces any listener
        // from an earlier bind of this recycled row.
        val itemClickActionListener = View.OnClickListener {
            itemClickListener.call(itemSchedule)
        }

        itemView.setOnClickListener(itemClickActionListener)
    }

    /**
     * viewVisibility applies to the time, name and play icon together, and imgVisibility applies
     * only to the ellipsis icon.
     */
    private fun setVisibilityAndBackground(backgroundId: Int, viewVisibility: Int, imgVisibility: Int) {
        epgTime.visibility = viewVisibility
        epgName.visibility = viewVisibility
        imgPlay.visibility = viewVisibility
        imgEllipsis.visibility = imgVisibility
        epgItem.setBackgroundResource(backgroundId)
    }

    private fun setProgramIcon(itemSummary: ItemSummary, itemSchedule: ItemSchedule) {
        val playDrawable = ContextCompat.getDrawable(context, R.drawable.ic_epg_play_arrow)
        // If the drawable cannot be loaded, the play icon is left as it was.
        playDrawable?.also { drawable ->
            if (itemSchedule.isPlaying()) {
                val channelHexColour = CustomFieldsUtils.getCustomFieldStringValue(itemSummary.customFields, "channelHexColour")
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                drawable.mutate()
                // Tint with the channel colour, falling back to the default when none is set
                val color = if (channelHexColour.isEmpty())
                        ContextCompat.getColor(context, R.color.ruddy)
                    else
                        Color.parseColor(channelHexColour)

                UiUtils.setColorFilter(drawable, color)
            }
            // Programmes that are not playing get the untinted drawable.
            imgPlay.setImageDrawable(drawable)
            // The play icon is skipped by accessibility services.
            imgPlay.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
