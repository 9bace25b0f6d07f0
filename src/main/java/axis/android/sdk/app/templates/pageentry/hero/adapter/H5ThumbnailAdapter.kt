/*
 * Binds a fixed list of thumbnail models into RecyclerView rows. Every view holder receives the
 * same CompositeDisposable, config helper and page-change relay, so holders can report page
 * selections through one shared stream. That composite is disposed when the adapter is detached,
 * which ends all of the holders' subscriptions at once.
 */
package axis.android.sdk.app.templates.pageentry.hero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.databinding.H5ListItemBinding
import axis.android.sdk.app.templates.pageentry.hero.model.ThumbnailUiModel
import axis.android.sdk.app.templates.pageentry.hero.viewholder.ThumbnailItemSummaryViewHolder
import axis.android.sdk.client.content.listentry.ListItemConfigHelper

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.CompositeDisposable

class H5ThumbnailAdapter(
    context: Context,
    private val listItemConfigHelper: ListItemConfigHelper?,
    private val thumbnailUiModels: List<ThumbnailUiModel>,
    private val pageChangeListener: PublishRelay<Int>
) : RecyclerView.Adapter<ThumbnailItemSummaryViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Read once at construction, so a listener set on the helper later is not picked up.
     */
    private val thumbnailClickListener = listItemConfigHelper?.thumbnailItemClickListener
    private val disposable = CompositeDisposable()

    override fun getItemCount() = thumbnailUiModels.size
    /**
     * Ids equal positions, so they follow list order, not item identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailItemSummaryViewHolder {
        return ThumbnailItemSummaryViewHolder(
            H5ListItemBinding.inflate(layoutInflater, parent, false),
            disposable,
            listItemConfigHelper,
            pageChangeListener
        )
    }

    override fun onBindViewHolder(holder: ThumbnailItemSummaryViewHolder, position: Int) {
        // Needs a non-null helper with a thumbnail click listener, or binding throws.
        holder.bindListEntry(thumbnailUiModels[position], position, thumbnailClickListener!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The composite is never recreated here, so after this it stays disposed for the adapter's
        // lifetime.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
