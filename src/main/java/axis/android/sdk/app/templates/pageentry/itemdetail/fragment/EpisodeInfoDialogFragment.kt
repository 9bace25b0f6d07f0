/*
 * Shows one episode's details in a dialog. The item id and fullscreen flag come from the fragment
 * arguments. Once the view exists, the fragment requests the item through ItemActions and fills in
 * the description, show title, classification and extra details. While loading, a progress bar is
 * visible; it is hidden on success and on failure, and failure also dismisses the dialog. The view
 * binding is only usable between onCreateView and onDestroyView.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DialogFragmentEpisodeDescriptionBinding
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.ui.dialogs.BaseDialogFragment
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.ClassificationRatingUtils
import axis.android.sdk.uicomponents.DateFormatUtils
import axis.android.sdk.uicomponents.RectificationUtils
import axis.android.sdk.uicomponents.UiUtils
import dagger.android.support.AndroidSupportInjection
import java.text.MessageFormat
import javax.inject.Inject

/**
 * The ItemDetail type argument is the type that onPopulate receives.
 */
class EpisodeInfoDialogFragment : BaseDialogFragment<ItemDetail>() {
    @Inject
    lateinit var itemActions: ItemActions
    /**
     * Set by retrieveArgumentBundle and sent as the id in the item request.
     */
    private var episodeItemId: String? = null
    /**
     * Stays false until retrieveArgumentBundle reads the argument; when true, onCreate applies
     * fullscreen and onResume leaves the width alone.
     */
    private var isFullscreen = false
    private var _binding: DialogFragmentEpisodeDescriptionBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Removes the title area from the dialog that the base class creates.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getNoTitleWindow(super.onCreateDialog(savedInstanceState))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullscreen) {
            setFullscreen()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the width is re-applied each time the dialog returns to the
        // foreground.
        if (!isFullscreen) setWidthPercentage(0.75)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentEpisodeDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Episode request with all fields expanded and image quality 250
        val params = ItemParams(episodeItemId, null, ExpandType.ALL, null, false, null, null, false, 250, null)
        // Shows the progress bar and wires the exit button before the request starts, so the user
        // can close the dialog while it loads.
        onPrePopulate()
        // The subscription goes into compositeDisposable from the base class. onPostPopulate runs
        // before the null check, so the progress bar is hidden whether or not data arrived. A
        // throwable with a null message is reported as an empty string.
        compositeDisposable.add(itemActions.getItem(params)
                .subscribe({ itemDetail: ItemDetail? ->
                    onPostPopulate()
                    if (itemDetail != null) onPopulate(itemDetail) else onPopulateError("Episode detail is null : Dialog fragment dismissed")
                }) { throwable: Throwable -> onPopulateError(throwable.message.orEmpty()) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding must not be read again until the next onCreateView.
        _binding = null
    }

    override fun retrieveArgumentBundle() {
        episodeItemId = FragmentUtils.getStringArg(this, KEY_DLG_EPISODE_ITEM_ID)
        // A null or empty id logs and dismisses, but execution continues, so the fullscreen flag
        // is still read.
        if (StringUtils.isNull(episodeItemId)) {
            AxisLogger.instance().e(TAG, "Episode item id is null/empty : Dialog fragment dismissed")
            dismiss()
        }
        isFullscreen = FragmentUtils.getBooleanArg(this, KEY_DLG_IS_FULLSCREEN, false)
    }

    /**
     * A null item is only logged and leaves every view unfilled.
     */
    override fun onPopulate(itemDetail: ItemDetail?) {
        if (itemDetail == null) {
            AxisLogger.instance().e("itemDetail in onPopulate is null")
        } else {
            binding.txtEpisodeDescription.text = itemDetail.description
            binding.txtEpisodeDescription.movementMethod = ScrollingMovementMethod.getInstance()
            binding.txtShowTitle.text = getShowTitle(itemDetail)
            UiUtils.setTextWithVisibility(binding.txtClassification, getRatingDescription(itemDetail.customFields))

            // The same ExtraDetails custom field becomes the visible text and, after formatting,
            // the accessibility description.
            val extraDetails = CustomFieldsUtils.getCustomFieldStringValue(itemDetail.customFields, "ExtraDetails")
            binding.txtExtraDetails.text = extraDetails
            binding.txtExtraDetails.contentDescription = DateFormatUtils.formatMetadataFullDesc(requireContext(), extraDetails)
            val rectificationText = CustomFieldsUtils.getCustomFieldStringValue(itemDetail.customFields,
                "RectificationText")
            // Runs after the title and description are set, so the rectification formatting acts
            // on their final text.
            RectificationUtils.formatTitle(binding.txtShowTitle,rectificationText)
            RectificationUtils.formatDescription(binding.txtEpisodeDescription,rectificationText)
        }
    }

    /**
     * Looks up the ClassificationRating custom field and turns it into a readable description,
     * which may be null.
     */
    private fun getRatingDescription(customFields: Any): String? {
        return ClassificationRatingUtils.getDescriptionForRating(
                requireContext(),
                CustomFieldsUtils.getCustomFieldStringValue(customFields, "ClassificationRating")
        )
    }

    override fun onPrePopulate() {
        binding.pbItemLoad.visibility = View.VISIBLE
        binding.btnExit.setOnClickListener { v: View? -> dismiss() }
    }

    override fun onPopulateError(error: String) {
        binding.pbItemLoad.visibility = View.GONE
        dismiss()
    }

    override fun onPostPopulate() {
        binding.pbItemLoad.visibility = View.GONE
    }

    /**
     * A season maps to its show and a show to itself. An episode maps to its season's show, or
     * logs a warning and returns null when it has no season. Any other type gives null.
     */
    private fun getShow(itemDetail: ItemDetail): ItemDetail? {
        val itemType = itemDetail.type
        when (itemType) {
            ItemSummary.TypeEnum.SEASON -> return itemDetail.show
            ItemSummary.TypeEnum.EPISODE -> if (itemDetail.season != null) {
                return itemDetail.season.show
            } else {
                AxisLogger.instance().w(TAG, "Could not retrieve Show Details from Season")
            }
            ItemSummary.TypeEnum.SHOW -> return itemDetail
            else -> {}
        }
        return null
    }

    /**
     * Uses integer division by 60, so a duration of 150 gives "2" followed by the minutes label.
     */
    private fun getEpisodeDuration(itemDetail: ItemDetail): String? {
        val minutesText = UiUtils.getStringRes(requireContext(), R.string.txt_duration_minutes)
        return if (itemDetail.duration != null) MessageFormat.format("{0} {1}", itemDetail.duration!!.toInt() / 60, minutesText) else null
    }

    private fun getShowTitle(itemDetail: ItemDetail): String {
        // When getShow returns null (an episode without a season, or any other item type), the
        // title is empty.
        return getShow(itemDetail)?.title.orEmpty()
    }

    /**
     * Returns null if the season, its number or the episode number is missing. For season 2,
     * episode 5 the result is the season prefix, "2", the episode prefix, "5". MessageFormat
     * applies locale number grouping, so 1000 may appear as "1,000".
     */
    private fun getSeasonInfo(itemDetail: ItemDetail): String? {
        val season = itemDetail.season
        return if (season == null || season.seasonNumber == null || itemDetail.episodeNumber == null) {
            null
        } else {
            val txtSeason = UiUtils.getStringRes(requireContext(), R.string.txt_season_prefix)
            val txtEpisode = UiUtils.getStringRes(requireContext(), R.string.txt_episode_prefix)
            MessageFormat.format("{0} {1} {2} {3}", txtSeason, season.seasonNumber, txtEpisode, itemDetail.episodeNumber)
        }
    }

    /**
     * Supplies the enter and exit animation style for this dialog.
     */
    override fun getAnimationStyle(): Int {
        return R.style.DialogEpisodeDescAnimation
    }

    companion object {
        private val TAG = EpisodeInfoDialogFragment::class.java.name
        private const val KEY_DLG_EPISODE_ITEM_ID = "episode_item_id"
        private const val KEY_DLG_IS_FULLSCREEN = "is_fullscreen"
        private const val WIDTH_PERCENTAGE = 0.88
        /**
         * Stores the id and flag under the same keys that retrieveArgumentBundle reads back.
         */
        fun newInstance(itemId: String, isFullScreen: Boolean): EpisodeInfoDialogFragment {
            val dialogFragment = EpisodeInfoDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DLG_EPISODE_ITEM_ID, itemId)
            bundle.putBoolean(KEY_DLG_IS_FULLSCREEN, isFullScreen)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
