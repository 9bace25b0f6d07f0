/*
 * Shows one image row per channel in the view model's channel list. Each row's layout comes from
 * the resource id that the list item config helper supplies, and each row is bound with the shared
 * image loader. The adapter keeps no copy of the data: it reads the view model's list on every
 * call. Callers must append to that list first and then call notify with the number of items
 * appended.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.templates.pageentry.epg.viewholder.ChannelImageViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.client.util.image.ImageLoader;

public class ChannelImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final EPGViewModel epgViewModel;
    private final ImageLoader imageLoader;

    public ChannelImageAdapter(EPGViewModel epgViewModel, ImageLoader imageLoader) {
        this.epgViewModel = epgViewModel;
        this.imageLoader = imageLoader;
    }

    /**
     * Assumes the new channels are the last size entries of the list. For example, if the list
     * grew from 20 to 30, notify(10) reports inserts at positions 20 to 29; calling it before the
     * list grows reports wrong positions.
     */
    public void notify(int size) {
        notifyItemRangeInserted(epgViewModel.getChannelItems().size() - size, size);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(epgViewModel.getListItemConfigHelper().getItemResourceId(),
                parent, false);
        return new ChannelImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelImageViewHolder.
        ChannelImageViewHolder holderImage = (ChannelImageViewHolder) holder;
        holderImage.bindView(imageLoader, epgViewModel.getChannelItems().get(position));
    }

    @Override
    public int getItemCount() {
        return epgViewModel.getChannelItems().size();
    }
}
