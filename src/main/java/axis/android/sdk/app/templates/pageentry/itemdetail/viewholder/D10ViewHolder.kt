package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.fragment.app.Fragment

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D10RowLayoutBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.model.Genre
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.ItemDetailViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.enums.PresentationType

class D10ViewHolder(itemView: View, fragment: Fragment, itemDetailViewModel: ItemDetailViewModel) : BasePageEntryViewHolder<ItemDetailViewModel>(itemView, fragment, itemDetailViewModel), Action1<Genre> {

    /**
     * Set after the first addCustomFields call so later binds of the same holder don't append the
     * custom rows again; nothing here resets it, and unbind is empty.
     */
    private var isCustomMetaDataAdded: Boolean = false

    /**
     * The cast holds because createViewBinding returns a D10RowLayoutBinding.
     */
    private val binding: D10RowLayoutBinding
        get() = viewBinding as D10RowLayoutBinding

    override fun registerViewItems() {
        super.registerViewItems()
        // Only tablets show the thumbnail; the safe call copes with a binding whose thumbnail view
        // is null.
        if (UiUtils.isTablet(itemView.context)) {
            binding.imgThumbnail?.visibility = View.VISIBLE
        }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): D10RowLayoutBinding {
        return D10RowLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Nothing is undone here, so rows, images and texts revealed by one bind stay as they are
     * until the next bind overwrites them.
     */
    override fun unbind() {}

    override fun bindPageEntry() {
        val presentationType = entryVm.getPresentationType()
        validateView(entryVm.getChannel(), binding.d10Details.txtChannel, binding.d10Details.tbrChannel)
        validateView(entryVm.getCategory(), binding.d10Details.txtCategory, binding.d10Details.tbrCategory)
        // Release year and production country rows are only tried for standalone items.
        if (PresentationType.STANDALONE === presentationType) {
            validateView(StringUtils.convertIntegerToString(entryVm.getReleaseYear()), binding.d10Details.txtPublished,
                    binding.d10Details.tbrPublished)
            validateView(entryVm.getProductionCountry(),
                    binding.d10Details.txtProductionCountry,
                    binding.d10Details.tbrProductionCountry)
        }
        // Season and episode rows are only considered for series-like presentation types, and only
        // once a season count is known, which keeps the !! below from throwing.
        if ((PresentationType.SHOW === presentationType
                        || PresentationType.ONGOING === presentationType
                        || PresentationType.CURRENT_AFFAIRS === presentationType)
                && entryVm.seasonCount != null) {
            val seasonCount = entryVm.seasonCount!!
            // Episode and season counts are only shown for series with several seasons
            if (seasonCount >= MIN_VISIBLE_SEASONS) {
                // With seasonCount 1 neither row is touched; with 3, both rows are revealed, each
                // only if its converted count string is non-empty.
                validateView(StringUtils.convertIntegerToString(entryVm.episodeCount),
                        binding.d10Details.txtEpisodes, binding.d10Details.tbrEpisodes)
                validateView(StringUtils.convertIntegerToString(entryVm.seasonCount),
                        binding.d10Details.txtSeasons, binding.d10Details.tbrSeasons)
            }
        }
        binding.txtRowTitle.text = entryVm.rowTitle
        UiUtils.setContentDescription(true, binding.txtRowTitle, R.string.txt_d10_cd_title, entryVm.rowTitle)
        if (UiUtils.isTablet(itemView.context)) {
            populateThumbnail()
        }
        populateClassification()
        validateView(entryVm.copyright, binding.txtCopyright, binding.txtCopyright)
        if (!isCustomMetaDataAdded) {
            addCustomFields()
        }
    }

    private fun populateClassification() {
        val classificationSummary = entryVm.classificationSummary
        if (classificationSummary != null) {
            // The summary only carries a code; the full classification with images and advisory
            // text is looked up from it, and nothing is shown if either is missing.
            val classification = entryVm.getClassification(classificationSummary.code)
            if (classification != null) {
                binding.imgClassification.visibility = View.VISIBLE
                val width = UiUtils.getDimensionRes(itemView.context, R.dimen.d10_classification_img_width)
                        .toInt()
                binding.imgClassification.loadImage(classification.images, ImageType.fromString("icon"), width)
                val advisoryText = classification.advisoryText
                // The container's content description is set even when the advisory text is empty,
                // while the text view below is revealed only for non-empty text.
                binding.classificationContainer?.let {
                    UiUtils.setContentDescription(false, it, R.string.img_d10_cd_targeted_audience, classification.advisoryText)
                }
                if (!StringUtils.isNull(advisoryText)) {
                    binding.txtClassification.visibility = View.VISIBLE
                    binding.txtClassification.text = advisoryText
                }
            }
        }
    }

    private fun populateThumbnail() {
        val entryVm = entryVm
        // Without a poster image the thumbnail is hidden; if a poster is reported available but
        // images is null, the view is left as it was.
        if (entryVm.isImageAvailable(ImageType.fromString(ImageType.POSTER))) {
            val width = UiUtils.getDimensionRes(itemView.context, R.dimen.d10_main_img_width)
                    .toInt()
            entryVm.images?.let {
                binding.imgThumbnail?.loadImage(it, ImageType.fromString(ImageType.POSTER), width)
            }
        } else {
            binding.imgThumbnail?.visibility = View.GONE
        }
    }

    /**
     * Reveals but never hides: an empty or null value leaves the row's visibility unchanged. A
     * non-empty value requires both views to be non-null. The content description is rebuilt after
     * the text is set, so it includes the new value.
     */
    private fun validateView(txtValue: String?, txtView: TextView?, tblRow: View?) {
        if (!StringUtils.isNull(txtValue)) {
            tblRow!!.visibility = View.VISIBLE
            txtView!!.text = txtValue
            (tblRow as? TableRow)?.contentDescription = getRowContentDescription(tblRow as TableRow)
        }
    }

    /**
     * Joins the text of each TextView child with a trailing space, so children reading "A" and "B"
     * give "A B ".
     */
    private fun getRowContentDescription(tableRow: TableRow?): String {
        val sb = StringBuilder()
        for (i in 0 until tableRow!!.childCount) {
            val v = tableRow.getChildAt(i)
            if (v is TextView) {
                sb.append(v.getText())
                sb.append(' ')
            }
        }
        return sb.toString()
    }

    private fun addCustomFields() {
        // Custom rows are appended after the fixed rows of the d10_details table.
        val layout = itemView.findViewById<View>(R.id.d10_details) as TableLayout
        val customMetadataList = entryVm.customMetadataList

        if (customMetadataList != null && !customMetadataList.isEmpty()) {
            for (customMetadata in customMetadataList) {
                val name = customMetadata.name
                val value = customMetadata.value
                // Entries missing a name or a value are skipped.
                if (!StringUtils.isNull(name) && !StringUtils.isNull(value)) {
                    val inflater = LayoutInflater.from(itemView.context)
                    // The row is inflated without a parent, so its table layout params and bottom
                    // margin are set by hand; this local shadows the holder's itemView, hence
                    // this.itemView below.
                    val itemView = inflater.inflate(R.layout.d10_custom_row_details, null) as TableRow
                    val params = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.MATCH_PARENT)
                    params.setMargins(0, 0, 0, UiUtils.getDimensionRes(this.itemView.context, R.dimen.d10_details_margin_bottom).toInt())
                    itemView.layoutParams = params

                    val txtFieldName = itemView.findViewById<View>(R.id.txt_field_name) as TextView

                    txtFieldName.text = name

                    val txtFieldValue = itemView.findViewById<View>(R.id.txt_field_value) as TextView

                    txtFieldValue.text = value

                    layout.addView(itemView)
                }
            }
        }

        // Set even when the list is null or empty, so a later bind that does have metadata adds
        // nothing.
        isCustomMetaDataAdded = true
    }

    /**
     * A null genre passes a null path to openPage.
     */
    override fun call(genre: Genre?) {
        entryVm.openPage(genre?.path)
    }

    companion object {
        /**
         * The least season count at which the episode and season rows are shown.
         */
        private val MIN_VISIBLE_SEASONS = 2
    }
}
