/*
 * Drives the hero block at the top of an item detail page. It inflates the hero layout, wires the
 * watch, bookmark, rating, share and trailer buttons, and fills the title, synopsis, metadata,
 * classification and a resume-progress bar from the view model. registerViewItems must run first,
 * because it resolves the bindings and click handlers. bindPageEntry then subscribes to the
 * profile-action and next-episode streams, binds the view model and populates the views. Button
 * states are redrawn from view-model fields whenever a stream emits, and the watch button is a
 * composable rebuilt through createWatchButton on every label, visibility or spinner change.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import axis.android.sdk.analytics.event.ItemEvent.Type
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Dh169HeroLayoutBinding
import axis.android.sdk.app.databinding.DhItemProgressBinding
import axis.android.sdk.app.databinding.DhMainActionsBinding
import axis.android.sdk.app.databinding.DhWhiteStickerBinding
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.DhHeroViewModel
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.client.account.AuthenticationRequestedException
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.common.util.visible
import axis.android.sdk.dr.shared.util.addTo
import axis.android.sdk.dr.ui.composable.createWatchButton
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.NextPlaybackItem
import axis.android.sdk.service.model.Watched
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.uicomponents.ClassificationRatingUtils
import axis.android.sdk.uicomponents.RectificationUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.AnimUtil
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.show

import java.text.MessageFormat
import java.util.Locale

import kotlin.math.ceil

/**
 * The view model is kept here as dhHeroViewModel and is also passed to the base class. The code
 * below reads state through entryVm and starts requests through dhHeroViewModel.
 */
