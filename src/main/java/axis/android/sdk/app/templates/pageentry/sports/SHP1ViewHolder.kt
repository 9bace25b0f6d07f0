/*
 * Binds a sports header list entry into a row with a wallpaper, an optional logo, metadata text
 * with tags, and a follow button. A full bind runs in a fixed order: images first, then metadata,
 * then a deferred logo-position check, then the follow button. A payload bind only replaces the
 * following flag and redraws the button. Metadata is first anchored above the logo, or to the
 * parent bottom when there is no logo. After the next layout pass it may be re-anchored to the
 * logo's bottom, depending on which view is taller. Follow clicks go to the list context together
 * with an error callback.
 */
package axis.android.sdk.app.templates.pageentry.sports

import android.graphics.drawable.Drawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Shp1ViewHolderBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Payload
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.getScreenWidth
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.isVisible
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.extension.updateLayout

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

class SHP1ViewHolder(
    private val binding: Shp1ViewHolderBinding,
    private val listContext: LargeListEntryContext
) : BaseLargeListEntryViewHolder(binding.root) {

    /**
     * Set only by the full bind; the click listener and the payload bind read it, so either one
     * running before the first full bind throws UninitializedPropertyAccessException.
     */
    private lateinit var entry: SHP1Entry
    private val isTablet = itemView.context.isTablet()
    /**
     * One margin shared by two layouts: it goes under the metadata or under the logo container,
     * depending on how the logo and metadata are arranged.
     */
    private val metadataPaddingBottom = itemView.context.getDimensionPx(R.dimen.shc1_description_top_margin)

    private val followText = itemView.context.getString(R.string.btn_secondary_action_follow)
    private val unfollowText = itemView.context.getString(R.string.btn_secondary_action_unfollow)

    /**
     * Passed along with each follow click; the dialog appears only when the context is a
     * MainActivity, and nothing happens otherwise.
     */
    private val onErrorAction = Action1<Throwable> {
        binding.root.context.let { context ->
            (context as? MainActivity)?.supportFragmentManager?.let {
                DialogFactory
                    .createMaxFollowReachedError(context)
                    .show(it, "DialogFactory")
            }
        }
    }

    init {
        binding.follow.setOnClickListener {
            // The adapter position is read when the click happens, not when the listener is set,
            // so it reflects where the row is now.
            listContext.onFollowClicked(entry, onErrorAction, bindingAdapterPosition)
        }

        // Keeps the button width steady when the label flips; for example, labels measuring 120 px
        // and 150 px give a minimum of 150. Only the text is measured, not padding or the
        // drawable.
        binding.follow.minimumWidth = maxOf(getFollowTextWidth(followText),
            getFollowTextWidth(unfollowText))

        if (isTablet) {
            // On tablets, expanding or collapsing the tags changes the metadata height, so the
            // logo placement is checked again.
            binding.tags.toggleListener = { checkLogoPosition() }
        }
    }

    private fun getFollowTextWidth(text: String): Int {
        return binding.follow.paint.measureText(text).toInt()
    }

    override fun bind(entry: LargeListEntry) {
        // Skips entries of other types, and skips an entry equal to the one already bound, which
        // avoids reloading images for unchanged data.
        if (entry !is SHP1Entry || this::entry.isInitialized && entry == this.entry) return

        this.entry = entry

        // bindImages must run before checkLogoPosition, because it sets the logo container
        // visibility that toggleLogoPosition checks.
        bindImages()
        bindMetadata()
        checkLogoPosition()
        updateFollowButton()
    }

    override fun bind(payloads: List<Any>) {
        // Only the first payload is considered; anything that is not an SHP1Payload is ignored.
        // copy keeps every other field of the entry.
        val payload = payloads.firstOrNull() as? SHP1Payload ?: return
        entry = entry.copy(isFollowing = payload.isFollowing)
        updateFollowButton()
    }

    private fun bindMetadata() {
        // With no page item, the metadata views keep whatever the previous binding put in them.
        with (entry.page.item ?: return) {
            binding.badge.setTextWithVisibility(badge)
            binding.title.setTextWithVisibility(title)

            // The description is set only on tablets; on phones this view is not touched.
            if (itemView.context.isTablet()) {
                binding.description.setTextWithVisibility(shortDescription)
            }

            binding.tags.bindTags(entry.tags)
        }
    }

    private fun bindImages() {
        val images = entry.page.item?.images ?: return
        binding.imgContainer.loadImage(images, ImageType.fromString("wallpaper"), itemView.context.getScreenWidth())

        // The entry chooses the logo image type; a null result hides the logo and anchors the
        // metadata to the parent bottom instead.
        entry.pickLogoImageType(images)?.let { imageType ->
            toggleMetadataPosition(true)
            binding.logoContainer.show()
            // The loader and size are set before the logo loads, so this load uses this entry's
            // crop and dimensions.
            updateImageBounding()
            binding.logo.loadImage(images, ImageType.fromString(imageType))
        } ?: let {
            toggleMetadataPosition(false)
            binding.logoContainer.hide()
        }
    }

    private fun updateImageBounding() {
        // OUTSET bounding crops the logo to a circle; any other bounding leaves the request
        // unchanged.
        binding.logo.setImageLoader(ImageLoader(binding.logo) { builder: RequestBuilder<Drawable> ->
            if (entry.imageBounding == CustomFieldsHelper.ImageBounding.OUTSET)
                builder.apply(RequestOptions.circleCropTransform())
            else
                builder
        })

        val logoSizeRes = if (entry.imageBounding == CustomFieldsHelper.ImageBounding.OUTSET)
            R.dimen.shp1_logo_size else R.dimen.shp1_logo_size_small

        binding.logo.layoutParams = binding.logo.layoutParams.apply {
            itemView.context.getDimensionPx(logoSizeRes).let {
                width = it
                height = it
            }
        }
    }

    private fun toggleMetadataPosition(hasImage: Boolean) {
        // Anchor the metadata above the logo when there is one, otherwise to the bottom of the parent
        binding.root.updateLayout {
            val metadataId = binding.metadata.id
            clear(metadataId, ConstraintSet.BOTTOM)
            if (hasImage) {
                connect(metadataId, ConstraintSet.BOTTOM, binding.logoContainer.id, ConstraintSet.TOP)
            } else {
                connect(metadataId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
        }

        binding.metadata.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // With a logo, the metadata sits directly on it with no margin; without one, it keeps
            // metadataPaddingBottom above the parent bottom.
            bottomMargin = if (hasImage) 0 else metadataPaddingBottom
        }
    }

    private fun updateFollowButton() {
        binding.follow.apply {
            // The label and the top drawable both come from the same isFollowing flag.
            text = if (entry.isFollowing) unfollowText else followText

            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(itemView.context, if (entry.isFollowing) R.drawable.ic_following else R.drawable.ic_follow),
                null,
                null)
        }
    }

    /**
     * View heights are only known after layout, so the comparison waits for the next layout pass.
     * The listener removes itself on its first callback, so each call adds exactly one check.
     */
    private fun checkLogoPosition() {
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                // Example: a 96 px logo next to 80 px of metadata counts as centered, so the
                // metadata is aligned to the logo's bottom.
                toggleLogoPosition(binding.logo.height > binding.metadata.height)
            }
        })
    }

    private fun toggleLogoPosition(isCentered: Boolean) {
        // With the logo hidden, this does nothing, leaving the parent-bottom anchoring set by
        // toggleMetadataPosition in place.
        if (!binding.logoContainer.isVisible) {
            return
        }

        // Align the metadata with the logo when the logo is taller than the metadata
        binding.root.updateLayout {
            val metadataId = binding.metadata.id
            clear(metadataId, ConstraintSet.BOTTOM)
            if (isCentered) {
                connect(metadataId, ConstraintSet.BOTTOM, binding.logoContainer.id, ConstraintSet.BOTTOM)
            } else {
                connect(metadataId, ConstraintSet.BOTTOM, binding.logoContainer.id, ConstraintSet.TOP)
            }
        }

        binding.metadata.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (isCentered) 0 else metadataPaddingBottom
        }

        // The two margins mirror each other: when centered, the spacing moves from under the
        // metadata to under the logo container.
        binding.logoContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (isCentered) metadataPaddingBottom else 0
        }
    }
}
