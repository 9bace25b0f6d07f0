/*
 * Row of the EPG grid for one channel, holding its own horizontal list of programmes. The
 * constructor sets up the nested list once, with a horizontal layout and a gap from
 * epg_divider_size added as each item's bottom offset. bindListEntry builds a fresh ProgramAdapter
 * for the channel's index, tags the list with that index, and passes each programme click to the
 * listener together with that channel's item. update and snapFields forward to the adapter, so
 * they need bindListEntry to have run first.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.FlingRecyclerView;
import axis.android.sdk.app.templates.pageentry.epg.adapter.ProgramAdapter;
import axis.android.sdk.app.templates.pageentry.epg.decoration.EpgItemDecoration;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;

public class ProgramChannelViewHolder extends RecyclerView.ViewHolder {

    private final FlingRecyclerView channelRecyclerView;
    private ProgramAdapter programAdapter;

    public ProgramChannelViewHolder(View view) {
        super(view);
        channelRecyclerView = view.findViewById(R.id.rcv_epg_channel);
        // setHasFixedSize(false) tells the list that its size can change when its contents change.
        channelRecyclerView.setHasFixedSize(false);
        channelRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        int spaceSize = channelRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.epg_divider_size);
        channelRecyclerView.addItemDecoration(new EpgItemDecoration(spaceSize));
    }

    public void bindListEntry(int listPosition, EPGViewModel epgViewModel,
            Action2<ItemSummary, ItemSchedule> programClickListener) {
        // The channel item is fetched from the view model's list when the click happens, not when
        // the row is bound.
        programAdapter = new ProgramAdapter(epgViewModel, listPosition, itemSchedule ->
                programClickListener.call(epgViewModel.getChannelItems().get(listPosition), itemSchedule));
        // Records the channel index on the nested list itself, where getRecyclerView exposes it.
        channelRecyclerView.setTag(listPosition);
        channelRecyclerView.setAdapter(programAdapter);
    }

    public void update() {
        // Throws NullPointerException if called before bindListEntry, because programAdapter is
        // still null.
        programAdapter.updateList();
    }

    public void snapFields() {
        programAdapter.snapFields();
    }

    public FlingRecyclerView getRecyclerView() {
        return channelRecyclerView;
    }
}
