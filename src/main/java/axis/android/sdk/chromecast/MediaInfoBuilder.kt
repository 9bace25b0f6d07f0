/*
 * Turns playback metadata into Google Cast MediaInfo objects and builds the JSON custom data sent
 * with a cast session. buildMediaMeta handles on-demand items, identified by item id and sent as
 * buffered streams. buildLinearMediaMeta handles live channels, identified by playback URL. Both
 * builders share the private helpers for content type, images and metadata fields.
 * getCustomDataJson separately packs session, token and settings values, calling getTokenJson once
 * per token; each JSON step catches JSONException, logs it under TAG and yields null instead of
 * throwing.
 */
package axis.android.sdk.chromecast

import android.net.Uri

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.service.model.AccessToken

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object MediaInfoBuilder {
        private val TAG = MediaInfoBuilder::class.java.simpleName
        /**
         * Key under which both builders store the item id in MediaMetadata; it is public, as is
         * ACCESS_SERVICE, while the other keys stay private.
         */
        const val ITEM_ID = "item_id"

        //custom data
        private const val ITEM_USER_ID = "userId"
        private const val ITEM_SENDER_DEVICE_TYPE = "senderDeviceType"
        private const val ITEM_SENDER_APP_VERSION = "senderAppVersion"
        private const val ITEM_SESSION_ID = "sessionId"

        /**
         * Keys for the nested token objects built by getTokenJson, one object each for the account
         * and profile tokens.
         */
        private const val TOKEN_ACCOUNT = "accountToken"
        private const val TOKEN_PROFILE = "profileToken"
        private const val TOKEN_EXPIRATION_DATE = "expirationDate"
        private const val TOKEN_VALUE = "value"
        private const val TOKEN_TYPE = "type"
        private const val TOKEN_SCOPE = "scope"
        private const val TOKEN_REFRESHABLE = "refreshable"
        private const val TOKEN_SCOPE_CATALOG = "Catalog"

        const val ACCESS_SERVICE = "accessService"
        private const val SEGMENT = "segment"
        private const val SHOW_DEBUG_OVERLAY = "showDebugOverlay"
        private const val CHAIN_PLAY_COUNTDOWN = "chainPlayCountdown"
        private const val CONSENT = "consent"

        @JvmStatic
        fun buildMediaMeta(metadata: DRChromecastMetadata? = null,
                           castingParams: DrCastingParams? = null): MediaInfo? {
                // With no metadata nothing is built and the method falls through to return null.
                metadata?.let { drtvContentMeta ->
                        //Media meta
                        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
                        mediaMetadata.putString(ITEM_ID, drtvContentMeta.itemId)
                        mediaMetadata.putString(MediaMetadata.KEY_TITLE, drtvContentMeta.title)
                        // The subtitle key is written only when getSubtitle returns non-null, so
                        // the key is left out rather than stored as null.
                        val subtitle = getSubtitle(drtvContentMeta)
                        if (subtitle != null) {
                                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle)
                        }
                        addImagesToMediaMetadata(mediaMetadata, drtvContentMeta)

                        //Custom data
                        try {
                                val customData = JSONObject()
                                // If the casting params or their accessibility type are null,
                                // org.json's put removes the mapping, so customData ends up
                                // without an accessService key rather than holding a null.
                                customData.put(ACCESS_SERVICE, castingParams?.accessibility?.accessibilityType)
                                val streamDuration = getStreamDuration(drtvContentMeta)
                                // The content id is the item id, not a URL, unlike
                                // buildLinearMediaMeta, which passes the playback URL.
                                return MediaInfo.Builder(drtvContentMeta.itemId)
                                                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                                .setContentType(getContentType(drtvContentMeta))
                                                .setMetadata(mediaMetadata)
                                                .setStreamDuration(streamDuration)
                                                .setCustomData(customData)
                                                .build()
                        } catch (err: JSONException) {
                                // After logging, execution leaves the let block and reaches the
                                // final return null, so callers must handle a null MediaInfo.
                                AxisLogger.instance().e(TAG, "Failed to add custom data to the json object", err)
                        }
                }

                return null
        }

        @JvmStatic
        fun getCustomDataJson(metadata: DRChromecastMetadata, accountToken: AccessToken?, profileToken: AccessToken?,
                              chainPlayCountdown: Int, debugOverlay: Boolean, segmentData: JSONObject) =
                try {
                        JSONObject().apply {
                                put(ITEM_USER_ID, "")
                                // A null token makes getTokenJson return null, and put with null
                                // drops the key, so accountToken or profileToken may be absent.
                                put(TOKEN_ACCOUNT, getTokenJson(accountToken))
                                put(TOKEN_PROFILE, getTokenJson(profileToken))
                                put(ITEM_SENDER_DEVICE_TYPE, metadata.deviceType)
                                put(ITEM_SENDER_APP_VERSION, metadata.appVersion)
                                put(ITEM_SESSION_ID, metadata.sessionId)
                                // Integer division truncates, so a countdown of 5500 is sent as 5
                                // and anything under 1000 is sent as 0.
                                put(CHAIN_PLAY_COUNTDOWN, chainPlayCountdown / 1000)
                                put(SHOW_DEBUG_OVERLAY, debugOverlay)
                                put(CONSENT, metadata.consent)
                                put(SEGMENT, segmentData)
                        }
                } catch (err: JSONException) {
                        AxisLogger.instance().e(TAG, "Failed to add custom data to the json object", err)
                        null
                }

        /**
         * Returns null for a missing token or a failed put; either way the caller's put then
         * leaves the key out.
         */
        @JvmStatic private fun getTokenJson(token: AccessToken?) =
                if (token == null) {
                        null
                } else try {
                        JSONObject().apply {
                                put(TOKEN_EXPIRATION_DATE, getExpirationDateString(token))
                                put(TOKEN_REFRESHABLE, token.refreshable)
                                // Scope is always the fixed Catalog string, whatever scope the
                                // token itself carries.
                                put(TOKEN_SCOPE, TOKEN_SCOPE_CATALOG)
                                put(TOKEN_TYPE, token.type)
                                put(TOKEN_VALUE, token.value)
                        }
                } catch (err: JSONException) {
                        AxisLogger.instance().e(TAG, "Failed to add token to the json object", err)
                        null
                }

        /**
         * Falls back to an empty string when the token has no expiration date, so the key is
         * always present in the token object.
         */
        private fun getExpirationDateString(token: AccessToken) =
                token.expirationDate?.toString() ?: ""

        @JvmStatic
        fun buildLinearMediaMeta(playbackMediaMeta: PlaybackMediaMeta): MediaInfo {

                //Media meta
                val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
                mediaMetadata.putString(ITEM_ID, playbackMediaMeta.itemId)
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, playbackMediaMeta.title)
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, "")
                addImagesToMediaMetadata(mediaMetadata, playbackMediaMeta)

                // Live items are keyed by playback URL and marked STREAM_TYPE_LIVE, with -1 as the
                // duration, which the Cast library reserves for an unknown length.
                return MediaInfo.Builder(playbackMediaMeta.playbackUrl)
                                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                                .setContentType(getContentType(playbackMediaMeta))
                                .setMetadata(mediaMetadata)
                                .setStreamDuration(-1)
                                .build()
        }

        /**
         * Uses the item's media format when set and falls back to the MP4 content type when it is
         * null.
         */
        private fun getContentType(playbackMediaMeta: PlaybackMediaMeta) =
                playbackMediaMeta.run {
                        mediaFormat?.contentType
                                        ?: MediaFormat.MP4.contentType
                }

        /**
         * Duration is held in seconds and Cast expects milliseconds, so 90 becomes 90000.
         */
        private fun getStreamDuration(playbackMediaMeta: PlaybackMediaMeta) =
                TimeUnit.SECONDS.toMillis(playbackMediaMeta.duration)

        private fun addImagesToMediaMetadata(mediaMetadata: MediaMetadata, playbackMediaMeta: PlaybackMediaMeta) = playbackMediaMeta.run {
                val backgroundImageUrl = backgroundImageUrl
                val expandedControllerImageUrl = expandedControllerImageUrl
                val miniControllerImageUrl = miniControllerImageUrl
                // Images are only added when a background URL exists; otherwise the expanded and
                // mini URLs are ignored. The list order is background first, then expanded or a
                // repeat of the background, then mini if present.
                if (backgroundImageUrl != null) {
                        mediaMetadata.addImage(WebImage(Uri.parse(backgroundImageUrl)))
                        if (expandedControllerImageUrl != null) {
                                mediaMetadata.addImage(WebImage(Uri.parse(expandedControllerImageUrl)))
                        } else {
                                // Repeating the background keeps the second slot filled, so for
                                // example background and mini URLs alone give three images:
                                // background, background, mini.
                                mediaMetadata.addImage(WebImage(Uri.parse(backgroundImageUrl)))
                        }

                        if (miniControllerImageUrl != null) {
                                mediaMetadata.addImage(WebImage(Uri.parse(miniControllerImageUrl)))
                        }
                }
        }

        /**
         * The return inside apply leaves getSubtitle itself, so a non-null input never reaches
         * return null; only a null input does.
         */
        private fun getSubtitle(playbackMediaMeta: PlaybackMediaMeta?): String? {
                playbackMediaMeta?.apply {
                        return if (isTvShow) {
                                episodeDescription
                        } else {
                                // For items that are not TV shows, live items get an empty
                                // subtitle and all others use their description.
                                if (isLive) {
                                        ""
                                } else {
                                        description
                                }
                        }
                }
                return null
        }
}