class DhHeroViewHolder(
    itemView: View,
    val fragment: Fragment,
    private val dhHeroViewModel: DhHeroViewModel
) :
    BasePageEntryViewHolder<DhHeroViewModel>(itemView, fragment, dhHeroViewModel) {

    /**
     * These lateinit views and bindings are assigned only in initializeBindings, so touching any
     * of them before registerViewItems runs throws UninitializedPropertyAccessException.
     */
    private lateinit var secondaryActionsLayout: View

    /**
     * The four secondary buttons come from different places in the layout on tablets and phones.
     * They are resolved once and then reused by every populate method.
     */
    private lateinit var btnBookmark: TextView
    private lateinit var btnShare: TextView
    private lateinit var btnRating: TextView
    private lateinit var btnTrailer: TextView

    /**
     * Holds watchComposeView, the composable host that setWatchButtonConfiguration redraws and
     * that populateWatchButton enables or disables.
     */
    lateinit var mainActionBinding: DhMainActionsBinding
    private lateinit var dhWhiteStickerBinding: DhWhiteStickerBinding
    private lateinit var itemProgressBinding: DhItemProgressBinding

    /**
     * The cast holds because createViewBinding always inflates this binding type.
     */
    val binding get() = (viewBinding as Dh169HeroLayoutBinding)

    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding =
        Dh169HeroLayoutBinding.inflate(layoutInflater)

    /**
     * On tablets the secondary-actions row is nested inside the white sticker binding; on phones
     * it sits directly on the hero binding. The other three bindings come from the same place in
     * both branches. The !! operators require each form factor's layout to include these nullable
     * bindings, otherwise a NullPointerException is thrown here.
     */
    private fun initializeBindings() {
        if (UiUtils.isTablet(itemView.context)) {
            dhWhiteStickerBinding = binding.dhWhiteSticker
            mainActionBinding = binding.dhMainActions!!
            itemProgressBinding = binding.dhItemProgress

            secondaryActionsLayout = dhWhiteStickerBinding.dhSecondaryActions?.dhSecondaryActions!!
            btnBookmark = dhWhiteStickerBinding.dhSecondaryActions?.btnBookmark!!
            btnRating = dhWhiteStickerBinding.dhSecondaryActions?.btnRating!!
            btnTrailer = dhWhiteStickerBinding.dhSecondaryActions?.btnTrailer!!
            btnShare = dhWhiteStickerBinding.dhSecondaryActions?.btnShare!!
        } else {
            dhWhiteStickerBinding = binding.dhWhiteSticker
            mainActionBinding = binding.dhMainActions!!
            itemProgressBinding = binding.dhItemProgress

            secondaryActionsLayout = binding.dhSecondaryActions?.dhSecondaryActions!!
            btnBookmark = binding.dhSecondaryActions!!.btnBookmark
            btnRating = binding.dhSecondaryActions!!.btnRating
            btnTrailer = binding.dhSecondaryActions!!.btnTrailer
            btnShare = binding.dhSecondaryActions!!.btnShare
        }
    }

    /**
     * Bindings must be resolved after super and before the hideBookmark subscription and
     * setupHeroComponent, because both touch the button fields.
     */
    override fun registerViewItems() {
        super.registerViewItems()
        initializeBindings()
        // If hideBookmark returns null, nothing subscribes and the bookmark button keeps its
        // layout visibility. Otherwise every emission switches it between GONE and VISIBLE.
        entryVm.hideBookmark()?.subscribe { hideBookmark -> btnBookmark.visibility = if (hideBookmark) View.GONE else View.VISIBLE }?.let { compositeDisposable.add(it) }
        setupHeroComponent()
    }

    /**
     * The profile-action and next-episode listeners are attached before entryVm.bind and before
     * the views are populated. All of these subscriptions go into compositeDisposable.
     */
    override fun bindPageEntry() {
        listenToProfileActionUpdates()
        listenToNextEpisodeAvailability()
        entryVm.bind(compositeDisposable)
        populateHeroComponent()

        (pageFragment as? ItemDetailFragment)?.sendItemDetailViewedEvent()
        entryVm.triggerAnalyticsEvent(Type.ITEM_DETAIL_VIEWED)
    }

    /**
     * Fires the view-model viewed event again without rebinding or repopulating anything.
     */
    fun triggerItemDetailViewedEvent() {
        entryVm.triggerAnalyticsEvent(Type.ITEM_DETAIL_VIEWED)
    }

    /**
     * Every error first puts the watch button back to visible with no spinner. Authentication
     * errors show the sign-in toast and are neither passed to the base class nor logged. All other
     * errors go to super and are logged by message.
     */
    override fun onError(throwable: Throwable) {
        resetPlaybackLookup()
        if (throwable is AuthenticationRequestedException) {
            val authRequiredMessage =
                UiUtils.getStringRes(itemView.context, R.string.bookmark_not_signed_in)
            ToastUtils.showLongToast(itemView.context, authRequiredMessage)
        } else {
            super.onError(throwable)
            AxisLogger.instance().e(throwable.message)
        }
    }

    /**
     * Click handlers are attached once, at registration. Rebinding reuses them, and they read the
     * current view-model state at click time.
     */
    private fun setupHeroComponent() {
        btnBookmark.setOnClickListener { onBookmarkClick() }
        btnRating.setOnClickListener { displayRatingPopup(it) }
        btnShare.setOnClickListener {
            ActivityUtils.openShareIntent(
                itemView.context,
                entryVm.title,
                entryVm.publicPagePath
            )
        }

        // Trailer availability is read only once, at setup. A trailer click asks for playback with
        // the first flag true, no validation callback and stream delivery, so it never drives the
        // watch button's spinner.
        if (entryVm.itemDetailHelper.areTrailersAvailable) {
            btnTrailer.visibility = View.VISIBLE
            btnTrailer.setOnClickListener {
                dhHeroViewModel.checkPlayback(
                    true, null, MediaFile.DeliveryTypeEnum.STREAM
                )
            }
        } else {
            btnTrailer.visibility = View.GONE
        }
    }

    /**
     * ITEM_OFFERED fires on every click, including the SUBSCRIBE case. In that case the
     * not-available dialog is posted on the event bus instead of starting playback.
     */
    private fun handleWatchButtonClick() {
        entryVm.triggerAnalyticsEvent(Type.ITEM_OFFERED)
        if (entryVm.watchState == DhHeroViewModel.WatchState.SUBSCRIBE) {
            RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                Pair(
                    R.string.dlg_title_not_available,
                    R.string.dlg_message_not_available
                )
            )
        } else {
            // listenToPlaybackValidation is called here, so ITEM_WATCHED is sent at click time,
            // before playback validation reports back. Its callback then switches the spinner on
            // or off.
            dhHeroViewModel.checkPlayback(
                false, listenToPlaybackValidation(), MediaFile.DeliveryTypeEnum.STREAM
            )
        }
    }

    /**
     * Watch state is initialised first because the watch button and synopsis depend on it. Title,
     * bookmark and secondary actions are independent of it.
     */
    private fun populateHeroComponent() {
        initWatchState()
        populateTitle()
        populateBookmark(entryVm.isBookmarked)
        populateSecondaryActions()
    }

    /**
     * The secondary-actions row is always made visible. The metadata line depends on whether the
     * view model treats the item as a movie.
     */
    private fun populateSecondaryActions() {
        secondaryActionsLayout.visibility = View.VISIBLE
        val isMovie = entryVm.treatAsMovie()

        // Movies show the duration followed by the minutes label. For example, a duration of 95
        // and a label "min" give "95 min". The same text feeds the content description below.
        if (isMovie) {
            val txt = MessageFormat.format(
                "{0} {1}",
                entryVm.getDuration(true),
                getString(R.string.txt_duration_minutes)
            )
            binding.dhMetaData?.txtDuration?.text = txt

            binding.dhMetaData?.let {
                UiUtils.setContentDescription(
                    false,
                    it.txtDuration,
                    R.string.txt_dh_cd_duration,
                    txt
                )
            }
        } else {
            // For non-movies, setupSeasonsCount receives the seasons view, and that view is then
            // set to GONE.
            binding.dhMetaData?.txtNumOfSeasons?.let { entryVm.setupSeasonsCount(it) }
            binding.dhMetaData?.txtNumOfSeasons?.visibility = View.GONE
        }

        // The extra-details line is shown only when the text is non-null and non-empty. Otherwise
        // its visibility is left as laid out.
        entryVm.titleExtraDetails?.let {
            if (it.isNotEmpty()) {
                dhWhiteStickerBinding.txtTitleExtraDetails.visibility = View.VISIBLE
                dhWhiteStickerBinding.txtTitleExtraDetails.text = it
            }
        }

        if (entryVm.isCenterAligned) {
            centerAlignContent()
        }

        // The classification text and its accessibility value both come from the same rating. The
        // accessibility value is appended to the hero content description below.
        val classificationDescription = ClassificationRatingUtils.getDescriptionForRating(
            dhWhiteStickerBinding.txtClassificationRating.context,
            entryVm.getClassificationRating()
        )

        UiUtils.setTextWithVisibility(
            dhWhiteStickerBinding.txtClassificationRating,
            classificationDescription
        )
        val accessibilityText = ClassificationRatingUtils.getAccessibilityValueForRating(
            binding.dhHeroLayout.context, entryVm.getClassificationRating()
        )
        // Title, extra details and accessibility text are joined with single spaces. A null
        // accessibility value becomes an empty string.
        binding.dhHeroLayout.contentDescription =
            entryVm.title + " " + entryVm.titleExtraDetails + " " + (accessibilityText
                ?: "")
    }

    /**
     * The view model's watch state is reset first, then exactly one branch runs. Episodes are
     * processed as their own next playback item, stamped with the current time. CHECK_NEXT_EPISODE
     * starts the next-item lookup. In every other case the play caption is fetched and the
     * synopsis is shown. The first two branches do not render the watch button or synopsis here;
     * processNextEpisodeAvailability does that when isNextEpisodeAvailable emits.
     */
    private fun initWatchState() {
        entryVm.initWatchState()
        when {
            entryVm.itemDetail?.type == ItemSummary.TypeEnum.EPISODE -> {
                entryVm.processNextPlaybackItem(NextPlaybackItem().next(entryVm.itemDetail).apply {
                    firstWatchedDate = TimeUtils.currentTime()
                })
            }
            entryVm.watchState == DhHeroViewModel.WatchState.CHECK_NEXT_EPISODE -> {
                checkNextEpisodeAvailable()
            }
            else -> {
                // The watch button is drawn only through the caption callback. Errors are ignored,
                // so a failed caption lookup leaves the button as it was. The synopsis is filled
                // at once and does not wait for the caption.
                dhHeroViewModel
                    .getPlayButtonCaption { populateWatchButton() }
                    .subscribe(CommonSubscribers.Singles.doNothingOnError())
                populateSynopsis()
            }
        }
    }

    /**
     * Redraws the button as visible with no spinner, enables it unless the view model is offline,
     * and from then on only a DISCONNECTED state disables it. The resume bar is refreshed last.
     */
    private fun populateWatchButton() {
        setWatchButtonConfiguration(true)
        val watchComposeView = mainActionBinding.watchComposeView
        watchComposeView.visible()
        watchComposeView.isEnabled = !entryVm.isOffline
        dhHeroViewModel.connectivityUpdates.subscribe {
            watchComposeView.isEnabled = it != ConnectivityModel.State.DISCONNECTED
        }.addTo(compositeDisposable)

        // The extra horizontal padding applies only on tablets, and only when the label is the
        // play-latest string.
        if (UiUtils.isTablet(itemView.context) && entryVm.getButtonText() == R.string.hero_play_latest) {
            val padding = itemView.context.getDimensionPx(R.dimen.hero_play_latest_padding_start_end)
            watchComposeView.setPadding(padding, 0, padding, 0)
        }

        setResumePoint()
    }

    /**
     * Uses the view model's stored resume point when one exists. Otherwise the bar is hidden and
     * currentResumePoint is requested: a result goes to updateCurrentProgressFromResponse, and an
     * error falls back to the cached values.
     */
    private fun setResumePoint() {
        if (entryVm.hasResumePoint()) {
            itemProgressBinding.tbrProgress.visibility = View.VISIBLE
            // getDuration(false) must be non-null here or !! throws. The bar's max and progress
            // must use the same unit for the fill to be right.
            itemProgressBinding.pbItemProgress.max = entryVm.getDuration(false)!!
            itemProgressBinding.pbItemProgress.progress = entryVm.resumePointSeconds
            itemProgressBinding.pbItemProgress.startAnimation(
                AnimUtil.getProgressBarAnimation(
                    itemProgressBinding.pbItemProgress,
                    0,
                    entryVm.resumePointSeconds
                )
            )

            // The same time-left string is both the visible label and the bar's content
            // description.
            val timeLeft =
                getString(R.string.item_details_time_left, entryVm.remainingTime)

            itemProgressBinding.txtItemDetailDurationLeft.text = timeLeft
            itemProgressBinding.pbItemProgress.contentDescription = timeLeft
        } else {
            itemProgressBinding.tbrProgress.visibility = View.GONE
            // If currentResumePoint is null, nothing subscribes and the bar stays hidden.
            dhHeroViewModel.currentResumePoint
                ?.subscribe(
                    { watched -> updateCurrentProgressFromResponse(watched) },
                    { updateCurrentProgressFromCache() })?.addTo(compositeDisposable)
        }
    }

    /**
     * A position of 0 counts as not started: the resume point is removed. Any other position,
     * including a negative one, switches to the resume state.
     */
    private fun updateCurrentProgressFromResponse(watched: Watched) {
        if (watched.position != 0) {
            changeButtonToResumeState(watched)
        } else {
            changeButtonToWatchState()
        }
    }

    private fun getEntryVmDuration(): Int = entryVm.getDuration(false)!!

    /**
     * The resume point is stored before anything is drawn. The button is redrawn only when the
     * state actually changes to RESUME, while the progress bar is refreshed every time.
     */
    private fun changeButtonToResumeState(watched: Watched) {
        entryVm.addOrReplaceResumePoint(watched)

        if (entryVm.watchState != DhHeroViewModel.WatchState.RESUME) {
            entryVm.setWatchedState(DhHeroViewModel.WatchState.RESUME)
            populateWatchButton()
        }

        itemProgressBinding.tbrProgress.visibility = View.VISIBLE
        itemProgressBinding.pbItemProgress.max = getEntryVmDuration()
        itemProgressBinding.pbItemProgress.progress = watched.position
        itemProgressBinding.pbItemProgress.startAnimation(
            AnimUtil.getProgressBarAnimation(
                itemProgressBinding.pbItemProgress,
                0,
                watched.position
            )
        )
        // position / 60 is integer division, so a position of 125 passes 2 to
        // getCurrentRemainingTime.
        itemProgressBinding.txtItemDetailDurationLeft.text =
            UiUtils.formatWithInt(
                itemView.context,
                entryVm.getCurrentRemainingTime(watched.position / 60),
                R.string.item_details_time_left
            )

        // Runs after the bar is filled, so the width reflects the current screen size.
        correctProgressWidth()
    }

    /**
     * The button is not redrawn here. Only the stored resume point is dropped and the bar hidden.
     */
    private fun changeButtonToWatchState() {
        entryVm.removeResumePoint()
        itemProgressBinding.tbrProgress.visibility = View.GONE
    }

    /**
     * The bar is made visible only when the watch state is RESUME. Max, progress and text are set
     * either way, so a later visibility change shows current values.
     */
    private fun updateCurrentProgressFromCache() {
        if (entryVm.isWatchStateResume()) {
            itemProgressBinding.tbrProgress.visibility = View.VISIBLE
        }
        itemProgressBinding.pbItemProgress.max = getEntryVmDuration()
        itemProgressBinding.pbItemProgress.progress = entryVm.resumePointSeconds
        itemProgressBinding.pbItemProgress.startAnimation(
            AnimUtil.getProgressBarAnimation(
                itemProgressBinding.pbItemProgress,
                0,
                entryVm.resumePointSeconds
            )
        )
        itemProgressBinding.txtItemDetailDurationLeft.text =
            UiUtils.formatWithInt(
                itemView.context,
                entryVm.remainingTime,
                R.string.item_details_time_left
            )

        correctProgressWidth()
    }

    /**
     * Bar values are set here without animation and without changing the bar's visibility. The
     * next episode's title and the synopsis are shown, the button is redrawn in its idle state,
     * and the watch item's id, which may be null, is posted on the event bus.
     */
    private fun populateNextEpisodeDetails() {
        itemProgressBinding.pbItemProgress.max = getEntryVmDuration()
        itemProgressBinding.pbItemProgress.progress = entryVm.resumePointSeconds
        itemProgressBinding.txtItemDetailDurationLeft.text =
            UiUtils.formatWithInt(
                itemView.context,
                entryVm.remainingTime,
                R.string.item_details_time_left
            )

        binding.txtDhEpisodeTitle.text = entryVm.nextEpisodeTitle
        binding.txtDhEpisodeTitle.visibility = View.VISIBLE

        populateSynopsis()
        resetPlaybackLookup()
        RxEventBus.getInstance().postNextEpisodeRelay(entryVm.watchItem?.id)
    }

    /**
     * Idle state: button visible, spinner hidden.
     */
    private fun resetPlaybackLookup() {
        setWatchButtonConfiguration(shouldWatchButtonDisplay = true)
    }

    /**
     * Lookup state: button visible with its spinner shown while playback validation runs.
     */
    private fun startPlaybackLookup() {
        setWatchButtonConfiguration(
            shouldWatchButtonDisplay = true,
            shouldProgressBarDisplay = true
        )
    }

    /**
     * Both flags default to false, so a bare call would hide the button and the spinner. Every
     * caller shown passes shouldWatchButtonDisplay = true. The same condition is checked twice,
     * once for the label and once for the action.
     */
    private fun setWatchButtonConfiguration(
        shouldWatchButtonDisplay: Boolean = false,
        shouldProgressBarDisplay: Boolean = false
    ) {
        // A user who is not an authorised, non-anonymous user, looking at a coming-soon offer,
        // gets the login label and a sign-in request. Everyone else gets the normal label and
        // handleWatchButtonClick.
        val buttonLabel =
            if (!dhHeroViewModel.isAuthorizedNotAnonymous &&
                dhHeroViewModel.isOfferAvailabilityStatusComingSoon()
            ) {
                getString(entryVm.getLoginButtonText())
            } else {
                getString(entryVm.getButtonText())
            }
        val onClickAction =
            if (!dhHeroViewModel.isAuthorizedNotAnonymous &&
                dhHeroViewModel.isOfferAvailabilityStatusComingSoon()
            ) {
                { dhHeroViewModel.requestSignIn() }
            } else {
                { handleWatchButtonClick() }
            }
        // Each call rebuilds the composable with the given label, click action and form factor.
        createWatchButton(
            composeView = mainActionBinding.watchComposeView,
            isWatchButtonVisible = shouldWatchButtonDisplay,
            buttonLabel = buttonLabel,
            isProgressBarVisible = shouldProgressBarDisplay,
            isTablet = UiUtils.isTablet(itemView.context),
            onClickAction = onClickAction,
        )
    }

    /**
     * The button is redrawn first in both cases. Then either the next-episode details are filled,
     * or the episode title is hidden and the item's own synopsis is shown.
     */
    private fun processNextEpisodeAvailability(nextEpisodeAvailable: Boolean) {
        populateWatchButton()

        if (nextEpisodeAvailable) {
            populateNextEpisodeDetails()
        } else {
            binding.txtDhEpisodeTitle.visibility = View.GONE
            populateSynopsis()
        }
    }

    /**
     * Stream errors go to onError, which also resets the watch button to idle.
     */
    private fun listenToNextEpisodeAvailability() {
        dhHeroViewModel
            .isNextEpisodeAvailable
            .subscribe({ processNextEpisodeAvailability(it) }) { t -> this.onError(t) }
            .addTo(compositeDisposable)
    }

    /**
     * The result is not used here and errors are ignored. If nextPlaybackItem is null, nothing
     * happens.
     */
    private fun checkNextEpisodeAvailable() {
        dhHeroViewModel.nextPlaybackItem?.subscribe(CommonSubscribers.Singles.doNothingOnError())
    }

    /**
     * The returned callback ignores a null status and its second argument. A status of false turns
     * on the spinner; true returns the button to idle.
     */
    private fun listenToPlaybackValidation(): Action2<Boolean, Pair<Boolean, String>> {
        entryVm.triggerAnalyticsEvent(Type.ITEM_WATCHED)
        return Action2 { status, _ ->
            status?.let {
                if (!status) {
                    startPlaybackLookup()
                } else {
                    resetPlaybackLookup()
                }
            }
        }
    }

    /**
     * The bar is hidden while it is updated and always made visible again at the end. There are
     * three cases. A user rating gives active colours, the active button and the "your rating"
     * label in parentheses. A total rating gives default colours and the count in parentheses, for
     * example 42 gives "(42)". With neither, the description is hidden.
     */
    private fun populateRating() {
        binding.dhMetaData?.ratItemRating?.visibility = View.GONE
        binding.dhMetaData?.ratItemRating?.rating = entryVm.ratingStarCount.toFloat()
        binding.dhMetaData?.ratItemRating?.contentDescription = entryVm.ratingStarCount.toString()

        if (entryVm.isUserRated) {
            populateRatingButton(true)
            updateRatingBarColorStyle(binding.dhMetaData?.ratItemRating, itemView.context, true)
            binding.dhMetaData?.txtUserRatingDesc?.let {
                UiUtils.setTextWithVisibility(
                    it, String.format(
                        Locale.US,
                        RATING_USER_DESCRIPTION,
                        getString(R.string.txt_your_rating_description)
                    )
                )
            }
        } else if (entryVm.isTotalUserRatingAvailable) {
            populateRatingButton(false)
            updateRatingBarColorStyle(binding.dhMetaData?.ratItemRating, itemView.context, false)
            binding.dhMetaData?.txtUserRatingDesc?.let {
                UiUtils.setTextWithVisibility(
                    it, String.format(
                        Locale.US,
                        "(%d)",
                        entryVm.totalUserRating
                    )
                )
            }
        } else {
            binding.dhMetaData?.txtUserRatingDesc?.visibility = View.GONE
        }

        binding.dhMetaData?.ratItemRating?.visibility = View.VISIBLE
    }

    /**
     * Switches the rate button between its active and default icon and label. The text colour is
     * the same in both states.
     */
    private fun populateRatingButton(isUserRated: Boolean) {
        if (isUserRated) {
            UiUtils.updateTextViewWithDrawable(
                itemView.context,
                R.drawable.ic_rate_active,
                R.string.btn_secondary_action_rate_active,
                btnRating, R.color.black
            )
        } else {
            UiUtils.updateTextViewWithDrawable(
                itemView.context,
                R.drawable.ic_rate_default,
                R.string.btn_secondary_action_rate,
                btnRating, R.color.black
            )
        }
    }

    /**
     * Draws the chosen stars in active colours at once, before the rating request finishes.
     */
    private fun populateYourRating(stars: Float) {
        updateRatingBarColorStyle(binding.dhMetaData?.ratItemRating, itemView.context, true)
        binding.dhMetaData?.ratItemRating?.rating = stars
        binding.dhMetaData?.ratItemRating?.contentDescription = entryVm.ratingStarCount.toString()
        binding.dhMetaData?.txtUserRatingDesc?.let {
            UiUtils.setTextWithVisibility(
                it, String.format(
                    Locale.US,
                    RATING_USER_DESCRIPTION,
                    getString(R.string.txt_your_rating_description)
                )
            )
        }
    }

    /**
     * Stars are already whole numbers here, so toInt only drops the fraction. The ITEM_RATED event
     * fires only on success. On failure populateRating restores the display from view-model state,
     * and then onError runs.
     */
    private fun onRatingClick(stars: Float) {
        dhHeroViewModel.onRatingClick(ProfileModel.Action.RATED, stars.toInt())
            ?.doOnSuccess { entryVm.triggerAnalyticsEvent(Type.ITEM_RATED, stars.toInt()) }
            ?.subscribeWith(CommonSubscribers.Singles.listenToError { t ->
                populateRating()
                this.onError(t)
            })?.let { compositeDisposable.add(it) }
    }

    /**
     * A new popup is inflated on every tap and starts from the star count that
     * getRatingStarCount(true) returns.
     */
    private fun displayRatingPopup(anchorButton: View) {
        val popUpView: PopupWindow
        val inflater = LayoutInflater.from(itemView.context)
        val layout: View = inflater.inflate(R.layout.dh_rating_pop_up, null)

        popUpView = PopupWindow(anchorButton.context)
        val ratingBar =
            layout.findViewById<RatingBar>(R.id.rat_pop_up_item_rating)
        ratingBar.rating = entryVm.getRatingStarCount(true).toFloat()
        // Round the selection up to whole stars, with at least one star
        ratingBar.setOnRatingBarChangeListener { _, stars, _ ->
            var currentStars = stars
            // For example, 2.5 becomes 3, and 0 becomes 1, with the bar itself set back to 1.
            currentStars = ceil(currentStars)

            if (currentStars < 1f) {
                ratingBar.rating = 1f
                currentStars = 1f
            }
            // A single change draws the stars, sends the rating and closes the popup.
            populateYourRating(currentStars)
            onRatingClick(currentStars)
            popUpView.dismiss()
        }

        popUpView.contentView = layout
        popUpView.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popUpView.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set, and together with isOutsideTouchable and isFocusable this
        // lets a touch outside the popup dismiss it.
        popUpView.setBackgroundDrawable(ColorDrawable())
        popUpView.isOutsideTouchable = true
        popUpView.isFocusable = true
        popUpView.animationStyle = R.style.RatingPopUp
        val location = IntArray(2)
        anchorButton.getLocationOnScreen(location)
        // x is the anchor's screen x minus 80dp in pixels, and y is one anchor height above the
        // anchor's top. For example, an anchor at (400, 1000) that is 120px high, at a density of
        // 2, gives (240, 880).
        popUpView.showAtLocation(
            anchorButton,
            Gravity.NO_GRAVITY,
            location[0] - UiUtils.pixelsFromDp(
                anchorButton.context,
                DH_POP_UP_WINDOW_OFFSET_X_DIP
            ).toInt(),
            location[1] - anchorButton.height
        )
    }

    /**
     * Users who have rated get the active star colour; everyone else gets the default colour.
     */
    private fun getRateStarColor(isUserRated: Boolean): Int {
        return if (isUserRated) {
            ContextCompat.getColor(itemView.context, R.color.bg_rate_star_active_color)
        } else {
            ContextCompat.getColor(itemView.context, R.color.bg_rate_star_default_color)
        }
    }

    private fun updateRatingBarColorStyle(
        ratingBar: RatingBar?, context: Context,
        isUserRated: Boolean
    ) {
        // A null rating bar is left alone. Otherwise its progress drawable must be a LayerDrawable
        // with at least three layers. The cast fails on any other type, and getDrawable throws if
        // an index is out of range. Layer 0 is tinted grey; layers 1 and 2 take the active or
        // default star colour.
        val ratingProgressLayerList = (ratingBar ?: return).progressDrawable as LayerDrawable
        val ratingProgressLayerShader1 = ratingProgressLayerList.getDrawable(0)
        val ratingProgressLayerShader2 = ratingProgressLayerList.getDrawable(1)
        val ratingProgressLayerShader3 = ratingProgressLayerList.getDrawable(2)

        DrawableCompat.setTint(
            DrawableCompat.wrap(ratingProgressLayerShader1),
            ContextCompat.getColor(context, R.color.grey_three)
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(ratingProgressLayerShader2),
            getRateStarColor(isUserRated)
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(ratingProgressLayerShader3),
            getRateStarColor(isUserRated)
        )

        ratingProgressLayerList.mutate()
        ratingBar?.progressDrawable = ratingProgressLayerList
    }

    /**
     * The bookmark is flipped on screen before the request is sent. handleBookmarkClick must
     * return non-null or !! throws. On error the button goes back to the view model's state, and
     * onError shows the sign-in toast when the error is an authentication error.
     */
    private fun onBookmarkClick() {
        populateBookmark(!entryVm.isBookmarked)
        compositeDisposable.add(
            dhHeroViewModel.handleBookmarkClick()!!.subscribeWith(
                CommonSubscribers.Singles.listenToError { t ->
                    populateBookmark(entryVm.isBookmarked)
                    this.onError(t)
                }
            )
        )
    }

    /**
     * The label and description describe what a tap will do. A bookmarked item offers removal,
     * with the active icon in ruddy; otherwise adding is offered, in black.
     */
    private fun populateBookmark(isBookmarked: Boolean) {
        if (isBookmarked) {
            UiUtils.updateTextViewWithDrawable(
                itemView.context,
                R.drawable.ic_bookmark_active,
                R.string.btn_secondary_action_bookmark_active,
                btnBookmark, R.color.ruddy
            )
            btnBookmark.contentDescription =
                getString(R.string.btn_secondary_action_description_remove_bookmark)
        } else {
            UiUtils.updateTextViewWithDrawable(
                itemView.context,
                R.drawable.ic_bookmark_default,
                R.string.btn_secondary_action_bookmark,
                btnBookmark, R.color.black
            )
            btnBookmark.contentDescription =
                getString(R.string.btn_secondary_action_description_add_bookmark)
        }
    }

    /**
     * Centres the hero column's children. On tablets it also applies the synopsis start and end
     * padding to both the synopsis and the episode title.
     */
    private fun centerAlignContent() {
        val dhHeroLayout =
            itemView.findViewById<LinearLayout>(R.id.dh_hero_layout)
        dhHeroLayout.gravity = Gravity.CENTER_HORIZONTAL
        if (isTablet()) {
            val paddingStart =
                UiUtils.getDimensionRes(itemView.context, R.dimen.synopsis_padding_start).toInt()
            val paddingEnd =
                UiUtils.getDimensionRes(itemView.context, R.dimen.synopsis_padding_end).toInt()
            binding.txtDhSynopsis.setPadding(paddingStart, 0, paddingEnd, 0)
            binding.txtDhEpisodeTitle.setPadding(paddingStart, 0, paddingEnd, 0)

        }
    }

    /**
     * Any error from the profile-action stream goes to onError.
     */
    private fun listenToProfileActionUpdates() {
        dhHeroViewModel
            .populateProfileAction
            .subscribe({ profileAction -> populateProfileAction(profileAction) }) { t -> onError(t) }
            .addTo(compositeDisposable)
    }

    /**
     * WATCHED re-runs the whole watch-state flow. Both bookmark actions redraw from the view
     * model's current flag. Any other action is ignored.
     */
    private fun populateProfileAction(profileAction: ProfileModel.Action) {
        when (profileAction) {
            ProfileModel.Action.RATED -> populateRating()
            ProfileModel.Action.BOOKMARK_ADD,
            ProfileModel.Action.BOOKMARK_REMOVE -> populateBookmark(entryVm.isBookmarked)
            ProfileModel.Action.WATCHED -> initWatchState()
            else -> {}
        }
    }

    /**
     * The overlay padding is recalculated only when a title is shown. A title that
     * StringUtils.isNull rejects hides the view and leaves the padding unchanged.
     */
    private fun populateTitle() {
        val titleText = entryVm.title
        if (!StringUtils.isNull(titleText)) {
            dhWhiteStickerBinding.txtItemDetailHeaderTitle.text = titleText
            RectificationUtils.formatTitle(
                dhWhiteStickerBinding.txtItemDetailHeaderTitle,
                entryVm.rectification
            )
            dhWhiteStickerBinding.txtItemDetailHeaderTitle.visibility = View.VISIBLE
            recalculateAppbarOverlay()
        } else {
            dhWhiteStickerBinding.txtItemDetailHeaderTitle.visibility = View.GONE
        }
    }

    /**
     * Posted so that heights are read after layout. The top padding equals the image container's
     * height minus the sticker's height: 600 and 200 give 400, so the sticker's bottom meets the
     * image's bottom. The cast and the !! throw if the page is not an ItemDetailFragment or has no
     * image container.
     */
    private fun recalculateAppbarOverlay() {
        itemView.post {
            val imageContainer =
                (pageFragment as ItemDetailFragment).imgContainer
            val whiteSticker =
                dhWhiteStickerBinding.whiteSticker
            val padding = imageContainer!!.height - whiteSticker.height
            itemView.setPadding(0, padding, 0, 0)
        }
    }

    /**
     * Called from several paths; each call resets the text, the formatting and the click listener.
     * A tap lifts the line limit to unlimited lines.
     */
    private fun populateSynopsis() {
        val txtDhSynopsis =
            binding.txtDhSynopsis

        txtDhSynopsis.show()
        txtDhSynopsis.text = entryVm.getDescription()
        RectificationUtils.formatDescription(
            txtDhSynopsis,
            entryVm.rectification
        )
        txtDhSynopsis.setOnClickListener { txtDhSynopsis.maxLines = Integer.MAX_VALUE }
        AccessibilityUtils.setExpandableTextViewDelegate(
            txtDhSynopsis, getString(R.string.txt_description_see_complete_text)
        )
    }

    /**
     * Uses the fixed width only when the screen is strictly wider than that width plus both side
     * paddings. With a width of 300 and paddings of 16 and 16, a 360px screen gets 300, while a
     * 332px or narrower screen gets MATCH_PARENT.
     */
    private fun correctProgressWidth() {
        val progressWidth = UiUtils.getPixelDimensionRes(
            itemView.context, R.dimen.item_progress_width
        )
        val paddingStart = UiUtils.getPixelDimensionRes(
            itemView.context, R.dimen.hero_layout_padding_start
        )
        val paddingEnd = UiUtils.getPixelDimensionRes(
            itemView.context, R.dimen.hero_layout_padding_end
        )
        val requirementsWidth = paddingStart + paddingEnd
        val screenWidth = UiUtils.getScreenWidth(itemView.context)

        if (screenWidth > progressWidth + requirementsWidth) {
            itemProgressBinding.tbrProgress.layoutParams = LinearLayout.LayoutParams(
                progressWidth, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            itemProgressBinding.tbrProgress.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Nothing is released here; the subscriptions are held in compositeDisposable.
     */
    override fun unbind() {}

    companion object {
        /**
         * The horizontal popup offset is in dp and is converted to pixels where it is used.
         */
        private const val DH_POP_UP_WINDOW_OFFSET_X_DIP = 80f

        /**
         * Format that wraps the user-rating description in parentheses.
         */
        private const val RATING_USER_DESCRIPTION = "(%s)"
    }
}
