/*
 * Shows a download call-to-action whose visible child button matches the current download state,
 * and turns taps into popup menus, dialogs or download operations. A component type read from
 * styled attributes fixes the layout, the binding, the button ids and the completed-state menu.
 * ViewWrapper gathers the state views so that updateLayoutState can show one of them and hide the
 * rest. init must run before updateDownloadState or any tap, because the actions and title it sets
 * are lateinit. Dialogs are posted on RxEventBus, and the Completables returned by
 * DownloadUiActions are kept in one CompositeDisposable, with their failures sent to onError,
 * which picks a dialog and then redraws the state.
 */
package axis.android.sdk.app.downloads.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.core.util.Pair
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DownloadCtaBinding
import axis.android.sdk.app.databinding.DownloadCtaDhHeroBinding
import axis.android.sdk.app.databinding.DownloadCtaProgressBinding
import axis.android.sdk.app.databinding.DownloadCtaProgressSmallBinding
import axis.android.sdk.app.downloads.DownloadComponentType
import axis.android.sdk.app.downloads.DownloadComponentType.DOWNLOAD_PANEL
import axis.android.sdk.app.downloads.DownloadComponentType.ITEM_DETAIL_EPISODE
import axis.android.sdk.app.downloads.DownloadComponentType.ITEM_DETAIL_HERO
import axis.android.sdk.app.downloads.DownloadComponentType.MY_DOWNLOADS
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getCancelOrDeleteDownloadDialogUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getInsufficientMemoryDialogUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getMediaAlreadyDownloadedUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getShowDownloadErrorDialogUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getStaticPageRoute
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getTryAgainDownloadDialogUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getVideoQualityDialogUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiUtils.getWaitingForWifiToDownloadDialogUiModel
import axis.android.sdk.app.templates.page.StaticPage
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.downloads.DownloadIntegrityException
import axis.android.sdk.downloads.model.Download
import axis.android.sdk.downloads.model.DownloadStatus
import axis.android.sdk.downloads.model.DownloadStatus.State
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadException
import axis.android.sdk.uicomponents.extension.show
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DownloadCtaWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Fixed at construction and never changed, so a widget cannot switch between the hero layout
     * and the small layout.
     */
    private val downloadComponentType: DownloadComponentType
    private val viewWrapper: ViewWrapper
    /**
     * Holds every subscription started by a download action. It is cleared on detach, so results
     * that arrive after that no longer reach onError.
     */
    private val disposable = CompositeDisposable()

    private lateinit var downloadUiActions: DownloadUiActions
    private lateinit var contentActions: ContentActions
    private lateinit var itemTitle: String
    /**
     * Gates the insufficient-memory warning. init sets it to true so that an existing ERROR state
     * opens no dialog. onClick sets it to false so that the next ERROR after a tap shows the
     * warning once.
     */
    private var isInitialStateIdentified = false

    init {
        // Reads index 0 of the styleable with -1 as the default. If fromInteger maps the value to
        // null, the elvis operator throws IllegalArgumentException.
        context.obtainStyledAttributes(attrs, R.styleable.DownloadCtaWidget, defStyleAttr, 0).run {
            val componentType = DownloadComponentType.fromInteger(getInt(0, -1))
            downloadComponentType = componentType
                ?: throw IllegalArgumentException("Attrs are not setup properly in DownloadCtaWidget")
            recycle()
        }
        // Inflation must come before the bind calls, because the bindings look up child ids inside
        // this view.
        inflate(context, getLayout(), this)
        viewWrapper = when (downloadComponentType) {
            ITEM_DETAIL_HERO -> DownloadCtaDhHeroBinding.bind(this)
                .run(ViewWrapper.Companion::fromBinding)
            MY_DOWNLOADS,
            DOWNLOAD_PANEL,
            ITEM_DETAIL_EPISODE -> DownloadCtaBinding.bind(this)
                .run(ViewWrapper.Companion::fromBinding)
        }
        setOnClickListener { onClick() }
    }

    /**
     * Falls back to an empty title when there is no UI model yet, so the dialogs still get a
     * string.
     */
    private fun getTitle(): String = downloadUiActions.getDownloadUiModel()?.getTitle() ?: ""

    /**
     * With no model the bar is set to 0 instead of keeping an earlier value.
     */
    private fun getDownloadProgressPercentage() =
        downloadUiActions.getDownloadUiModel()?.progressPercentage ?: 0

    private fun getDownloadCtaResource() =
        when (downloadComponentType) {
            MY_DOWNLOADS,
            DOWNLOAD_PANEL,
            ITEM_DETAIL_EPISODE -> R.id.btn_download_ready_small
            ITEM_DETAIL_HERO -> R.id.btn_item_detail_download
        }

    private fun getDownloadCompletedCtaResource() =
        when (downloadComponentType) {
            DOWNLOAD_PANEL,
            ITEM_DETAIL_EPISODE -> R.id.btn_download_completed_small
            ITEM_DETAIL_HERO -> R.id.btn_download_completed
            MY_DOWNLOADS -> R.id.btn_download_completed_more_options
        }

    private fun getLayout() =
        when (downloadComponentType) {
            MY_DOWNLOADS,
            ITEM_DETAIL_EPISODE,
            DOWNLOAD_PANEL -> R.layout.download_cta
            ITEM_DETAIL_HERO -> R.layout.download_cta_dh_hero
        }

    /**
     * The && short-circuits, so the !! on the model is reached only when the state is ERROR.
     */
    private fun isErrorInsufficientMemory(): Boolean =
        downloadUiActions.getDownloadState() == State.ERROR
                && downloadUiActions.getDownloadUiModel()!!.error ==
                DownloadStatus.Error.FILE_CANNOT_BE_CREATED_LOCALLY_INSUFFICIENT_FREE_SPACE

    /**
     * Returns null for states that have no popup. For COMPLETED, only MY_DOWNLOADS gets the
     * page-item menu.
     */
    private fun getDownloadMenu(): Int? =
        when (downloadUiActions.getDownloadState()) {
            State.IN_PROGRESS -> R.menu.menu_download_option_in_progress_actions
            State.PAUSED -> R.menu.menu_download_option_pause_actions
            State.COMPLETED ->
                if (downloadComponentType == DownloadComponentType.MY_DOWNLOADS)
                    R.menu.menu_download_page_item_more_actions
                else
                    R.menu.menu_download_option_completed_actions
            else -> null
        }

    override fun onDetachedFromWindow() {
        disposable.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Shows only the child whose id equals id and hides every other child. When isVisible is
     * false, every child and the widget itself are hidden.
     */
    private fun updateLayoutState(id: Int, isVisible: Boolean) {
        viewWrapper.views.forEach {
            it.show(it.id == id && isVisible)
        }
        this.show(isVisible)
    }

    /**
     * Public so that the owner can redraw after a status change. It needs init to have run first.
     */
    fun updateDownloadState() {
        when (downloadUiActions.getDownloadState()) {
            DownloadStatus.State.COMPLETED -> updateLayoutState(getDownloadCompletedCtaResource(), true)
            DownloadStatus.State.ERROR -> {
                // The free space warning is shown only once after a user action
                if (isErrorInsufficientMemory() && !isInitialStateIdentified) {
                    showInsufficientMemoryWarning()
                    isInitialStateIdentified = true
                }
                updateLayoutState(R.id.btn_download_error, true)
            }
            DownloadStatus.State.QUEUED -> updateLayoutState(R.id.btn_download_pending, true)
            DownloadStatus.State.PAUSED -> updateLayoutState(R.id.btn_download_pause, true)
            DownloadStatus.State.IN_PROGRESS -> {
                // The progress is set before the bar is shown, so the bar never appears with an
                // old percentage.
                viewWrapper.progressBar.progress = getDownloadProgressPercentage()
                updateLayoutState(R.id.pb_download_in_progress, true)
            }
            // Entitlement decides between showing the download button and hiding the whole widget.
            DownloadStatus.State.READY,
            DownloadStatus.State.CANCELLED,
            DownloadStatus.State.UNKNOWN -> updateLayoutState(getDownloadCtaResource(), downloadUiActions.isItemEntitledToDownload())
            else -> {
            }
        }
    }

    /**
     * Resetting the flag first lets an insufficient-space ERROR reached through this tap raise the
     * warning.
     */
    private fun onClick() {
        isInitialStateIdentified = false
        when (downloadUiActions.getDownloadState()) {
            DownloadStatus.State.COMPLETED,
            DownloadStatus.State.PAUSED,
            DownloadStatus.State.IN_PROGRESS -> getDownloadMenu()?.let { createDownloadOptionMenu(this, it) }
            DownloadStatus.State.CANCELLED,
            DownloadStatus.State.UNKNOWN,
            DownloadStatus.State.READY -> showMobileDataWarningIfRequiredAndDownload()
            // A queued download can only be cancelled. false selects the cancel wording rather
            // than delete.
            DownloadStatus.State.QUEUED -> showCancelOrDeleteDownloadDialog(false)
            DownloadStatus.State.ERROR -> showTryAgainDownloadDialog()
            else -> {
            }
        }
    }

    private fun showInsufficientMemoryWarning() =
        showDialog(getInsufficientMemoryDialogUiModel(resources) {
            if (it == ButtonAction.POSITIVE) {
                downloadUiActions.openSettingsPage()
            }
        })

    /**
     * The listener returns false for every item after handling it. An id not handled here is only
     * logged.
     */
    private fun createDownloadOptionMenu(itemButton: View, downloadMenu: Int) {
        PopupMenu(context, itemButton).apply {
            inflate(downloadMenu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_pause,
                    R.id.action_resume -> pauseOrResumeDownload()
                    R.id.action_cancel -> showCancelOrDeleteDownloadDialog(false)
                    R.id.action_renew -> ToastUtils.showLongToast(context, R.string.dlg_message_not_available)
                    R.id.action_delete -> showCancelOrDeleteDownloadDialog(true)
                    // Builds a static My Downloads route with the download id as the first tuple
                    // element. Offline playback is pushed only when that id is non-null.
                    R.id.action_play -> {
                        val pageModel = contentActions.getPageNavigator().getPageModel()
                        val staticPageRoute = getStaticPageRoute(
                            StaticPage.MY_DOWNLOADS.toString(),
                            "/downloads/playback",
                            Tuple4.create(downloadUiActions.getDownloadUiModel()?.getId(), null, null, null)
                        )
                        downloadUiActions.getDownloadUiModel()?.getId()?.let { id ->
                            pageModel.pushOfflinePlayback(id, "/downloads/playback", staticPageRoute)
                        }
                    }
                    else -> AxisLogger.instance().e("Item id not identified")
                }
                false
            }
            show()
        }
    }

    /**
     * downloadItem may return null, and then nothing is subscribed. Failures go to onError. The
     * subscription is tracked, so detaching the view disposes it.
     */
    private fun downloadItem() {
        downloadUiActions.downloadItem()
            ?.subscribeWith(CommonSubscribers.Completables.listenToError { onError(it) })
            ?.addTo(disposable)
    }

    /**
     * Cancel and delete share one dialog, and isDelete only selects its variant. In both cases the
     * positive button calls cancelDownload.
     */
    private fun showCancelOrDeleteDownloadDialog(isDelete: Boolean) =
        showDialog(getCancelOrDeleteDownloadDialogUiModel(
            Action1 {
                if (it == ButtonAction.POSITIVE) {
                    downloadUiActions.cancelDownload()
                        ?.subscribeWith(CommonSubscribers.Completables.listenToError { error -> onError(error) })
                        ?.also { disposable2 -> disposable2.addTo(disposable) }
                }
            },
            resources,
            isDelete,
            getTitle()
        ))

    /**
     * The positive button retries through pauseOrResumeDownload. The negative button cancels the
     * download. Any other button does nothing.
     */
    private fun showTryAgainDownloadDialog() =
        showDialog(getTryAgainDownloadDialogUiModel(Action1 {
            when (it) {
                ButtonAction.POSITIVE -> pauseOrResumeDownload()
                ButtonAction.NEGATIVE -> {
                    downloadUiActions.cancelDownload()
                        ?.subscribeWith(CommonSubscribers.Completables.listenToError { error -> onError(error) })
                        ?.also { disposable4 ->
                            disposable4.addTo(disposable)
                        }
                }
            }
        }, resources, getTitle()))

    /**
     * Errors are swallowed here, so a failed pause or resume opens no dialog and does not redraw
     * the state.
     */
    private fun pauseOrResumeDownload() {
        downloadUiActions.pauseOrResumeDownload()
            ?.subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            ?.also { disposable1 -> disposable1.addTo(disposable) }
    }

    private fun showDownloadErrorDialog() =
        showDialog(getShowDownloadErrorDialogUiModel(resources))

    private fun showMediaAlreadyDownloadedDialog(download: Download?) =
        showDialog(getMediaAlreadyDownloadedUiModel(resources, download?.getTitle()))

    /**
     * Uses the itemTitle passed to init, not the model title that the other dialogs use.
     */
    private fun showVideoQualityWarningDialog() =
        showDialog(getVideoQualityDialogUiModel(Action1 {
            if (it == ButtonAction.POSITIVE) {
                downloadUiActions.openSettingsPage()
            }
        }, resources, itemTitle))

    /**
     * A DownloadIntegrityException is ignored entirely: no log, no dialog, no redraw. ExoPlayer
     * reasons not listed below are logged and then redrawn, but get no dialog.
     */
    private fun onError(throwable: Throwable) {
        if (throwable !is DownloadIntegrityException) {
            AxisLogger.instance().e("Action failed : ", throwable)
            when (throwable) {
                is ExoPlayerDownloadException -> when (throwable.getReason()) {
                        ExoPlayerDownloadException.Reason.MEDIA_ALREADY_DOWNLOADED ->
                            showMediaAlreadyDownloadedDialog(throwable.getDownload())
                        ExoPlayerDownloadException.Reason.NO_VIDEO_TRACKS_SELECTED ->
                            showVideoQualityWarningDialog()
                        ExoPlayerDownloadException.Reason.INSUFFICIENT_FREE_SPACE ->
                            showInsufficientMemoryWarning()
                        else -> {
                        }
                    }
                else -> showDownloadErrorDialog()
            }
            // Redraws after the dialog so the button matches whatever state the failed action
            // left.
            updateDownloadState()
        }
    }

    /**
     * The mobile-data dialog only informs the user. Validation is registered whether or not the
     * dialog is shown.
     */
    private fun showMobileDataWarningIfRequiredAndDownload() {
        if (downloadUiActions.showMobileDownloadWarningDialog())
            showDialog(getWaitingForWifiToDownloadDialogUiModel(resources) {
                if (it == ButtonAction.POSITIVE) {
                    downloadUiActions.openSettingsPage()
                }
            })
        // The download itself starts later, from the callback built by listenToPlaybackValidation.
        downloadUiActions.registerDownloadContentValidation(listenToPlaybackValidation())
    }

    private fun listenToPlaybackValidation(): Action2<Boolean, Pair<Boolean, String>> {
        // Analytics fire when the callback is built, on every tap that reaches here, before
        // validation has any result.
        downloadUiActions.triggerDownloadAnalytics()
        return Action2 { isSuccess, _ ->
            if (isSuccess == true) {
                if (downloadUiActions.isDownloadMediaMetaAvailable()) {
                    downloadItem()
                } else {
                    // The quality or error dialog appears only once playback files are ready.
                    // Otherwise the widget just redraws.
                    if (downloadUiActions.getPlaybackLookupState() == PlaybackLookupState.PLAYBACK_FILES_READY) {
                        if (downloadUiActions.isSdFileUnavailable())
                            showVideoQualityWarningDialog()
                        else
                            showDownloadErrorDialog()
                    }
                    updateDownloadState()
                }
            } else {
                // Failed validation leaves the pending button visible. It does not redraw from the
                // download state.
                updateLayoutState(R.id.btn_download_pending, true)
            }
        }
    }

    /**
     * Must be called before any tap or updateDownloadState. Setting the flag here keeps an initial
     * insufficient-space ERROR from opening the warning.
     */
    fun init(contentActions: ContentActions, downloadUiActions: DownloadUiActions, itemTitle: String) {
        this.downloadUiActions = downloadUiActions
        this.contentActions = contentActions
        this.itemTitle = itemTitle
        isInitialStateIdentified = true
        updateDownloadState()
    }

    /**
     * The widget does not show dialogs itself. It posts the model on the event bus and leaves
     * display to the bus subscribers.
     */
    private fun showDialog(dialogUiModel: MessageDialogUiModel) =
        RxEventBus.getInstance().postShowMessageDialog(dialogUiModel)

    /**
     * views includes progressBar, so showing any button also hides the bar, and the reverse.
     */
    private class ViewWrapper(val views: List<View>, val progressBar: ProgressBar) {
        companion object {
            fun fromBinding(binding: DownloadCtaBinding): ViewWrapper {
                // The small progress bar is bound from the same root through its own binding and
                // is added to the hideable views.
                val progressBar = DownloadCtaProgressSmallBinding
                    .bind(binding.root)
                    .pbDownloadInProgress
                val views = listOf(
                    binding.btnDownloadReadySmall,
                    binding.btnDownloadPause,
                    binding.btnDownloadError,
                    binding.btnDownloadCompletedSmall,
                    binding.btnDownloadCompletedMoreOptions,
                    binding.btnDownloadPending,
                    progressBar
                )
                return ViewWrapper(views, progressBar)
            }

            /**
             * The hero list has no more-options button, and its completed button is
             * btn_download_completed. That matches the hero ids returned by the resource getters,
             * since MY_DOWNLOADS never uses this layout.
             */
            fun fromBinding(binding: DownloadCtaDhHeroBinding): ViewWrapper {
                val progressBar = DownloadCtaProgressBinding
                    .bind(binding.root)
                    .pbDownloadInProgress
                val views = listOf(
                    binding.btnItemDetailDownload,
                    binding.btnDownloadPause,
                    binding.btnDownloadError,
                    binding.btnDownloadCompleted,
                    binding.btnDownloadPending,
                    progressBar
                )
                return ViewWrapper(views, progressBar)
            }
        }
    }
}
