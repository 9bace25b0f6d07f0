/*
 * Builds one hero carousel item for an item summary, with hero image, tagline, title or branded
 * title image, badges and a click action. Creation goes through the companion invoke, which
 * constructs the view and then inflates its binding, so binding access works only after that step.
 * setup first runs setupUI to fill the views, then applies size limits by device type and loads
 * the channel logo. Items that are events get a lifecycle-bound EventStateUpdater, which calls
 * updateEventState to refresh the badge and is cancelled when the view leaves the window.
 */
package axis.android.sdk.app.templates.pageentry.hero.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H6DrCarouselItemBinding
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.ClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.extensions.eventBadge
import axis.android.sdk.dr.extensions.getEventDateTime
import axis.android.sdk.dr.extensions.getEventState
import axis.android.sdk.dr.shared.ui.ChannelLogoHelper
import axis.android.sdk.dr.shared.ui.badge.BadgeInfoProvider
import axis.android.sdk.dr.shared.ui.extensions.setUpBadge
import axis.android.sdk.dr.ui.composable.createEventBadge
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils

/**
 * The constructor is private so that every instance comes from the companion invoke, which
 * inflates the binding before the view is returned.
 */
class DRH6View private constructor(
    context: Context,
    private val listItemConfigHelper: ListItemConfigHelper,
    private val contentActions: ContentActions?,
    adapterPosition: Int,
    lifecycle: Lifecycle?
) : HeroCarouselView(context) {

    private var _binding: H6DrCarouselItemBinding? = null
    /**
     * Throws if read before initViewBinding has run or after _binding is cleared.
     */
    private val drH6Binding get() = _binding!!
    private lateinit var channelLogoHelper: ChannelLogoHelper
    private val imageLoader: ImageLoader? = ImageLoader(this)
    private val clickEventHelper: ClickEventHelper? = contentActions?.let { ClickEventHelper(it) }
    private val clickedItemAnalyticsUiHelper: ClickedItemUiHelper =
        ClickedItemUiHelper(context, adapterPosition, listItemConfigHelper.fixedRowPosition)
    /**
     * The updater exists only when a lifecycle is supplied, and its callback is updateEventState,
     * so each update rebuilds the badge from fresh state.
     */
    private val eventUpdater: EventStateUpdater? = lifecycle?.let { EventStateUpdater(it, this::updateEventState) }

    /**
     * Resolves to null when contentActions, its accountActions or its entitlementsService is null,
     * and getEventState receives that null.
     */
    internal val entitlementsService: EntitlementsService?
        get() = contentActions?.accountActions?.entitlementsService

    fun initViewBinding() {
        _binding = H6DrCarouselItemBinding.inflate(LayoutInflater.from(context))
        addView(drH6Binding.root)
    }

    override fun setup() {
        setupUI()

        // Phones cap the badge and branded title at fixed dimension sizes, while tablets tie the
        // text and title widths to the item width.
        if (!UiUtils.isTablet(context)) {
            // These limits are set after setupUI, so they replace any earlier limits on the same
            // views.
            drH6Binding.imgBadge.maxWidth = UiUtils.getDimensionRes(context, R.dimen.h5_img_badge_max_width).toInt()
            drH6Binding.imgBadge.maxHeight = UiUtils.getDimensionRes(context, R.dimen.h5_img_badge_max_height).toInt()
            drH6Binding.imgBrandedTitle.maxWidth =
                UiUtils.getDimensionRes(context, R.dimen.h5_img_branded_title_max_width).toInt()
            drH6Binding.imgBrandedTitle.maxHeight =
                UiUtils.getDimensionRes(context, R.dimen.h5_img_branded_title_max_height).toInt()
        } else {
            // On tablets the title area is limited to a share of the item width
            val tabletMaxWidth = (listItemConfigHelper.calculatedItemWidth * MAX_WIDTH_PERCENT).toInt()
            drH6Binding.imgBrandedTitle.maxWidth = tabletMaxWidth
            drH6Binding.txtAssetTitle.maxWidth = tabletMaxWidth
            drH6Binding.txtTagLine.maxWidth = tabletMaxWidth
        }

        // The !! means setup throws when contentActions or its configActions is null.
        channelLogoHelper = ChannelLogoHelper(contentActions?.configActions!!)
        channelLogoHelper.loadChannelLogo(itemSummary, imageLoader, drH6Binding.imgChannelLogo)
    }

    private fun setupUI() {
        drH6Binding.imgHero.visibility = View.VISIBLE
        drH6Binding.imgHero.loadImage(
            itemSummary.images,
            listItemConfigHelper.imageType,
            listItemConfigHelper.calculatedItemWidth
        )

        // For events, live items show only the time and other items show day, month and time,
        // followed by " | tagline" when a tagline exists.
        if (itemSummary.type == ItemSummary.TypeEnum.EVENT) {
            val text =
                if (itemSummary.eventBadge == EventBadgeType.LIVE) itemSummary.getEventDateTime("HH:mm", "HH:mm", true)
                else itemSummary.getEventDateTime("d. MMM HH:mm", "HH:mm", true)

            // With a tagline of "Sport", the result is the formatted time plus " | Sport"; a null
            // or empty tagline leaves only the time.
            val tagLine = "$text${if (itemSummary.tagline?.isNotNullOrEmpty() == true) " | " + itemSummary.tagline else ""}"
            UiUtils.setTextWithVisibility(drH6Binding.txtTagLine, tagLine, true)
        } else {
            UiUtils.setTextWithVisibility(
                drH6Binding.txtTagLine, if (itemSummary.tagline?.isNotNullOrEmpty() == true) itemSummary.tagline else "", true)
        }

        val title = itemSummary.title
        UiUtils.setContentDescription(true, drH6Binding.imgHero, R.string.img_dh_cd_image_suffix, title)

        // A brand image takes the place of the text title, and the accessibility description moves
        // from the hidden text view to the image.
        if (itemSummary.images.containsKey(ImageType.BRAND)) {
            populateImageType(
                drH6Binding.imgBrandedTitle, ImageType.fromString(ImageType.BRAND),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_title_max_width),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_title_max_height)
            )
            drH6Binding.txtAssetTitle.visibility = View.GONE
            UiUtils.setContentDescription(
                true, drH6Binding.imgBrandedTitle,
                R.string.txt_dh_cd_title_heading, title
            )
        } else {
            UiUtils.setTextWithVisibility(drH6Binding.txtAssetTitle, title, true)
            UiUtils.setContentDescription(
                true, drH6Binding.txtAssetTitle,
                R.string.txt_dh_cd_title_heading, title
            )
        }

        if (itemSummary.type == ItemSummary.TypeEnum.EVENT) {
            drH6Binding.eventComposeView.createEventBadge(itemSummary.eventBadge)
        } else {
            drH6Binding.eventComposeView.visibility = View.GONE
        }

        if (itemSummary.images.containsKey(ImageType.BADGE)) {
            populateImageType(
                drH6Binding.imgBadge, ImageType.fromString(ImageType.BADGE),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_max_width),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_max_height)
            )
        } else {
            drH6Binding.imgBadge.visibility = View.GONE
            // With no badge image, the title and tagline may widen to the full screen width.
            drH6Binding.txtAssetTitle.maxWidth = UiUtils.getScreenWidth(context)
            drH6Binding.txtTagLine.maxWidth = UiUtils.getScreenWidth(context)
        }

        // Analytics are tracked before the listener is called; when no drh6 listener is set, the
        // click only logs an error.
        setOnClickListener {
            clickEventHelper?.trackItemClicked(listItemConfigHelper, clickedItemAnalyticsUiHelper, itemSummary)
            listItemConfigHelper.drh6ItemClickListener?.call(itemSummary, itemSummary.eventBadge)
                ?: AxisLogger.instance().e(TAG, "Action1 itemClickListener is not implemented")
        }

        drH6Binding.txtBadge.setUpBadge(
            BadgeInfoProvider.getBadgeInfo(itemSummary, listItemConfigHelper.pageEntry?.template),
            true
        )
        // Runs after all views are filled, so the event badge and the updater start from the
        // current state.
        updateEventState()
    }

    /**
     * Shows the event badge only for event items and hides its compose view otherwise; it runs on
     * each state update.
     */
    private fun setupEventBadgeUI() {
        if (itemSummary.type == ItemSummary.TypeEnum.EVENT) {
            drH6Binding.eventComposeView.createEventBadge(itemSummary.eventBadge)
        } else {
            drH6Binding.eventComposeView.visibility = View.GONE
        }
    }

    private fun populateImageType(imageView: ImageView, imageType: ImageType, maxWidth: Int, maxHeight: Int) {
        imageView.visibility = View.VISIBLE
        // The image is fitted to the max bounds first, and then its height is computed for half
        // the item width.
        val image = Image(imageType, itemSummary.images[imageType.toString()])
        image.fitBounds(maxWidth, maxHeight)
        // With an item width of 1000 px, the image loads at 500 px wide with its height scaled to
        // match.
        val calculatedItemWidth = listItemConfigHelper.calculatedItemWidth / 2
        val calculatedHeight = image.calculateHeight(calculatedItemWidth)
        imageLoader?.loadImage(
            imageView, itemSummary.images, imageType,
            calculatedItemWidth, calculatedHeight, null
        )
    }

    /**
     * Reads a fresh event state, redraws the badge and passes the state to the updater, which
     * schedules the next refresh.
     */
    internal fun updateEventState() {
        val eventState = createDRH6EventStateProvider(itemSummary).eventState
        setupEventBadgeUI()
        eventUpdater?.startUpdate(eventState)
    }

    /**
     * The provider reads the state on each call, so it reflects the entitlements service at that
     * moment rather than when the provider was built.
     */
    private fun createDRH6EventStateProvider(item: ItemSummary): EventStateProvider {
        return object : EventStateProvider {

            override fun getEventState(): EventState {
                return item.getEventState(entitlementsService)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops scheduled state updates once the view is off screen, so callbacks no longer touch
        // this view.
        eventUpdater?.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.h6_dr_carousel_item
    }

    companion object {
        private const val TAG = "H1View"

        operator fun invoke(
            context: Context,
            listItemConfigHelper: ListItemConfigHelper,
            contentActions: ContentActions?,
            position: Int,
            lifecycle: Lifecycle?
        ): DRH6View {
            // The binding must be inflated right after construction, because setup and every other
            // binding user rely on it.
            val drH6View = DRH6View(context, listItemConfigHelper, contentActions, position, lifecycle)
            drH6View.initViewBinding()
            return drH6View
        }

        /**
         * Share of the calculated item width given to the title, branded title and tagline on
         * tablets.
         */
        private const val MAX_WIDTH_PERCENT = 0.68F
    }
}
