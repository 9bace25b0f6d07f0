/*
 * Binds one sports hero entry to its view: wallpaper and logo images, text metadata and tags,
 * share and bookmark buttons, a watch button driven by the event state, and a watched-progress
 * bar. A full bind builds a fresh SHE1ViewModel, and later payload binds and click handlers read
 * and replace that model's entry. updateEventState refreshes the date label, watch button and
 * status badge from the entry's event state, then arms two EventStateUpdater timers. One timer
 * calls updateEventState again and the other calls getVODData. The holder registers as a lifecycle
 * observer so it can clear its disposables on ON_DESTROY.
 */
package axis.android.sdk.app.templates.pageentry.sports

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import axis.android.sdk.app.databinding.She1ViewHolderBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.client.ui.pageentry.sports.EventWatchedPosition
import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHE1Payload
import axis.android.sdk.client.ui.pageentry.sports.SHE1ViewModel
import axis.android.sdk.client.ui.pageentry.sports.WatchButtonState
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.dr.ui.composable.createWatchButton
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.AnimUtil
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.screenWidth
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.disposables.CompositeDisposable

class SHE1ViewHolder(
    val binding: She1ViewHolderBinding,
    private val contentActions: ContentActions,
    private val listContext: LargeListEntryContext,
    private val lifecycle: Lifecycle
) : BaseLargeListEntryViewHolder(binding.root), LifecycleObserver {

    /**
     * Replaced on every full bind. Payload binds and click handlers assume bind(entry) has already
     * run, because reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SHE1ViewModel
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Built once per holder from the metadata and tags views, then reused for every entry bound
     * here.
     */
    private val tagsHelper = with(binding) {
        SportsHeroTagsHelper(metadata, tags)
    }

    override fun bind(entry: LargeListEntry) {
        // Entries of any other type are ignored and leave the views as they were.
        if (entry !is SHE1Entry) return

        viewModel = SHE1ViewModel(entry, contentActions)
        bindImages(entry)
        bindMetadata(entry)
        bindClickListeners()
        updateBookmarkedStatus(entry.isBookmarked)

        // The event state must be initialised before updateEventState reads it.
        viewModel.initEventState()
        updateEventState()

        updateProgress(entry.watchedPosition)

        // Registration is what lets onDestroy run when the lifecycle is destroyed.
        lifecycle.addObserver(this)
    }

    override fun bind(payloads: List<Any>) {
        // Only the first payload is used, and anything that is not an SHE1Payload is ignored.
        val payload = payloads.firstOrNull() as? SHE1Payload ?: return

        when (payload) {
            is SHE1Payload.Bookmark -> {
                updateBookmarkedStatus(payload.isBookmarked)
                // The entry is copied so that later bookmark clicks pass the updated flag to the
                // list context.
                viewModel.entry = viewModel.entry.copy(isBookmarked = payload.isBookmarked)
            }
            is SHE1Payload.Watched -> {
                updateProgress(payload.watchedPosition)

                val eventState = viewModel.entry.eventStateProvider.eventState
                // The copy must come before updateWatchButton, which reads watchedPosition to pick
                // the label. For example, if the position was null the button says Watch, and
                // after a Watched payload with a position it says Resume.
                viewModel.entry = viewModel.entry.copy(watchedPosition = payload.watchedPosition)

                updateWatchButton(eventState.watchButtonState)
            }
        }
    }

    private fun bindMetadata(entry: SHE1Entry) {
        // With no page item, all four text fields and the tags keep their previous content.
        val item = entry.page.item ?: return

        binding.badge.setTextWithVisibility(item.badge)
        binding.title.setTextWithVisibility(item.title)
        binding.tagline.setTextWithVisibility(item.tagline)
        binding.description.setTextWithVisibility(item.shortDescription)

        tagsHelper.bindTags(entry.tags)
    }

    private fun bindImages(entry: SHE1Entry) {
        entry.page.item?.images?.let { images ->
            val maxWidthPx = itemView.context.screenWidth

            // The wallpaper is loaded no wider than the screen width.
            binding.imgContainer.loadImage(images, ImageType.fromString("wallpaper"), maxWidth = maxWidthPx)

            // The logo view is shown only when the image map has a "logo" key, and otherwise it is
            // hidden.
            if (images.containsKey("logo")) {
                binding.logoContainer.show()
                binding.logoContainer.loadImage(images, ImageType.fromString("logo"))
            } else {
                binding.logoContainer.hide()
            }
        }
    }

    private fun bindClickListeners() {
        binding.share.setOnClickListener {
            listContext.onShareClick(itemView.context)
        }
        binding.bookmark.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it reflects the holder's current
            // position.
            listContext.onBookmarkClick(viewModel.entry, bindingAdapterPosition)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.clear()
    }

    /**
     * Used only as the start delay of the VOD-data updater. The event updater uses its own
     * default.
     */
    private val delaySeconds = -60
    /**
     * Property initialisers run in declaration order, and these two need only the constructor's
     * lifecycle. The event updater's callback is updateEventState, which restarts both updaters
     * each time it runs.
     */
    private val eventUpdater = EventStateUpdater(lifecycle, ::updateEventState)
    private val buttonUpdater = EventStateUpdater(lifecycle, ::getVODData)

    internal fun getVODData() {
        viewModel.getVODData()
    }

    internal fun updateEventState() {
        val eventState = viewModel.entry.eventStateProvider.eventState
        binding.datetime.setTextWithVisibility(eventState.datetimeLabel)
        updateWatchButton(eventState.watchButtonState)
        binding.statusBadge.setData(eventState.badgeData)

        // Restarts both timers from the state just rendered.
        buttonUpdater.startUpdate(eventState, startDelay = delaySeconds)
        eventUpdater.startUpdate(eventState)
    }

    private fun updateWatchButton(watchButtonState: WatchButtonState) {
        // WATCH picks Watch or Resume depending on whether a watched position exists. Any state
        // not listed here maps to null, which hides the button. Only the label of the chosen props
        // is passed on to the button.
        val watchButtonProps = when (watchButtonState) {
            WatchButtonState.WATCH -> {
                val buttonLabelResource =
                    when (viewModel.entry.watchedPosition) {
                        null -> axis.android.sdk.app.R.string.btn_main_action_watch
                        else -> axis.android.sdk.app.R.string.btn_main_action_resume
                    }

                WatchButtonProps(
                    label = buttonLabelResource,
                    background = axis.android.sdk.app.R.drawable.bg_btn_solid,
                    textColor = axis.android.sdk.app.R.color.white_one,
                    watchIcon = axis.android.sdk.app.R.drawable.ic_event_play_arrow_white
                )
            }
            WatchButtonState.WATCH_LIVE -> {
                WatchButtonProps(
                    label = axis.android.sdk.app.R.string.btn_main_action_watch_live,
                    background = axis.android.sdk.app.R.drawable.bg_btn_solid,
                    textColor = axis.android.sdk.app.R.color.white_one,
                    watchIcon = axis.android.sdk.app.R.drawable.ic_event_play_arrow_white
                )
            }
            WatchButtonState.SUBSCRIBE_LIVE -> {
                WatchButtonProps(
                    label = axis.android.sdk.app.R.string.btn_main_action_subscribe,
                    background = axis.android.sdk.app.R.drawable.bg_btn_solid_live,
                    textColor = axis.android.sdk.app.R.color.white_one
                )
            }
            WatchButtonState.SUBSCRIBE -> {
                WatchButtonProps(
                    label = axis.android.sdk.app.R.string.btn_main_action_subscribe,
                    background = axis.android.sdk.app.R.drawable.bg_btn_solid,
                    textColor = axis.android.sdk.app.R.color.black_one
                )
            }
            else -> null
        }

        // Resets any error from an earlier state before the button is redrawn.
        displayErrorMessage(false)
        if (watchButtonProps != null) {
            watchButtonDisplay(
                true,
                buttonLabel = itemView.context.getString(watchButtonProps.label)
            )
            when (watchButtonState) {
                WatchButtonState.WATCH -> {
                    // A WATCH state with a null or empty watchPath hides the button and shows the
                    // error text in place of the CTA container.
                    if (viewModel.entry.page.item?.watchPath.isNullOrEmpty()) {
                        watchButtonDisplay()
                        displayErrorMessage(true)
                    } else {
                        watchButtonDisplay(
                            true,
                            buttonLabel = itemView.context.getString(watchButtonProps.label)
                        )
                        displayErrorMessage(false)
                    }
                }
                WatchButtonState.WATCH_LIVE -> {
                    // The label is drawn a second time only when a channel path exists. Otherwise
                    // the button drawn just above stays visible.
                    if (!viewModel.entry.page.item?.channelPath.isNullOrEmpty()) {
                        watchButtonDisplay(
                            true,
                            buttonLabel = itemView.context.getString(watchButtonProps.label)
                        )
                    }
                }
                else -> watchButtonDisplay(
                    true,
                    buttonLabel = itemView.context.getString(watchButtonProps.label)
                )
            }
        } else {
            watchButtonDisplay()
        }
    }

    /**
     * Called with no arguments, it hides both the button and the progress bar.
     */
    private fun watchButtonDisplay(
        shouldWatchButtonDisplay: Boolean = false,
        shouldProgressBarDisplay: Boolean = false,
        buttonLabel: String? = null
    ) {
        // When login is mandatory, the supplied label is replaced by the login text and a tap
        // requests sign-in instead of playback.
        if (viewModel.isMandatoryLogin()) {
            binding.watchContainer.watchComposeView.createWatchButton(
                shouldWatchButtonDisplay = shouldWatchButtonDisplay,
                buttonLabel = itemView.context.getString(axis.android.sdk.app.R.string.login_hero_play_now),
                shouldProgressBarDisplay = shouldProgressBarDisplay,
                isTablet = UiUtils.isTablet(itemView.context)
            ) {
                viewModel.contentActions.accountActions.requestSignIn()
            }
        } else {
            binding.watchContainer.watchComposeView.createWatchButton(
                shouldWatchButtonDisplay = shouldWatchButtonDisplay,
                buttonLabel = buttonLabel,
                shouldProgressBarDisplay = shouldProgressBarDisplay,
                isTablet = UiUtils.isTablet(itemView.context)
            ) {
                // The current entry is read at tap time, so it includes any payload updates.
                listContext.onWatchClick(viewModel.entry)
            }
        }
    }

    /**
     * Exactly one of the CTA container and the error message is visible after each call.
     */
    private fun displayErrorMessage(shouldErrorMessageDisplay: Boolean) {
        if (shouldErrorMessageDisplay) {
            binding.ctaContainer.hide()
            binding.she1ErrorMsg.show()
        } else {
            binding.ctaContainer.show()
            binding.she1ErrorMsg.hide()
        }
    }

    private fun updateBookmarkedStatus(isBookmarked: Boolean) {
        val isAccountAuthorized = listContext.isAccountAuthorized

        // The active look needs both conditions. For example, a bookmarked entry with an
        // unauthorised account still shows the default icon, the plain label and black text.
        val navIcon = if (isBookmarked && isAccountAuthorized) {
            axis.android.sdk.app.R.drawable.ic_bookmark_active
        } else {
            axis.android.sdk.app.R.drawable.ic_bookmark_default
        }

        val textResId = if (isBookmarked && isAccountAuthorized) {
            axis.android.sdk.app.R.string.btn_secondary_action_bookmark_active
        } else {
            axis.android.sdk.app.R.string.btn_secondary_action_bookmark
        }

        val textColorResId =
            if (isBookmarked && isAccountAuthorized) {
                axis.android.sdk.app.R.color.ruddy
            } else {
                axis.android.sdk.app.R.color.black
            }

        UiUtils.updateTextViewWithDrawable(
            itemView.context,
            navIcon,
            textResId,
            binding.bookmark,
            textColorResId
        )
    }

    private fun updateProgress(watchedPosition: EventWatchedPosition?) {
        // A null position hides both the remaining-time text and the progress bar.
        watchedPosition?.let {
            binding.progressContainer.tbrProgress.show()
            binding.progressContainer.pbItemProgress.apply {
                // The bar's max is the duration, and it animates from its current progress to the
                // watched position. For example, with a duration of 100, a current progress of 0
                // and a position of 40, it animates from 0 to 40.
                max = watchedPosition.duration
                startAnimation(
                    AnimUtil.getProgressBarAnimation(
                        this,
                        progress,
                        watchedPosition.position
                    )
                )
            }

            // The remaining minutes are formatted into the time-left string resource.
            val durationText = UiUtils.formatWithInt(
                itemView.context,
                it.minutesRemaining,
                axis.android.sdk.app.R.string.item_details_time_left
            )
            binding.progressContainer.txtItemDetailDurationLeft.text = durationText
            binding.progressContainer.txtItemDetailDurationLeft.show()
        } ?: run {
            binding.progressContainer.txtItemDetailDurationLeft.hide()
            binding.progressContainer.tbrProgress.hide()
        }
    }
}
