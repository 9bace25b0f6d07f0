/*
 * Card view holder of a programme. It binds image, title and play time from the model and draws
 * the aired share against a time read from the injected provider. refreshProgress can be called
 * again on each tick without rebinding, since it reads the model kept by bind.
 */
package axis.android.sdk.client.ui.pageentry.linear.item.viewholder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.getProgramPlayTime
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.uicomponents.R

/** Gives the time the progress of programmes is drawn for. */
interface CurrentTimeProvider {
    val currentTime: Long
}

/** Card of a programme: image, title, play time and progress when on air. */
open class BaseLinearItemSummaryViewHolder(
    itemView: View,
    private val listItemConfigHelper: ListItemConfigHelper,
    private val currentTimeProvider: CurrentTimeProvider
) : RecyclerView.ViewHolder(itemView) {
    lateinit var linearUiModel: LinearUiModel
        private set

    /**
     * Each view is optional: when a layout lacks the id, the field is null and the matching step
     * is skipped.
     */
    private val image: ImageContainer? = itemView.findViewById(R.id.img_container)
    private val title: TextView? = itemView.findViewById(R.id.txt_title)
    private val metadata: TextView? = itemView.findViewById(R.id.txt_metadata)
    private val progress: ProgressBar? = itemView.findViewById(R.id.pb_watch_progress)

    open fun bind(model: LinearUiModel) {
        linearUiModel = model
        val item = model.itemSchedule.item
        image?.loadImage(item?.images, listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
        title?.text = item?.title
        metadata?.text = model.itemSchedule.getProgramPlayTime()
        refreshProgress()
    }

    fun refreshProgress() {
        // Ticks can arrive before the first bind; with no model yet there is nothing to draw.
        if (!::linearUiModel.isInitialized) return
        progress?.visibility = if (linearUiModel.status == ScheduleStatus.ONGOING) View.VISIBLE else View.GONE
        // The value is set even when the bar is hidden, and always lies between 0 and 100 because
        // getProgress clamps it.
        progress?.progress = linearUiModel.getProgress(currentTimeProvider.currentTime)
    }
}
