/*
 * Shows a vertical list with one row per channel in the view model. Each row holds its own
 * horizontal RecyclerView of programs, and all rows share one RecycledViewPool. Every holder that
 * has been bound is kept, so updateList and scrollAllHorizontal reach all of them. A horizontal
 * scroll in any row reports its dx and the row's tag to scrollAction. scrollAllHorizontal then
 * scrolls every other kept row by the same dx so times stay aligned, and refreshes each row's snap
 * padding. When binding reaches the fourth position from the end, loadMore is called once for that
 * position.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.ProgramChannelViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;

import java.util.ArrayList;
import java.util.List;

public class ProgramChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final EPGViewModel epgViewModel;
    private Action2<ItemSummary, ItemSchedule> itemClickListener;
    private Action loadMore;
    private Action2<Integer, Integer> scrollAction;
    /**
     * Holders are added once and never removed, so this list grows to the number of holders
     * created.
     */
    private List<ProgramChannelViewHolder> viewHolders;
    /**
     * The position that last triggered loadMore. resetChannels sets it back to 0 so loading can
     * trigger again for a replaced channel list.
     */
    private int loadMorePosition = 0;
    private RecyclerView.RecycledViewPool recycledViewPool;

    public ProgramChannelAdapter(EPGViewModel epgViewModel, Action2<ItemSummary, ItemSchedule> itemClickListener, Action loadMore,
                                 Action2<Integer, Integer> scrollAction) {
        this.epgViewModel = epgViewModel;
        this.itemClickListener = itemClickListener;
        this.loadMore = loadMore;
        this.scrollAction = scrollAction;
        this.viewHolders = new ArrayList<>();
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public void resetChannels() {
        loadMorePosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Same contract as in ChannelImageAdapter: the last size channels must already have been
     * appended.
     */
    public void notify(int size) {
        notifyItemRangeInserted(epgViewModel.getChannelItems().size() - size, size);
    }

    public void updateList() {
       for (ProgramChannelViewHolder viewHolder: viewHolders) {
           viewHolder.update();
       }
    }

    public void scrollAllHorizontal(int dx, int triggerTag) {
        for (ProgramChannelViewHolder viewHolder: viewHolders) {
            // tag marks which recycler view has been scrolled
            if ((int) viewHolder.getRecyclerView().getTag() != triggerTag) {
                viewHolder.getRecyclerView().scrollBy(dx, 0);
            }
            viewHolder.snapFields();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.epg_channel_view_holder, parent, false);
        ProgramChannelViewHolder holder = new ProgramChannelViewHolder(view);

        // With one shared pool, program item views can be reused across channel rows.
        holder.getRecyclerView().setRecycledViewPool(recycledViewPool);
        holder.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than 0, the idle state, counts as scrolling, and
                // DaysRecyclerAdapter ignores day taps while this flag is set.
                epgViewModel.setOtherIsScrollingHorizontally(newState != 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // trigger identifies the recyclerview that has been scrolled
                scrollAction.call(dx, (int) recyclerView.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramChannelViewHolder holderProgram = (ProgramChannelViewHolder) holder;
        holderProgram.bindListEntry(position, epgViewModel, itemClickListener);
        if (!viewHolders.contains(holderProgram)) {
            viewHolders.add(holderProgram);
        }
        // For example, with 30 channels, binding position 26 calls loadMore and records 26, so
        // rebinding 26 does not fire again. With 4 or fewer channels the target is 0 or less, so
        // this never fires.
        if (position > loadMorePosition && position == getItemCount() - 4) {
            // Load next data when 4 items before end of recyclerview
            loadMorePosition = holderProgram.getAdapterPosition();
            loadMore.call();
        }
    }

    @Override
    public int getItemCount() {
        return epgViewModel.getChannelItems().size();
    }
}
