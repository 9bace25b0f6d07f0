/*
 * A dialog that shows details of one schedule item described by ItemParams. newInstance puts the
 * params in the arguments, and retrieveArgumentBundle reads them back. onViewCreated wires the
 * click listeners, subscribes to the view model's state relay and then asks it to load. A loading
 * state shows the progress bar, an error closes the dialog, and content fills in the metadata,
 * image and action buttons. Phones get a fullscreen dialog. Tablets get a width set as a
 * percentage from a string resource, and the tablet flag also drives image width and button
 * stretching.
 */
package axis.android.sdk.app.templates.page.epg.overlay

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentItemDetailOverlayBinding
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.ui.dialogs.BaseDialogFragment
import axis.android.sdk.client.ui.page.epg.overlay.DialogViewState
import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel
import axis.android.sdk.client.ui.page.epg.overlay.getDuration
import axis.android.sdk.client.ui.page.epg.overlay.getGenres
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UIContent
import axis.android.sdk.uicomponents.UIError
import axis.android.sdk.uicomponents.UILoading
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.getScreenWidth
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.rxkotlin.addTo
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ItemDetailOverlayDialogFragment : BaseDialogFragment<DialogViewState>(), View.OnClickListener {

    companion object {
        const val TAG_ITEM_DETAIL_OVERLAY_DIALOG = "item_detail_overlay"

        /**
         * The whole ItemParams parcelable is stored under this key, not a single identifier.
         */
        private const val KEY_SCHEDULE_GUID = "item_params"

        @JvmStatic
        fun newInstance(itemParams: ItemParams) = ItemDetailOverlayDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SCHEDULE_GUID, itemParams)
            }
        }
    }

    @Inject
    lateinit var viewModel: ItemDetailOverlayDialogViewModel

    private var _binding: FragmentItemDetailOverlayBinding? = null
    /**
     * This throws IllegalStateException when used before onCreateView or after onDestroyView,
     * because _binding is null then.
     */
    private val binding: FragmentItemDetailOverlayBinding
        get() = checkNotNull(_binding)

    /**
     * It must be set by retrieveArgumentBundle before loadData reads it. If the arguments lack the
     * parcelable, it stays unset and that read throws UninitializedPropertyAccessException.
     */
    private lateinit var itemParams: ItemParams

    private var isTablet: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is read once here and reused by onResume, bindItemImage and bindActionButtons.
        isTablet = requireContext().isTablet()
        if (!isTablet) {
            setFullscreen()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getNoTitleWindow(super.onCreateDialog(savedInstanceState))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is ready before any view callbacks
        // use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        if (isTablet) {
            // The string resource is parsed as a double, so a non-numeric value throws
            // NumberFormatException. Because this runs in onResume, the width is applied again
            // every time the dialog resumes.
            setWidthPercentage(requireContext().getString(R.string.item_detail_overlay_width_percent).toDouble())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentItemDetailOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The view references are dropped so the fragment does not hold views after they are
        // destroyed. Any later use of binding fails.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLayout()
        loadData()
    }

    override fun onClick(view: View?) {
        // closeButton matches neither branch, so a tap on it only dismisses.
        with(binding.actionsContainer) {
            when (view) {
                watchNowButton -> viewModel.onWatchNowClicked()
                moreDetailsButton -> viewModel.onMoreDetailsClicked()
            }
        }
        // Every click dismisses the dialog after its view-model action, including the watch and
        // details actions.
        dismiss()
    }

    override fun onPrePopulate() {}

    override fun onPopulate(state: DialogViewState) {
        with(binding.itemMetadata) {
            titleTextView.setTextWithVisibility(state.title)
            episodeTextView.setTextWithVisibility(state.episodeDescription)
            classificationTextView.setTextWithVisibility(state.classificationRating)
            durationTextView.setTextWithVisibility(requireContext().getDuration(state.duration))
            genreListTextView.setTextWithVisibility(state.genres.getGenres(requireContext()))
        }

        binding.descriptionTextView.setTextWithVisibility(state.description)

        bindItemImage(state)
        bindActionButtons(state)
    }

    override fun onPopulateError(error: String) {}

    override fun onPostPopulate() {}

    override fun retrieveArgumentBundle() {
        // If the arguments or the parcelable are missing, itemParams stays unset.
        arguments?.getParcelable<ItemParams>(KEY_SCHEDULE_GUID)?.let {
            this.itemParams = it
        }
    }

    override fun getAnimationStyle(): Int {
        return R.style.DialogEpisodeDescAnimation
    }

    private fun setupLayout() {
        binding.closeButton.setOnClickListener(this)
        binding.actionsContainer.watchNowButton.setOnClickListener(this)
        binding.actionsContainer.moreDetailsButton.setOnClickListener(this)
    }

    private fun loadData() {
        // The subscription is made before viewModel.loadData is called, so states pushed during
        // the load reach this observer.
        viewModel.dialogStateRelay.subscribe { state ->
            when {
                state is UILoading -> {
                    binding.progressBar.show()
                }
                state is UIError -> {
                    binding.progressBar.hide()
                    // No error text is shown; the dialog simply closes.
                    dismiss()
                }
                state is UIContent<*> -> {
                    binding.progressBar.hide()
                    binding.contentContainer.show()
                    // The cast to DialogViewState is unchecked and relies on the view model
                    // emitting only that content type.
                    onPopulate((state as UIContent<DialogViewState>).data)
                }
            }
        }.addTo(compositeDisposable)
        viewModel.loadData(itemParams)
    }

    private fun bindItemImage(state: DialogViewState) {
        if (PageUiUtils.isImageAvailable(state.imageType, state.images)) {
            binding.itemImageView.show()

            // Tablets use a fixed dimension. Phones use the screen width minus the padding on both
            // sides, so a 1080 px screen with 32 px padding gives 1016 px.
            val imageWidth = if (isTablet) {
                requireContext().getDimensionPx(R.dimen.item_detail_overlay_image_width)
            } else {
                requireContext().getScreenWidth() -
                        (requireContext().getDimensionPx(R.dimen.item_detail_overlay_content_horizontal_padding) * 2)
            }

            binding.itemImageView.loadImage(state.images, state.imageType, imageWidth)
        } else binding.itemImageView.hide()
    }

    private fun bindActionButtons(state: DialogViewState) {
        with(binding.actionsContainer) {
            val showWatchNow = state.entitledToStream
            watchNowButton.show(showWatchNow)
            moreDetailsButton.show()

            // The buttons stretch only on phones when Watch Now is visible, so the two buttons
            // share the row. Otherwise each keeps the fixed button width.
            val stretchButtons = !isTablet && showWatchNow
            stretchButton(watchNowButton, stretchButtons)
            stretchButton(moreDetailsButton, stretchButtons)
        }
    }

    private fun stretchButton(button: View, stretch: Boolean) {
        button.layoutParams.let {
            val layoutParams = (it as LinearLayout.LayoutParams)

            if (stretch) {
                // In a LinearLayout, width 0 with weight 1 on both buttons splits the free space
                // evenly.
                it.width = 0
                layoutParams.weight = 1f
            } else {
                it.width = requireContext().getDimensionPx(R.dimen.item_detail_overlay_button_width)
                layoutParams.weight = 0f
            }

            // The params are assigned back so the view lays itself out again with the new width
            // and weight.
            button.layoutParams = it
        }
    }
}
