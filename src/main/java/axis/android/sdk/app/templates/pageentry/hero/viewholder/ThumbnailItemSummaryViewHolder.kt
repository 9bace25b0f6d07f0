/*
 * Shows one thumbnail in a selectable strip. It sizes its image container to the configured item
 * width and image type, then loads the model's images. It draws a blue outline when its model is
 * selected and the default outline otherwise. At construction the holder subscribes to
 * pageChangeListener and redraws the outline on every emission, so a selection change made on the
 * shared ThumbnailUiModel shows without a rebind. The subscription is added to the caller's
 * CompositeDisposable, which controls how long it lasts.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H5ListItemBinding
import axis.android.sdk.app.templates.pageentry.hero.model.ThumbnailUiModel
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.service.model.ItemSummary

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ThumbnailItemSummaryViewHolder(
    private val binding: H5ListItemBinding,
    disposable: CompositeDisposable,
    private val listItemConfigHelper: ListItemConfigHelper?,
    pageChangeListener: PublishRelay<Int>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bindListEntry, and updateView does nothing while it is null, so
     * page-change events that arrive before binding are ignored.
     */
    private var thumbnailUiModel: ThumbnailUiModel? = null

    init {
        pageChangeListener.subscribe { updateView() }.addTo(disposable)
        registerViewItems()
    }

    private fun registerViewItems() {
        updateImageContainerSize()
        binding.imgContainer.imageView.visibility = View.VISIBLE
    }

    private fun updateImageContainerSize() {
        // Without a helper or a calculated width, the container is not resized and keeps its
        // layout size.
        listItemConfigHelper?.calculatedItemWidth?.run {
            binding.imgContainer.requestAspectSizing(listItemConfigHelper?.imageType, this)
        }
    }

    fun bindListEntry(thumbnailUiModel: ThumbnailUiModel, position: Int, thumbnailClickListener: Action2<ItemSummary, Int>) {
        this.thumbnailUiModel = thumbnailUiModel
        loadImage()

        itemView.setOnClickListener {
            // The item argument is always null, so the listener gets only the bound position.
            thumbnailClickListener.call(null, position)
        }

        updateView()
    }

    private fun updateView() {
        if (thumbnailUiModel != null) {
            itemView.setBackgroundResource(if (thumbnailUiModel?.isSelected == true) R.drawable.bg_view_outline_blue else R.drawable.bg_view_outline_default)
        }
    }

    private fun loadImage() {
        thumbnailUiModel?.let {
            listItemConfigHelper?.calculatedItemWidth?.run {
                binding.imgContainer.loadImage(it.images, listItemConfigHelper?.imageType, this)
            }
        }
    }
}
