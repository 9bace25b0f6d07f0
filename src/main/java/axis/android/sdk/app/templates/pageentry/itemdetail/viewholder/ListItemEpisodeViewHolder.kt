/*
 * Binds one episode row in a list. A view model supplies the episode's UI model, and the holder
 * fills in the image, number, title, description, watch progress and download widget through a
 * ViewWrapper that gives two generated layout bindings one shape. bindLayout must run before
 * bindPageEntry or updateWatchProgress, because those read the lateinit episodeViewModel and
 * episodeUiModel that it sets. bindPageEntry subscribes to the watched and download-progress
 * streams and collects the subscriptions in compositeDisposable. Tapping the description opens an
 * info dialog, and showMandatoryLoginDialog opens a sign-in prompt, both through the hosting
 * activity's fragment manager.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D1ListRowItemBinding
import axis.android.sdk.app.databinding.D3ListRowItemBinding
import axis.android.sdk.app.downloads.ui.DownloadCtaWidget
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodeViewModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.page.episodes.EpisodeUiModel
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.pageentry.base.viewmodel.DummyPageEntryViewModel
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.AnimUtil
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.rxkotlin.addTo

/**
 * itemWidth is passed to image loading as the target width; it is a var so subclasses can change
 * it before binding.
 */
open class ListItemEpisodeViewHolder(
    private val viewWrapper: ViewWrapper,
    fragment: Fragment,
    protected var itemWidth: Int
) : BasePageEntryViewHolder<DummyPageEntryViewModel>(viewWrapper, fragment, DummyPageEntryViewModel) {
    companion object {
        const val TAG_EPISODE_DESC_DIALOG_FRAGMENT = "episode_dialog"
        const val TAG_MANDATORY_LOGIN_DIALOG_FRAGMENT = "mandatory_dialog"
    }

    /**
     * Reading either lateinit property before bindLayout throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var episodeUiModel: EpisodeUiModel
    protected lateinit var episodeViewModel: EpisodeViewModel

    /**
     * Makes the image and title visible at construction; the image step is skipped when the
     * wrapper has no image container.
     */
    init {
        viewWrapper.imageContainer?.imageView?.show()
        viewWrapper.episodeTitle.show()
    }

    override fun registerViewItems() {
        //Do nothing
    }

    override fun bindPageEntry() {
        // Each watched emission reruns updateWatchProgress. Adding to compositeDisposable ties the
        // subscription's lifetime to the holder's disposal.
        episodeViewModel.watchedObservable.subscribe { updateWatchProgress() }.addTo(compositeDisposable)
        episodeViewModel.initDownloadUiModel()
        viewWrapper.downloadWidget?.init(
            episodeViewModel.contentActions,
            episodeViewModel,
            episodeUiModel.title
        )
        // The empty error handler swallows stream errors, so they never reach RxJava's default
        // error handler.
        episodeViewModel.downloadProgress.subscribe({
            viewWrapper.downloadWidget?.updateDownloadState()
        }, {
            // Do nothing
        }).addTo(compositeDisposable)
    }

    /**
     * With the default empty id, setImageContainerBackground still compares ids because the value
     * is not null; passing null leaves the background untouched.
     */
    open fun bindLayout(episodeViewModel: EpisodeViewModel, currentEpisodeId: String? = "") {
        this.episodeViewModel = episodeViewModel
        this.episodeUiModel = episodeViewModel.episodeUiModel

        viewWrapper.imageContainer?.loadImage(
            episodeUiModel.images,
            episodeUiModel.imageType,
            itemWidth
        )
        setImageContainerBackground(currentEpisodeId)
        viewWrapper.episodeNumber?.text = episodeUiModel.episodeString

        viewWrapper.episodeTitle.text = episodeUiModel.title

        viewWrapper.episodeDescription.apply {
            text = episodeUiModel.description
            show(episodeUiModel.isDescAvailable)
            // The callback reports whether the text was cut at maxLinesDescription; only then does
            // the gradient appear.
            UiUtils.checkTextViewLineCount(this, episodeUiModel.maxLinesDescription) { isEllipsized ->
                if (isEllipsized) {
                    viewWrapper.gradientView?.show()
                    setOnClickListener { showDescriptionDialog(episodeUiModel.itemId) }
                }
            }
            // This listener is set whatever the ellipsis check reports, so a tap on the
            // description always opens the dialog.
            setOnClickListener { showDescriptionDialog(episodeUiModel.itemId) }
        }

        itemView.setOnClickListener {
            episodeViewModel.onItemClick()
        }

        updateWatchProgress()
        setCustomContentDescription()
    }

    /**
     * The image carries the spoken description, and the number, title and description text views
     * are hidden from accessibility services.
     */
    private fun setCustomContentDescription() {
        viewWrapper.imageContainer?.contentDescription = episodeUiModel.contentDescription
        viewWrapper.episodeNumber?.let { AccessibilityUtils.hiddenForAccessibility(it) }
        AccessibilityUtils.hiddenForAccessibility(viewWrapper.episodeTitle)
        AccessibilityUtils.hiddenForAccessibility(viewWrapper.episodeDescription)
    }

    /**
     * The bar's max is the episode duration. For example, with duration 1200, a watched position
     * of 300 and current progress 0, progress becomes 300 and animates from 0 to 300. An equal
     * position skips the animation, and a null position hides the bar.
     */
    fun updateWatchProgress() {
        viewWrapper.watchProgress.max = episodeUiModel.duration

        episodeViewModel.watchedPosition?.let { watchedPosition ->
            viewWrapper.watchProgress.show()
            if (viewWrapper.watchProgress.progress != watchedPosition) {
                val from = viewWrapper.watchProgress.progress
                viewWrapper.watchProgress.progress = watchedPosition
                AnimUtil.getProgressBarAnimation(viewWrapper.watchProgress, from, watchedPosition)
                    .let { viewWrapper.watchProgress.startAnimation(it) }
            }
        } ?: run {
            viewWrapper.watchProgress.hide()
        }
    }

    /**
     * A null id returns without a dialog. The context cast throws ClassCastException if the row is
     * not hosted in an AppCompatActivity; !isTablet() is passed as the dialog's second argument.
     */
    protected fun showDescriptionDialog(episodeId: String?) {
        episodeId ?: return
        (itemView.context as AppCompatActivity).supportFragmentManager.let { fragmentManager ->
            DialogFactory.createEpisodeInfoDialog(episodeId, !isTablet()).show(
                fragmentManager,
                TAG_EPISODE_DESC_DIALOG_FRAGMENT
            )
        }
    }

    /**
     * Only the positive button requests sign-in; any other button action just closes the dialog.
     * The title string, uppercased, is reused as the positive button label.
     */
    protected fun showMandatoryLoginDialog() {
        (itemView.context as AppCompatActivity).supportFragmentManager.let { fragmentManager ->
            DialogFactory.createConfirmationDialogNew(
                getString(R.string.mandatory_login_dialog_title),
                getString(R.string.mandatory_login_dialog_error_message),
                getString(R.string.mandatory_login_dialog_title).uppercase(),
                "",
                { buttonAction ->
                    if (buttonAction == ButtonAction.POSITIVE) {
                        episodeViewModel.contentActions.accountActions.requestSignIn()
                    }
                },
                true
            ).show(
                fragmentManager,
                TAG_MANDATORY_LOGIN_DIALOG_FRAGMENT
            )
        }
    }

    /**
     * The comparison ignores case, so a current id of "ep1" matches an item id of "EP1" and gets
     * the grey_six highlight; any other id gets a transparent background. Both fromBinding
     * factories pass a null frame layout, so for their wrappers this method changes nothing.
     */
    protected open fun setImageContainerBackground(currentEpisodeId: String?) {
        if (currentEpisodeId != null && viewWrapper.imageFrameLayout != null) {
            if (currentEpisodeId.equals(episodeUiModel.itemId, true)) {
                viewWrapper.imageFrameLayout?.setBackgroundResource(R.color.grey_six)
            } else {
                viewWrapper.imageFrameLayout?.setBackgroundResource(R.color.transparent)
            }
        }
    }

    /**
     * Implements ViewBinding over root so it can be handed to the base view holder. The nullable
     * fields are views that a layout may lack, and every use of them goes through safe calls.
     */
    open class ViewWrapper protected constructor(
        private val root: View,
        val imageFrameLayout: FrameLayout?,
        val imageContainer: ImageContainer?,
        val episodeNumber: TextView?,
        val episodeTitle: TextView,
        val episodeDescription: TextView,
        val gradientView: View?,
        val watchProgress: ProgressBar,
        val downloadWidget: DownloadCtaWidget?,
    ) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            /**
             * The download widget is read through a safe call because this binding's entitlement
             * layout may be absent.
             */
            fun fromBinding(binding: D1ListRowItemBinding): ViewWrapper {
                return ViewWrapper(
                    binding.root,
                    null,
                    binding.imgContainer,
                    binding.txtEpisodeNumber,
                    binding.txtEpisodeTitle,
                    binding.txtEpisodeDescription,
                    binding.gradientView,
                    binding.pbWatchProgress,
                    binding.episodeEntitlementOptionsLayout?.downloadLayoutComponent
                )
            }

            /**
             * Here the entitlement layout is non-null, so the download widget is read directly.
             */
            fun fromBinding(binding: D3ListRowItemBinding): ViewWrapper {
                return ViewWrapper(
                    binding.root,
                    null,
                    binding.imgContainer,
                    binding.txtEpisodeNumber,
                    binding.txtEpisodeTitle,
                    binding.txtEpisodeDescription,
                    binding.gradientView,
                    binding.pbWatchProgress,
                    binding.episodeEntitlementOptionsLayout.downloadLayoutComponent
                )
            }
        }
    }
}
