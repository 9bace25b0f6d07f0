/*
 * Runs the player's end board, which appears when playback ends. When the view model has a next
 * chainplay item, it hands off to the chainplay manager. Otherwise it fills a horizontal row of
 * related items or collapses the activity bar. Shared state is an end board status plus a flag
 * that suppresses the board until the next item. The board shows only while isEndBoardNotShowing
 * is true, so it can only show again after resetState or a picture-in-picture maximise. The replay
 * and back buttons do nothing until setupEndboard sets their listeners.
 */
package axis.android.sdk.app.player.endboard

import android.widget.RelativeLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.LayoutEndBoardBinding
import axis.android.sdk.app.player.endboard.chainplay.DrChainplayManager
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.templates.pageentry.standard.adapter.ListEntryItemAdapter
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.extension.setupRecommendationsItemConfig
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.dr.extensions.showPlayerEpisodeInfo
import axis.android.sdk.dr.player.manager.PlayerManager
import axis.android.sdk.player.EndboardStatus
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

import com.google.gson.internal.LinkedTreeMap

class DrEndboardManager(
    private val binding: LayoutEndBoardBinding,
    private val playerViewModel: PlayerViewModel,
    private val playerManager: PlayerManager,
    imageLoader: ImageLoader
) {

    val chainplayManager = DrChainplayManager(binding, playerViewModel, playerManager, imageLoader)

    /**
     * Starts as ready. The showing checks count PIP_MINIMIZING as showing but PIP_MAXIMIZING as
     * not showing.
     */
    private var endboardStatus = EndboardStatus.ENDBOARD_READY

    /**
     * Set by setPreventEndBoardTillNext and cleared by replay or resetPreventEndBoardTillNext.
     * This class only exposes it through isNotBlockingEndBoardTillNext; showEndBoard itself never
     * reads it.
     */
    private var preventEndBoardTillNext = false

    /**
     * Stays null until hideActivityRow first collapses the bar. It then keeps the bar's original
     * height so a later populateEndboardRow can restore it.
     */
    private var activityBarHeight: Int? = null

    fun setupEndboard(onExit: () -> Unit, resetPlayerFromEndboard: () -> Unit) {
        binding.replayButton.setOnClickListener {
            // While the rating overlay is visible, a replay tap only fades out the rating. A
            // second tap restarts the video from position 0 and clears the suppress flag so the
            // board can appear at the next end.
            if (binding.ratingLayout.isVisible) {
                chainplayManager.fadeOutRating()
            } else {
                playerManager.seekTo(0)
                resetPlayerFromEndboard()
                preventEndBoardTillNext = false
            }
        }
        binding.backButton.setOnClickListener { onExit.invoke() }
    }

    fun showEndBoard(minimisePlayback: () -> Unit, onItemClick: (ItemSummary) -> Unit) {
        // This guard makes repeated calls harmless while the board is showing, including while the
        // video is minimising into picture-in-picture.
        if (isEndBoardNotShowing) {
            endboardStatus = EndboardStatus.ENDBOARD_SHOWING
            binding.root.show()

            // Announce the end board to screen readers.
            binding.root.announceForAccessibility(binding.root.context.getString(R.string.end_board_activity_bar_label))

            playerViewModel.getItem()?.showPlayerEpisodeInfo(binding.endBoardEpisodeInfo, binding.endBoardTitle)

            // Playback is minimised before choosing between chainplay and the related row, so both
            // paths run with the video already shrunk.
            minimisePlayback.invoke()
            if (playerViewModel.getChainplayNextItem() != null) {
                chainplayManager.showChainplay()
            } else {
                populateEndboardRow(onItemClick)
            }
        }
    }

    fun hideEndBoard() {
        // This does not change endboardStatus, so showEndBoard stays blocked until resetState or
        // onVideoMaximised.
        chainplayManager.resetChainplay()
        playerManager.startPlayer(true)
    }

    private fun populateEndboardRow(onItemClick: (ItemSummary) -> Unit) {
        binding.layoutChainPlay.hide()
        binding.layoutActivityBar.show()

        playerViewModel.getRelatedContent()
            ?.let { relatedContent ->
                if (relatedContent.items.isNotEmpty()) {
                    // The height is restored only if an earlier collapse cached it; otherwise the
                    // layout keeps whatever height it already has.
                    activityBarHeight?.let {
                        binding.layoutActivityBar.layoutParams.height = it
                        binding.layoutActivityBar.requestLayout()
                    }
                    // If the row is already visible, it is not rebuilt, so repeated shows keep the
                    // existing adapter.
                    if (binding.moreLikeThis.isGone) {
                        showAndPopulateMoreLikeThis(relatedContent, onItemClick)
                    }
                } else {
                    hideActivityRow()
                }
            } ?: hideActivityRow()
    }

    private fun showAndPopulateMoreLikeThis(relatedContent: ItemList, onItemClick: (ItemSummary) -> Unit) {
        binding.moreLikeThis.show()

        // Movies use the poster layout with the poster column count. Every other item type,
        // including a null item, uses the tile layout with metadata.
        val listItemConfigHelper: ListItemConfigHelper =
            if (playerViewModel.getItem()?.type == ItemSummary.TypeEnum.MOVIE) {
                ListItemConfigHelper(
                    R.layout.list_item,
                    ImageType.fromString("poster"),
                    UiUtils.getIntegerRes(binding.moreLikeThis.context, R.integer.endboard_column_count_poster)
                )
            } else {
                ListItemConfigHelper(
                    R.layout.list_item_with_metadata,
                    ImageType.fromString("tile"),
                    UiUtils.getIntegerRes(binding.moreLikeThis.context, R.integer.endboard_column_count_tile)
                )
            }

        // The item width is derived from the grid margin, grid column count and gutter, divided
        // across the chosen column count.
        listItemConfigHelper.setCalculatedItemWidth(
            PageUiUtils.getCalculatedItemWidth(
                binding.moreLikeThis.context,
                R.dimen.margin_grid_offset,
                R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter,
                listItemConfigHelper.itemColumns
            )
        )
        // When the related list has no custom fields, a default property puts asset titles below
        // the image; otherwise the list's own fields are used.
        if (relatedContent.customFields == null) {
            listItemConfigHelper.setRowProperties(
                ListUtils.getCustomProperties(
                    LinkedTreeMap<String, Any>().apply {
                        put(PropertyKey.ASSET_TITLE_POSITION.propertyKey, PropertyValue.BELOW.propertyValue)
                    }
                )
            )
        } else {
            listItemConfigHelper.setRowProperties(ListUtils.getCustomProperties(relatedContent.customFields))
        }

        // Recommendation config is applied only when a current item exists, because that item is
        // passed as the source of the recommendations.
        playerViewModel.getItem()?.let {
            listItemConfigHelper.setupRecommendationsItemConfig(
                relatedContent,
                binding.moreLikeThis.context.getString(R.string.related),
                binding.moreLikeThis.context.getString(R.string.end_board_activity_bar_label),
                PageEntryTemplate.T_1_DARK.templateValue,
                it,
                playerViewModel.pagePath
            )
        }
        binding.moreLikeThis.layoutManager =
            LinearLayoutManager(binding.moreLikeThis.context, LinearLayoutManager.HORIZONTAL, false)
        binding.moreLikeThis.adapter = ListEntryItemAdapter(
            binding.moreLikeThis.context,
            relatedContent,
            listItemConfigHelper,
            playerViewModel.getContentActions()
        )
        // Taps on row items are forwarded to the caller's onItemClick with the tapped summary.
        listItemConfigHelper.setItemClickListener { itemSummary ->
            onItemClick.invoke(itemSummary)
        }
    }

    private fun hideActivityRow() {
        binding.moreLikeThis.hide()
        val params = binding.layoutActivityBar.layoutParams as RelativeLayout.LayoutParams
        // Only the first collapse records the height. Without this check, a second collapse would
        // read the already zeroed height and store 0.
        if (activityBarHeight == null) activityBarHeight = params.height
        params.height = 0
    }

    fun setPreventEndBoardTillNext() {
        preventEndBoardTillNext = true
    }

    fun resetPreventEndBoardTillNext() {
        preventEndBoardTillNext = false
    }

    val isNotBlockingEndBoardTillNext: Boolean
        get() = !preventEndBoardTillNext

    fun onVideoMaximised() {
        endboardStatus = EndboardStatus.PIP_MAXIMIZING
    }

    fun onVideoMinimised() {
        endboardStatus = EndboardStatus.PIP_MINIMIZING
    }

    val isVideoMinimised: Boolean
        get() = endboardStatus == EndboardStatus.PIP_MINIMIZING

    /**
     * After onVideoMaximised the status becomes PIP_MAXIMIZING, which counts as not showing, so
     * showEndBoard can run again.
     */
    val isEndBoardShowing: Boolean
        get() = endboardStatus == EndboardStatus.ENDBOARD_SHOWING || endboardStatus == EndboardStatus.PIP_MINIMIZING

    val isEndBoardNotShowing: Boolean
        get() = !isEndBoardShowing

    /**
     * This returns the status to ready and resets chainplay state, so the next end of playback can
     * show the board.
     */
    fun resetState() {
        endboardStatus = EndboardStatus.ENDBOARD_READY
        chainplayManager.resetState()
    }
}
