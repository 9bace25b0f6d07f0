/*
 * Connects the app to Google Cast: it reports whether cast devices are available, follows the cast
 * session, loads on-demand and linear media onto the receiver and appends the next chainplay item
 * to the receiver's queue. resume() attaches the cast state, session and route listeners and
 * pause() detaches them; the session callbacks keep castSession current and publish INVALIDATE on
 * chromeCastEventRelay. cast() loads through load() and, on success, opens
 * ExpandedControllerActivity and registers resumePointCallback. That callback saves resume points
 * while paused and asks ChromecastMediaContext for the next chainplay item, which comes back
 * through the context's mediaEventRelay into processMediaItemEvent and is queued. Receiver errors
 * arriving on a custom namespace are parsed into chromecastErrorEventRelay, and segment and
 * consent data go to the receiver whenever a session starts.
 */
package axis.android.sdk.chromecast

import android.content.Context
import android.content.Intent

import androidx.core.util.Pair
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

import axis.android.sdk.chromecast.event.ChromecastErrorEvent
import axis.android.sdk.chromecast.extensions.ChromecastUtils
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.dr.ChromecastTokensProvider
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.dr.VodSubtitlesHelper
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance per injection scope holds the shared session, client and loading flags, so every
 * caller sees the same cast state.
 */
