/*
 * Shows the guide's channels as a list of plain text rows and turns a tap into a channel choice.
 * The base class owns the channel list and the selected index, and its adapter reads both on every
 * bind, so each change calls notifyDataSetChanged to redraw all rows. A tap reports the
 * interaction first, then goes through selectChannel, which highlights the row and passes the
 * channel, its index and SCROLL_TO_NOW to the selection callback. The phone and tablet versions
 * only fix the list's orientation.
 */
package axis.android.sdk.client.ui.page.epg.controller.channel

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.ui.page.epg.ScheduleBehavior
import axis.android.sdk.service.model.ItemSummary

/** The channel list of the programme guide; picking a channel shows its schedule. */
interface EpgChannelController {
    fun setChannels(channels: List<ItemSummary>)
    fun selectChannel(position: Int)
}

/** Channel list shared by phones and tablets; they differ in orientation. */
abstract class BaseEpgChannelController(
    private val recyclerView: RecyclerView,
    private val selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
    private val interactedListener: () -> Unit,
    orientation: Int
) : EpgChannelController {
    private var channels: List<ItemSummary> = emptyList()
    /**
     * -1 means no channel is chosen, so no row is highlighted. setChannels keeps this index, so
     * the same position stays highlighted in a new list.
     */
    private var selected = -1

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).apply {
                    text = channels[position].title
                    isSelected = position == selected
                    setOnClickListener {
                        interactedListener()
                        // The position is read at click time, not captured at bind time, so it
                        // follows later moves of the row. A row no longer in the adapter gives -1,
                        // which selectChannel ignores.
                        selectChannel(holder.bindingAdapterPosition)
                    }
                }
            }

            override fun getItemCount() = channels.size
        }
    }

    override fun setChannels(channels: List<ItemSummary>) {
        this.channels = channels
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun selectChannel(position: Int) {
        // Out-of-range indices, including -1, change nothing and call no listener.
        if (position !in channels.indices) return
        selected = position
        recyclerView.adapter?.notifyDataSetChanged()
        selectedListener(channels[position], position, ScheduleBehavior.SCROLL_TO_NOW)
    }
}

class EpgPhoneChannelController(recyclerView: RecyclerView, selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
                                interactedListener: () -> Unit) :
    BaseEpgChannelController(recyclerView, selectedListener, interactedListener, RecyclerView.HORIZONTAL)

class EpgTabletChannelController(recyclerView: RecyclerView, selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
                                 interactedListener: () -> Unit) :
    BaseEpgChannelController(recyclerView, selectedListener, interactedListener, RecyclerView.VERTICAL)
