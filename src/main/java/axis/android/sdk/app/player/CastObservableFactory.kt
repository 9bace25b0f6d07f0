/*
 * Turns Google Cast framework state into an RxJava stream of CastingStatus values for the player.
 * A connection stream is fed by a CastStateListener. While it reports connected, switchMap moves
 * to a media-client stream fed by RemoteMediaClient callbacks. That stream checks whether the
 * remote session's "item_id" metadata matches the local item returned by the provider. Each inner
 * stream emits its current state on subscribe, then later changes, drops repeated values, and
 * removes its listener or callback when disposed.
 */
package axis.android.sdk.app.player

import android.content.Context

import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.extension.toObservable
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Func
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.common.playback.model.PlaybackMediaMeta

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastObservableFactory @Inject constructor(@ForApplication val context: Context) {

    /**
     * switchMap disposes the previous inner stream whenever the connection state changes. For
     * example, CONNECTED emits ConnectedNotCasting and then the mapped media-client states. A
     * later CONNECTING ends that media-client subscription and emits Connecting.
     */
    fun castingStatusObservable(playbackMediaMetaProvider: Func<PlaybackMediaMeta>): Observable<CastingStatus> =
            connectionStateObservable().switchMap { castingStatus ->
                when (castingStatus) {
                    CastConnectionState.CONNECTED -> {
                        // startWith gives subscribers a connected status at once, even when no
                        // remote media client exists yet and the inner stream never emits.
                        mediaClientStateObservable(playbackMediaMetaProvider)
                                .map { mediaClientStateToCastingStatus(it) }
                                .startWith(CastingStatus.ConnectedNotCasting)
                    }
                    CastConnectionState.CONNECTING -> CastingStatus.Connecting.toObservable()
                    CastConnectionState.DISCONNECTED -> CastingStatus.NotConnected.toObservable()
                }
            }

    /**
     * NOT_CASTING, and any other value, falls to ConnectedNotCasting.
     */
    private fun mediaClientStateToCastingStatus(it: MediaClientState): CastingStatus =
            when (it) {
                MediaClientState.CASTING_THE_SAME_ITEM -> CastingStatus.ConnectedCastingTheSameItem
                MediaClientState.CASTING_DIFFERENT_ITEM -> CastingStatus.ConnectedCastingDifferentItem
                else -> CastingStatus.ConnectedNotCasting
            }

    /**
     * Any exception inside create ends the stream quietly instead of reaching subscribers. One
     * example is the NullPointerException from sharedInstance when no CastContext is available.
     * distinctUntilChanged drops repeats, so two NOT_CONNECTED callbacks yield a single
     * DISCONNECTED.
     */
    private fun connectionStateObservable(): Observable<CastConnectionState> =
            Observable.create<CastConnectionState> { emitter ->
                // Add listener to listen for cast state changes
                val listener = CastStateListener {
                    onCastState(emitter, it)
                }
                // Set initial state
                onCastState(emitter, context.sharedInstance.castState)

                context.sharedInstance.addCastStateListener(listener)

                // cleanup callback on unsubscribe
                emitter.setCancellable {
                    // Runs on dispose so the shared CastContext stops holding this listener and
                    // emitter.
                    context.sharedInstance.removeCastStateListener(listener)
                }

            }.onErrorResumeNext(Observable.empty())
                .distinctUntilChanged()

    /**
     * The remoteMediaClient property is looked up again at each use, so registration and cleanup
     * each read the current session's client. With no session, nothing is registered and nothing
     * is emitted.
     */
    private fun mediaClientStateObservable(playbackMediaMetaProvider: Func<PlaybackMediaMeta>): Observable<MediaClientState> {
        return Observable.create<MediaClientState> { emitter ->
            // Set initial state
            onMediaClientState(emitter, playbackMediaMetaProvider)

            val callback = RemoteMediaClientCallback(this, emitter, playbackMediaMetaProvider)
            remoteMediaClient?.registerCallback(callback)
            // cleanup callback on unsubscribe
            emitter.setCancellable {
                remoteMediaClient?.unregisterCallback(callback)
            }

        }.onErrorResumeNext(Observable.empty())
            .distinctUntilChanged()
    }

    /**
     * NOT_CONNECTED and NO_DEVICES_AVAILABLE both become DISCONNECTED. Values not listed here emit
     * nothing.
     */
    private fun onCastState(emitter: ObservableEmitter<CastConnectionState>, castState: Int) {
        when (castState) {
            CastState.CONNECTED -> emitIfNotDisposed(emitter, CastConnectionState.CONNECTED)
            CastState.CONNECTING -> emitIfNotDisposed(emitter, CastConnectionState.CONNECTING)
            CastState.NOT_CONNECTED, CastState.NO_DEVICES_AVAILABLE -> emitIfNotDisposed(emitter, CastConnectionState.DISCONNECTED)
        }
    }

    /**
     * Called both at subscription and from every callback. The provider is invoked each time, so
     * the comparison uses the current local item. When there is no remote client, nothing is
     * emitted.
     */
    private fun onMediaClientState(emitter: ObservableEmitter<MediaClientState>,
                                   playbackMediaMetaProvider: Func<PlaybackMediaMeta>) {
        val remoteMediaClient: RemoteMediaClient? = this.remoteMediaClient
        remoteMediaClient?.let { mediaClient ->
            when {
                mediaClient.hasMediaSession() -> if (isCastingTheSameItem(playbackMediaMetaProvider.call())) {
                    emitIfNotDisposed(emitter, MediaClientState.CASTING_THE_SAME_ITEM)
                } else {
                    emitIfNotDisposed(emitter, MediaClientState.CASTING_DIFFERENT_ITEM)
                }
                // connected to a CastSession but there is no media session active
                !mediaClient.hasMediaSession() -> emitIfNotDisposed(emitter, MediaClientState.NOT_CASTING)
            }
        }
    }

    /**
     * Guards against Cast callbacks that arrive after the subscriber has disposed.
     */
    private fun emitIfNotDisposed(emitter: ObservableEmitter<CastConnectionState>, castConnectionState: CastConnectionState) {
        if (!emitter.isDisposed) {
            emitter.onNext(castConnectionState)
        }
    }

    private fun emitIfNotDisposed(emitter: ObservableEmitter<MediaClientState>, mediaClientState: MediaClientState) {
        if (!emitter.isDisposed) {
            emitter.onNext(mediaClientState)
        }
    }

    /**
     * Returns null when there is no CastContext or no current cast session.
     */
    private val remoteMediaClient: RemoteMediaClient?
        get() = CastContext.getSharedInstance(context)?.sessionManager?.currentCastSession?.remoteMediaClient

    /**
     * Both metadata and status updates re-evaluate the full state. Repeated results are filtered
     * by distinctUntilChanged downstream.
     */
    private class RemoteMediaClientCallback(private val castObservableFactory: CastObservableFactory,
                                            private val emitter: ObservableEmitter<MediaClientState>,
                                            private val playbackMediaMetaProvider: Func<PlaybackMediaMeta>) : RemoteMediaClient.Callback() {
        override fun onMetadataUpdated() {
            castObservableFactory.onMediaClientState(emitter, playbackMediaMetaProvider)
            super.onMetadataUpdated()
        }

        override fun onStatusUpdated() {
            castObservableFactory.onMediaClientState(emitter, playbackMediaMetaProvider)
            super.onStatusUpdated()
        }
    }

    /**
     * Asserts non-null, so a missing CastContext throws here rather than returning null.
     */
    private val Context.sharedInstance: CastContext
        get() = CastContext.getSharedInstance(this)!!

    /**
     * Compares the remote media's "item_id" string with the local itemId. For example, "abc" on
     * both sides gives true, and "abc" against "xyz" gives false. Any exception is logged and
     * yields false.
     */
    fun isCastingTheSameItem(playbackMediaMeta: PlaybackMediaMeta?) = try {
        val castSession: CastSession? = context.sharedInstance.sessionManager.currentCastSession
        val remoteMediaClient: RemoteMediaClient? = castSession?.remoteMediaClient
        val mediaMetadata: MediaMetadata? = remoteMediaClient?.mediaInfo?.metadata

        mediaMetadata?.getString("item_id") == playbackMediaMeta?.itemId
    } catch (ex: Exception) {
        AxisLogger.instance().e(ex.message, ex)
        false
    }
}
