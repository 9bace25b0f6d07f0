/*
 * Binds one followed-item row: its title, an optional image, and a checked or unchecked look. A
 * click anywhere on the row is forwarded with the row's current adapter position. bind skips all
 * work when it is given an entry equal to the last one it bound, using data-class equality.
 * Otherwise it updates the title, the image and the following state in turn.
 */
package axis.android.sdk.app.templates.page.following

import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ItemFollowingBinding
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isRtl
import axis.android.sdk.uicomponents.extension.show

class FollowingItemViewHolder(
    private val binding: ItemFollowingBinding,
    private val clickListener: (itemPosition: Int) -> Unit
) : FollowingViewHolder(binding.root) {
    /**
     * Pixel width requested when the item image is loaded.
     */
    private val imageWidth: Int = itemView.context.getDimensionPx(R.dimen.following_item_image_size)
    private var entry: FollowingItem? = null

    init {
        binding.image.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.root.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or the adapter is
            // updating, so clicks made then are dropped.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) clickListener.invoke(position)
        }

        // In right-to-left layouts the checkmark's horizontal offset is applied with a negative
        // sign.
        if (itemView.context.isRtl()) {
            binding.checkmark.translationX =
                -itemView.context.resources
                .getDimension(R.dimen.following_checkmark_translation_x)
        }
    }

    override fun bind(entry: FollowingEntry) {
        // Entries other than FollowingItem are ignored. An entry equal to the last bound one is
        // not rebound, so the image is not loaded again.
        if (entry is FollowingItem && entry != this.entry) {
            this.entry = entry
            binding.title.text = entry.item.title
            updateImage(entry)
            updateState(entry)
        }
    }

    private fun updateImage(entry: FollowingItem) {
        // When an image is shown, the title sits at the start beside it. When the image is hidden,
        // the title is centred.
        if (entry.imageType != null) {
            binding.image.show()
            binding.image.loadImage(entry.item.images, entry.imageType, imageWidth)
            binding.title.gravity = Gravity.START
        } else {
            binding.image.hide()
            binding.title.gravity = Gravity.CENTER
        }
    }

    private fun updateState(entry: FollowingItem) {
        binding.checkmark.show(entry.isFollowing)

        val drawableResId = if (entry.isFollowing) {
            R.drawable.bg_following_item_checked
        } else {
            R.drawable.bg_following_item_unchecked
        }

        binding.container.setBackgroundResource(drawableResId)
    }
}
