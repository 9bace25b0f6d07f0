/*
 * Binds one episode row in either a text-only layout or a thumbnail layout, both adapted into one
 * ViewWrapper by its two fromBinding factories. The constructor shows the play button, duration
 * and title. bindLayout then stores the episode model and writes the title and description with
 * rectification styling and the duration text from a custom field. It then takes one of two paths.
 * Without a thumbnail, it shows a gradient when the description overflows and wires the play
 * button; with a thumbnail, it hides play, wires and loads the image and sets its background. Both
 * paths end by updating watch progress.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D2ListRowItemBinding
import axis.android.sdk.app.databinding.D2ThumbnailListRowItemBinding
import axis.android.sdk.app.downloads.ui.DownloadCtaWidget
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodeViewModel
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.uicomponents.DateFormatUtils
import axis.android.sdk.uicomponents.RectificationUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

/**
 * The wrapper is kept as the subtype so bindLayout can reach play and durationLeft, which the base
 * wrapper lacks.
 */
class D2ItemViewHolder(
    private val viewWrapper: ViewWrapper,
    fragment: Fragment,
    itemWidth: Int
) : ListItemEpisodeViewHolder(viewWrapper, fragment, itemWidth) {

    /**
     * Runs once per holder; play is nullable, so its show call is skipped when the wrapper has no
     * play button.
     */
    init {
        viewWrapper.play?.show()
        viewWrapper.durationLeft.show()
        viewWrapper.episodeTitle.show()
    }

    public override fun bindLayout(episodeViewModel: EpisodeViewModel, currentEpisodeId: String?) {
        // Both fields are assigned first because the click lambdas below read them; the
        // description listener reads episodeUiModel when clicked, so it uses the model of the
        // latest bind.
        this.episodeViewModel = episodeViewModel
        episodeUiModel = episodeViewModel.episodeUiModel

        val viewWrapper = viewWrapper
        viewWrapper.episodeTitle.text = episodeUiModel.itemSummary.contextualTitle
        viewWrapper.episodeDescription.text = episodeUiModel.description
        viewWrapper.episodeDescription.setOnClickListener { v -> showDescriptionDialog(episodeUiModel.itemId) }
        RectificationUtils.formatTitle(viewWrapper.episodeTitle, episodeUiModel.rectification)
        RectificationUtils.formatDescription(viewWrapper.episodeDescription, episodeUiModel.rectification)
        // The duration text comes from the ContextualTitleExtraDetails custom field; an empty
        // result hides durationLeft, and otherwise it is shown with a spoken-form content
        // description.
        val durationInfo =
            CustomFieldsUtils.getCustomFieldStringValue(episodeUiModel.itemSummary.customFields, "ContextualTitleExtraDetails")
        with(viewWrapper){
            durationLeft.text = durationInfo
            durationLeft.visibility = if (durationInfo.isEmpty()) View.GONE else View.VISIBLE
            durationLeft.contentDescription = DateFormatUtils.formatMetadataFullDesc(itemView.context, durationInfo)
            if (!episodeUiModel.isImgThumbnailAvailable) {
                // The callback's flag reports whether the description needs more than
                // maxLinesDescription lines; only then is the gradient shown.
                UiUtils.checkTextViewLineCount(viewWrapper.episodeDescription, episodeUiModel.maxLinesDescription) { lines ->
                    if (lines) {
                        gradientView?.show()
                    }
                }
                // In the text-only path a play tap goes straight to onItemClick.
                play?.setOnClickListener { v -> episodeViewModel.onItemClick() }
            } else {
                play?.hide()
                imageContainer?.let{
                    it.setOnClickListener(){
                        // A thumbnail tap first checks whether a mandatory login dialog applies to
                        // this item and shows that instead of opening the item.
                        if (episodeViewModel.isMandatoryLoginDialogDisplay(episodeUiModel.itemSummary)) {
                            showMandatoryLoginDialog()
                        } else {
                            episodeViewModel.onItemClick()
                        }
                    }
                }
                imageContainer?.contentDescription = getString(R.string.hero_play_now)
                // The image is requested at the holder's itemWidth.
                imageContainer?.loadImage(episodeUiModel.images, episodeUiModel.imageType, itemWidth)
                // The container background depends on currentEpisodeId, the only use of that
                // argument here.
                setImageContainerBackground(currentEpisodeId)
            }

            // Watch progress is updated in both the thumbnail and the text-only path.
            updateWatchProgress()
        }
    }

    /**
     * The constructor is private, so wrappers come only from the fromBinding factories; the
     * subtype adds the play button and duration text to the base wrapper.
     */
    class ViewWrapper private constructor(root: View, imageFrameLayout: FrameLayout?,
                                          imageContainer: ImageContainer?,
                                          episodeNumber: TextView?,
                                          episodeTitle: TextView,
                                          episodeDescription: TextView,
                                          gradientView: View?,
                                          watchProgress: ProgressBar,
                                          downloadWidget: DownloadCtaWidget,
                                          val play: AppCompatImageButton?,
                                          val durationLeft: TextView) : ListItemEpisodeViewHolder.ViewWrapper(root, imageFrameLayout, imageContainer, episodeNumber, episodeTitle, episodeDescription, gradientView, watchProgress, downloadWidget) {
        companion object {
            /**
             * The text-only row has no image frame, image container, episode number or play
             * button.
             */
            fun fromBinding(binding: D2ListRowItemBinding): ViewWrapper {
                with(binding) {
                    return ViewWrapper(root,
                        null,
                        null,
                        null,
                        txtEpisodeTitle,
                        txtEpisodeDescription,
                        gradientView,
                        pbWatchProgress,
                        episodeEntitlementOptionsLayout.downloadLayoutComponent,
                        null,
                        txtDurationLeft)
                }
            }

            /**
             * The thumbnail row supplies the image frame and container but no gradient, episode
             * number or play button.
             */
            fun fromBinding(binding: D2ThumbnailListRowItemBinding): ViewWrapper {
                with(binding) {
                    return ViewWrapper(root,
                            imgContainerLayout,
                            imgContainer,
                            null,
                            txtEpisodeTitle,
                            txtEpisodeDescription,
                            null,
                            pbWatchProgress,
                            entitlement.downloadLayoutComponent,
                            null,
                            txtDurationLeft)
                }
            }
        }
    }
}
