/*
 * Sets up the views of one standard list item. It looks up the child views, places the title over
 * the bottom edge of the image, and binds a type badge. For event items in DRTB_4 rows it also
 * binds a composed event badge. The fields filled by registerViewItems are read null-safely
 * elsewhere, so the other methods skip a view until it has been found. createEventUpdater builds
 * an EventStateUpdater from the lifecycle, with bindEventBadge as its callback, and starts it from
 * the item's event state; cancelEventUpdater stops it.
 */
package axis.android.sdk.app.templates.pageentry.standard

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import axis.android.sdk.app.R
import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.templates.pageentry.ListItemViewHolderConfiguration
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.common.util.gone
import axis.android.sdk.dr.extensions.getEventBadge
import axis.android.sdk.dr.extensions.getEventState
import axis.android.sdk.dr.shared.ui.badge.BadgeInfo
import axis.android.sdk.dr.shared.ui.badge.BadgeInfoProvider
import axis.android.sdk.dr.shared.ui.extensions.setUpBadge
import axis.android.sdk.dr.ui.composable.createEventBadge
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils

class StandardListItemViewHolderConfiguration(listItemConfigHelper: ListItemConfigHelper) :
    ListItemViewHolderConfiguration(listItemConfigHelper) {

    /**
     * Stays null until createEventUpdater runs with a non-null lifecycle; while it is null,
     * bindEventBadge does not restart updates and cancelEventUpdater does nothing.
     */
    private var eventUpdater: EventStateUpdater? = null

    /**
     * Each id not found in the inflated layout leaves its field null, so the other methods skip
     * that view.
     */
    override fun registerViewItems() {
        itemView?.let {
            imageContainer = it.findViewById(R.id.img_container)
            assetTitle = it.findViewById(R.id.txt_title)
            progressBar = it.findViewById(R.id.pb_watch_progress)
            titleContainer = it.findViewById(R.id.title_container)
            txtMetadata = it.findViewById(R.id.txt_metadata)
            ivPlay = it.findViewById(R.id.iv_play)
            ivRemove = it.findViewById(R.id.btn_remove)
            assetBadge = it.findViewById(R.id.badge)
            eventDataComposeView = it.findViewById(R.id.event_compose_view)
        }
    }

    override fun setupAssetTitleOverlay() {
        assetTitle?.let {
            val assetTitleParent = it.parent
            (assetTitleParent as? ViewGroup)?.layoutParams?.let { stv ->
                when (stv) {
                    is RelativeLayout.LayoutParams -> {
                        // This changes the layout params of the title's parent container: in a
                        // RelativeLayout its bottom lines up with the image container, so the
                        // title sits over the image's lower edge.
                        stv.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_container)
                    }
                    is LinearLayout.LayoutParams -> {
                        // In a LinearLayout the container is pushed to the bottom with gravity
                        // instead; any other layout type is left as it is.
                        stv.gravity = Gravity.BOTTOM
                    }
                }
            }
            it.setBackgroundResource(R.drawable.bg_view_list_item_title)
            val rightPadding = UiUtils.getDimensionRes(it.context, R.dimen.padding_txt_list_item_title).toInt()
            val topPadding = UiUtils.getDimensionRes(it.context, R.dimen.padding_top_txt_list_item_title).toInt()
            val leftPadding = UiUtils.getDimensionRes(it.context, R.dimen.padding_start_txt_list_item_title).toInt()
            // With a progress bar, the bottom padding uses the same dimension as the end padding
            // (padding_txt_list_item_title); without one, a separate bottom dimension is used.
            val bottomPadding = if (shouldDisplayProgressBar()) {
                UiUtils.getDimensionRes(it.context, R.dimen.padding_txt_list_item_title)
            } else {
                UiUtils.getDimensionRes(it.context, R.dimen.padding_bottom_txt_user_list_item_title)
            }.toInt()
            // Relative padding applies leftPadding as start and rightPadding as end, so the two
            // swap sides in right-to-left layouts.
            it.setPaddingRelative(leftPadding, topPadding, rightPadding, bottomPadding)
            setCustomTitleColor()
        }
    }

    override fun bindEventBadge() {
        // Event badges need the DRTB_4 template (compared ignoring case) and a non-null item list;
        // any other template hides the compose view.
        if (listItemConfigHelper.template != null && listItemConfigHelper.template.equals(PageEntryTemplate.DRTB_4.toString(), true) && listItemConfigHelper.itemList != null) {
            if (listItemRowElement?.itemSummary?.type == ItemSummary.TypeEnum.EVENT) {
                eventDataComposeView?.apply {
                    listItemRowElement?.itemSummary?.let {
                        it.getEventBadge()?.let {
                            this.createEventBadge(it)
                        }
                    }
                }
            } else {
                eventDataComposeView?.gone()
            }
        } else {
            eventDataComposeView?.gone()
        }
        // bindEventBadge is also the updater's callback, so each rebind starts the updater again
        // from the item's current event state.
        if (eventUpdater != null) {
            startEventUpdater()
        }
    }

    override fun cancelEventUpdater() {
        eventUpdater?.cancel()
    }

    /**
     * Does nothing if there is no item summary or no updater.
     */
    private fun startEventUpdater() {
        listItemRowElement?.itemSummary?.let { itemSummary ->
            eventUpdater?.startUpdate(createEventStateProvider(itemSummary).getEventState())
        }
    }

    override fun createEventUpdater() {
        // Without a lifecycle, no updater is made, and startEventUpdater then returns without
        // doing anything.
        eventUpdater = lifecycle?.let { eventUpdateListener -> EventStateUpdater(eventUpdateListener, ::bindEventBadge) }
        startEventUpdater()
    }

    override fun bindBadge() {
        assetBadge?.let { badge ->
            var badgeInfo: BadgeInfo? = null
            // badgeInfo stays null when the row has no item summary, and setUpBadge below is
            // called with it anyway.
            listItemRowElement?.itemSummary?.let { itemSummary ->
                badgeInfo = BadgeInfoProvider.getBadgeInfo(itemSummary, listItemConfigHelper.template)
            }

            badge.setUpBadge(badgeInfo, false)
        }
    }

    /**
     * The state is computed again on every getEventState call from the item and
     * entitlementsService, not captured once when the provider is made.
     */
    private fun createEventStateProvider(item: ItemSummary): EventStateProvider {
        return object : EventStateProvider {
            override fun getEventState(): EventState {
                return item.getEventState(entitlementsService)
            }
        }
    }
}