@Singleton
class ChromecastHelper @Inject constructor(
        @ForApplication private var applicationContext: Context,
        private val tokensProvider: ChromecastTokensProvider,
        private var chromecastMediaContext: ChromecastMediaContext?,
        internal val vodSubtitlesHelper: VodSubtitlesHelper) {

    companion object {
        val TAG: String = ChromecastHelper::class.java.simpleName
        /**
         * Namespace for the analytics message built by getChromeCastSegmentAnalyticsData and sent
         * in sendMessageToReceiver.
         */
        private const val CHROMECAST_NAMESPACE = "urn:x-cast:com.axis.chromecast"
        /**
         * Listened on only from cast() until the first error message arrives, after which
         * handleChromecastErrorMessage removes the listener.
         */
        private const val CHROMECAST_ERROR_NAMESPACE = "urn:x-cast:com.axis.chromecast.error"
        /**
         * Keys of the JSON built by getChromeCastSegmentAnalyticsData and getSegmentData.
         */
        private const val SEGMENT = "segment"
        private const val CONSENT = "consent"
        private const val USER_ID = "userId"
        private const val ANONYMOUS_ID = "anonymousId"
    }

    /**
     * The shared CastContext is looked up on first access, not when the helper is constructed.
     */
    val castContext: CastContext by lazy { CastContext.getSharedInstance(applicationContext) }
    var itemSummary: ItemSummary? = null
    /**
     * Carries AVAILABLE or UNAVAILABLE from cast state changes, and INVALIDATE from session start,
     * resume and end.
     */
    val chromeCastEventRelay = PublishRelay.create<ChromecastEvent>()
    val chromecastErrorEventRelay = PublishRelay.create<ChromecastErrorEvent>()
    /**
     * Fed here only by postCastLiveEvent, which drops null pairs.
     */
    val castLiveEventRelay = PublishRelay.create<Pair<ItemDetail, Boolean>>()

    // Cast Functionality
    private var mediaRouteSelector: MediaRouteSelector? = null
    /**
     * Reports each cast state change as availability; it only hears changes between resume() and
     * pause().
     */
    private val castStateListener = CastStateListener { newState -> checkEnableChromecast(newState) }
    private var castSession: CastSession? = null
    /**
     * Set by cast(), registerRemoteMediaClient, setRemoteMediaClient and loadRemoteMedia, and
     * cleared in onSessionEnding so the next load fetches a fresh client.
     */
    internal var remoteMediaClient: RemoteMediaClient? = null
    private val disposable = CompositeDisposable()

    /**
     * True while the media context is fetching the next chainplay item, so repeated status updates
     * do not start more fetches.
     */
    private var chainplayLoading: Boolean = false
    /**
     * Guards cast() against starting a second load; it is cleared on a null pending result, a
     * failed result or onFinishInitialLoad.
     */
    internal var chromecastLoading = false
    /**
     * Id of the last queued chainplay item. The next fetch waits until this item is current; null
     * lets whatever is currently playing trigger a fetch.
     */
    private var chainplayId: String? = null
    private var enableChainplay: Boolean = false
    private var router: MediaRouter? = null

    /**
     * Does nothing on its own; registering it with the selector in resume() makes the router run
     * an active scan for routes.
     */
    private val mediaRouterCallback by lazy { object : MediaRouter.Callback() {} }

    /**
     * Registered by registerRemoteMediaClient. Linear streams are skipped because they have
     * neither a resume point nor a chainplay successor.
     */
    private val resumePointCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            super.onStatusUpdated()
            if (!ChromecastUtils.isLinearStream(remoteMediaClient)) {
                if (remoteMediaClient?.playerState == MediaStatus.PLAYER_STATE_PAUSED) {
                    setResumePoint(remoteMediaClient)
                }
                // The chainplayLoading check stops every status update from requesting the same
                // next item again while a request is still pending.
                if (enableChainplay && !chainplayLoading) {
                    checkLoadNextChainplayItem()
                }
            }
        }
    }

    /**
     * Added in resume() and removed in pause(), so session changes that happen while paused are
     * missed until setCastSession runs.
     */
    private val castSessionManagerListener = object : SessionManagerAdapter() {
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            chromeCastEventRelay.accept(ChromecastEvent.INVALIDATE)
            // Analytics are sent on a fresh session start only; resuming an existing session does
            // not resend them.
            sendMessageToReceiver()
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            // The identity check keeps the end of some other session from clearing the session
            // this helper holds.
            if (session === castSession) {
                castSession = null
            }
            chromeCastEventRelay.accept(ChromecastEvent.INVALIDATE)
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            chromeCastEventRelay.accept(ChromecastEvent.INVALIDATE)
        }

        // Runs while the receiver can still report a position, so the resume point is saved before
        // stop(). The context's stop work is kept in the disposable.
        override fun onSessionEnding(session: CastSession) {
            remoteMediaClient?.let {
                if (it.playerState == MediaStatus.PLAYER_STATE_PLAYING || it.playerState == MediaStatus.PLAYER_STATE_PAUSED) {
                    setResumePoint(it)
                }
                chromecastMediaContext?.handleStopCasting()?.let { disposable.add(it) }
                it.stop()
                remoteMediaClient = null
            }
        }
    }

    init {
        // The context handed in by the graph is subscribed like one set later through
        // setChromecastMediaContext, so its chainplay items reach the queue.
        chromecastMediaContext?.mediaEventRelay?.subscribe({ this.processMediaItemEvent(it) },
                { error -> AxisLogger.instance().e(error.message, error) })
                ?.addTo(disposable)
    }

    /**
     * Asks the session manager directly instead of using the cached castSession, which can be
     * stale.
     */
    fun isConnected(): Boolean {
        val currentCastSession = castContext.sessionManager.currentCastSession
        return currentCastSession != null && currentCastSession.isConnected
    }

    fun setChromecastMediaContext(chromecastMediaContext: ChromecastMediaContext) {
        // Only the first context is kept and subscribed; later calls, or any call after the
        // constructor already received one, are ignored, so the relay is never subscribed twice.
        if (this.chromecastMediaContext == null) {
            this.chromecastMediaContext = chromecastMediaContext

            chromecastMediaContext.mediaEventRelay.subscribe({ this.processMediaItemEvent(it) },
                    { error -> AxisLogger.instance().e(error.message, error) })
                    .addTo(disposable)
        }
    }

    /**
     * Null until initialiseChromecast has created the router, and null when the selected route has
     * no CastDevice in its extras.
     */
    val selectedRouteName: String?
        get() {
            var deviceName: String? = null
            val mCastDevice = CastDevice.getFromBundle(router?.selectedRoute?.extras)
            if (router?.selectedRoute != null && mCastDevice != null) {
                deviceName = mCastDevice.friendlyName
            }
            return deviceName
        }

    fun postCastLiveEvent(castPair: Pair<ItemDetail, Boolean>?) {
        castPair?.let { castLiveEventRelay.accept(it) }
    }

    /**
     * Both the selector and the router are captured here, and resume() needs both, so a resume()
     * before this call registers no route callback.
     */
    fun initialiseChromecast(mediaRouteButton: MediaRouteButton?) {
        mediaRouteSelector = mediaRouteButton?.routeSelector
        setupMediaRouteButtonContext(mediaRouteButton)
        checkEnableChromecast(castContext.castState)
        refreshMediaRouteButtonState(mediaRouteButton)

        router = MediaRouter.getInstance(applicationContext)

        mediaRouteButton?.contentDescription = applicationContext.getString(R.string.btn_cast_content_description)
    }

    fun getCastState(): Int {
        return castContext.castState
    }

    fun setupMediaRouteButtonContext(mediaRouteButton: MediaRouteButton?) {
        if (mediaRouteButton != null) {
            CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton)
            mediaRouteButton.setDialogFactory(object : MediaRouteDialogFactory() {})
        }
    }

    /**
     * Only acts while connected; the original selector is put back after the empty one.
     */
    fun refreshMediaRouteButtonState(mediaRouteButton: MediaRouteButton?) {
        if (isConnected()) {
            val selector = mediaRouteButton?.routeSelector
            // Resetting the selector forces the button to refresh its connection state
            mediaRouteButton?.routeSelector = MediaRouteSelector.Builder().build()
            selector?.let { mediaRouteButton?.routeSelector = it }
        }
    }

    /**
     * Every state other than NO_DEVICES_AVAILABLE counts as available, including not connected and
     * connecting.
     */
    private fun checkEnableChromecast(castState: Int) {
        if (castState == CastState.NO_DEVICES_AVAILABLE) {
            chromeCastEventRelay.accept(ChromecastEvent.UNAVAILABLE)
        } else {
            chromeCastEventRelay.accept(ChromecastEvent.AVAILABLE)
        }
    }

    /**
     * Needs an "item_id" in the media metadata, otherwise nothing is stored. The position is
     * truncated to whole seconds, e.g. 125900 ms becomes 125.
     */
    private fun setResumePoint(remoteMediaClient: RemoteMediaClient?) {
        if (chromecastMediaContext != null) {
            remoteMediaClient?.mediaInfo?.metadata?.getString("item_id")?.let {
                val resumePoint = TimeUnit.MILLISECONDS.toSeconds(remoteMediaClient.approximateStreamPosition).toInt()
                chromecastMediaContext?.setResumePoint(it, resumePoint)
            }
        }
    }

    /**
     * chromecastLoading works as a toggle. A call made while a load is pending does not load; it
     * clears the flag and returns, so the call after that loads again.
     */
    fun cast(context: Context, metadata: DRChromecastMetadata, castingParams: DrCastingParams) {
        if (chromecastLoading) {
            chromecastLoading = false
            return
        }

        chromecastLoading = true

        // This is the same shared instance that castContext holds, read fresh so the latest
        // session is used.
        castSession = CastContext.getSharedInstance(applicationContext).sessionManager.currentCastSession

        remoteMediaClient = castSession?.remoteMediaClient
        try {
            // The error listener is registered before the load so receiver errors about this load
            // are caught. A failure to register is only logged and the load still goes ahead.
            castSession?.setMessageReceivedCallbacks(
                    CHROMECAST_ERROR_NAMESPACE) { _, _, message ->
                // error
                handleChromecastErrorMessage(message)
            }
        } catch (e: IOException) {
            AxisLogger.instance().e(e.message, e)
        } catch (e: IllegalStateException) {
            AxisLogger.instance().e(e.message, e)
        }
        val pendingResult = load(metadata, castingParams)
        // Null means there was no media info or no remote client, so no callback will ever clear
        // the flag.
        if (pendingResult == null) {
            chromecastLoading = false
        }
        pendingResult?.setResultCallback(ResultCallback<RemoteMediaClient.MediaChannelResult> { result ->
            if (result.status.isSuccess) {
                onFinishInitialLoad(context)
            } else {
                chromecastLoading = false
            }
        })
    }

    /**
     * The activity is opened before the callbacks are attached; registerRemoteMediaClient takes
     * its client from castSession.
     */
    internal fun onFinishInitialLoad(context: Context) {
        context.startActivity(Intent(context, ExpandedControllerActivity::class.java))
        chromecastLoading = false
        registerRemoteMediaClient()
    }

    /**
     * Unlike cast(), this has no loading guard, sends no custom data or tokens, and does not
     * observe the load result.
     */
    fun castLinear(context: Context, playbackItem: PlaybackMediaMeta?) {
        playbackItem?.let {
            castSession = getCurrentCastSession()

            // resumePointCallback ignores linear streams, so here it mainly keeps the client
            // registered.
            registerRemoteMediaClient()

            registerExpandedControlsActivity(context)

            val mediaInfo = MediaInfoBuilder.buildLinearMediaMeta(playbackItem)
            remoteMediaClient?.load(mediaInfo, MediaLoadOptions.Builder().setAutoplay(true).build())
        }
    }

    /**
     * Example: A is playing and chainplayId is null, so the next item is fetched for A; B is
     * queued and chainplayId becomes B; while A still plays nothing is fetched, and once B is
     * current the fetch for B starts.
     */
    private fun checkLoadNextChainplayItem() {
        if (enableChainplay) {
            val currentItem = remoteMediaClient?.currentItem?.media?.metadata
            if (currentItem != null) {
                val itemId = remoteMediaClient!!.currentItem!!.media!!.metadata!!.getString("item_id")
                if (itemId != null && (itemId == chainplayId || chainplayId == null)) {
                    chainplayId = null
                    chainplayLoading = true
                    chromecastMediaContext?.loadChainplayNextItem(itemId)
                }
            }
        }
    }

    /**
     * One-shot: it opens the expanded controller on the first status update, then unregisters
     * itself.
     */
    private fun registerExpandedControlsActivity(context: Context) {
        remoteMediaClient?.registerCallback(object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                context.startActivity(Intent(context, ExpandedControllerActivity::class.java))
                remoteMediaClient?.unregisterCallback(this)
            }
        })
    }

    /**
     * Expects a DRChromecastMetadata; any other PlaybackMediaMeta makes the cast throw
     * ClassCastException. Nothing is queued without a media context or media info.
     */
    private fun queueChainplayItem(playbackMediaMeta: PlaybackMediaMeta?) {
        if (playbackMediaMeta != null) {
            val queueItemsToAppend = mutableListOf<MediaQueueItem>()
            val metadata = playbackMediaMeta as DRChromecastMetadata
            val mediaMeta = MediaInfoBuilder.buildMediaMeta(metadata)
            if (mediaMeta != null) {
                chromecastMediaContext?.let { mediaContext ->
                    val mediaQueueItem = MediaQueueItem.Builder(mediaMeta).setAutoplay(true)
                            .setPreloadTime(mediaContext.preloadTime.toDouble()).build()
                    queueItemsToAppend.add(mediaQueueItem)

                    // The item goes to the end of the receiver's queue with autoplay, preloading
                    // for the context's preloadTime before the current item ends.
                    remoteMediaClient?.queueAppendItem(mediaQueueItem, JSONObject())
                    // Recording the queued id makes checkLoadNextChainplayItem wait until this
                    // item is playing before it fetches the next one.
                    chainplayId = metadata.itemId
                    chainplayLoading = false
                }
            }
        }
    }

    /**
     * The callback is unregistered first so repeated calls never attach it twice to the same
     * client.
     */
    private fun registerRemoteMediaClient() {
        remoteMediaClient = castSession?.remoteMediaClient
        remoteMediaClient?.unregisterCallback(resumePointCallback)
        remoteMediaClient?.registerCallback(resumePointCallback)
    }

    /**
     * Never replaces a client that is already held.
     */
    fun setRemoteMediaClient(currentMediaClient: RemoteMediaClient) {
        if (remoteMediaClient == null) {
            remoteMediaClient = currentMediaClient
        }
    }

    /**
     * Returns the current session's client rather than the cached field, and null when there is no
     * session.
     */
    fun getRemoteMediaClient(): RemoteMediaClient? {
        return if (castSession != null && castSession?.remoteMediaClient != null) {
            castSession?.remoteMediaClient
        } else {
            null
        }
    }

    private fun getCurrentCastSession(): CastSession? {
        return castContext.sessionManager.currentCastSession
    }

    /**
     * Keeps an existing session; it only fills the field when it is empty.
     */
    private fun setCastSession() {
        if (castSession == null) {
            castSession = castContext.sessionManager.currentCastSession
        }
    }

    /**
     * Must be paired with pause(); every listener added here is removed there.
     */
    fun resume() {
        mediaRouteSelector?.let { router?.addCallback(it, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN) }

        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(castSessionManagerListener, CastSession::class.java)

        setCastSession()
    }

    fun pause() {
        castContext.removeCastStateListener(castStateListener)
        router?.removeCallback(mediaRouterCallback)

        castContext.sessionManager.removeSessionManagerListener(castSessionManagerListener, CastSession::class.java)
    }

    /**
     * Passing true also stops playback on the receiver; if the session listener is registered,
     * onSessionEnding saves the resume point first.
     */
    fun disconnect() {
        castContext.sessionManager.endCurrentSession(true)
    }

    /**
     * chainplayLoading is cleared for every event, not only a ready item, so after a failed fetch
     * the next status update can try again.
     */
    private fun processMediaItemEvent(it: Pair<ChromecastMediaContext.ChromeCastMediaEvent, PlaybackMediaMeta>) {
        if (it.first == ChromecastMediaContext.ChromeCastMediaEvent.CHAINPLAY_ITEM_READY) {
            queueChainplayItem(it.second)
        }
        chainplayLoading = false
    }

    /**
     * Only the first error message after cast() is relayed, since the listener is removed even
     * when parsing fails.
     */
    private fun handleChromecastErrorMessage(message: String?) {
        try {
            val transactionData = Gson().fromJson(message, ChromecastErrorEvent::class.java)
            chromecastErrorEventRelay.accept(transactionData)
        } catch (e: JsonSyntaxException) {
            AxisLogger.instance().e("Cannot parse json from chromecast error: $message", e)
        }

        try {
            castSession?.removeMessageReceivedCallbacks(CHROMECAST_ERROR_NAMESPACE)
        } catch (e: IOException) {
            AxisLogger.instance().e(e.message, e)
        }
    }

    /**
     * The custom data carries the account and profile tokens, the chainplay countdown, the debug
     * overlay flag and the segment ids. Returns null when there is no media info or no remote
     * client.
     */
    fun load(metadata: DRChromecastMetadata, castingParams: DrCastingParams): PendingResult<RemoteMediaClient.MediaChannelResult>? {
        val customData = MediaInfoBuilder.getCustomDataJson(
                metadata,
                tokensProvider.accountToken,
                tokensProvider.profileToken,
                castingParams.chainplayCountdown,
                castingParams.isDebugOverlayVisible,
                getSegmentData())
        // Playback starts at castingParams.resumePoint, which MediaLoadOptions treats as
        // milliseconds.
        val options = MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(castingParams.resumePoint).setCustomData(customData).build()
        val mediaInfo = MediaInfoBuilder.buildMediaMeta(metadata, castingParams)

        return if (mediaInfo != null) remoteMediaClient?.load(mediaInfo, options) else null
    }

    /**
     * Replaces what the receiver plays with the item in its new version (accessibility, position).
     * Without casting params nothing is loaded.
     */
    fun loadRemoteMedia(metadata: DRChromecastMetadata, castingParams: DrCastingParams?) {
        if (castingParams != null) {
            // The cached client is used first and the session's client only as a fallback; the
            // load result is not observed.
            remoteMediaClient = remoteMediaClient ?: getRemoteMediaClient()
            load(metadata, castingParams)
        }
    }

    /**
     * Only linear streams ask for schedules, keyed by the media contentId rather than the
     * "item_id" metadata; the subscription lives in the disposable.
     */
    fun loadNextSchedules(action: Action1<ItemSchedule>) {
        if (remoteMediaClient?.currentItem?.media?.metadata != null) {
            val itemId = remoteMediaClient?.currentItem?.media?.contentId
            if (itemId != null && ChromecastUtils.isLinearStream(remoteMediaClient)) {
                chromecastMediaContext?.loadNextSchedules(itemId, action)?.let { disposable.add(it) }
            }
        }
    }

    /**
     * Sends only on a connected session; a failed send is just logged.
     */
    fun sendMessageToReceiver() {
        if (castSession != null && castSession!!.isConnected) {
            val message = getChromeCastSegmentAnalyticsData()
            castSession?.sendMessage(CHROMECAST_NAMESPACE, message)
                    ?.setResultCallback(ResultCallback<Status> { status ->
                        if (!status.isSuccess) {
                            AxisLogger.instance().e("Sending message to receiver failed")
                        }
                    })
        } else {
            AxisLogger.instance().e("No active Cast session")
        }
    }

    /**
     * Produces {"segment":{"userId":…,"anonymousId":…},"consent":[…]}; with no context or no
     * consent, the array stays empty.
     */
    private fun getChromeCastSegmentAnalyticsData(): String {
        val consentData = JSONArray()
        chromecastMediaContext?.let { it.consent?.forEach { state -> consentData.put(state) } }
        val segmentData = JSONObject()
        segmentData.put(SEGMENT, getSegmentData())
        segmentData.put(CONSENT, consentData)
        return segmentData.toString()
    }

    /**
     * org.json drops a key whose value is null, so a missing userId or anonymous id is left out
     * rather than sent as null.
     */
    private fun getSegmentData(): JSONObject {
        val segmentData = JSONObject()
        segmentData.put(USER_ID, chromecastMediaContext?.userId)
        segmentData.put(ANONYMOUS_ID, chromecastMediaContext?.segmentAnonymousId)
        return segmentData
    }

    /**
     * Published on chromeCastEventRelay. This class emits AVAILABLE, UNAVAILABLE and INVALIDATE.
     */
    enum class ChromecastEvent {
        AVAILABLE,
        UNAVAILABLE,
        INVALIDATE,
        ERROR
    }
}

