/*
 * Builds a Chromecast cast request from an item and the user's stored player preferences, and
 * returns it as a Completable. The public entry points turn an item into DRChromecastMetadata
 * carrying the account consent list. All of them then go through the private cast, which reads the
 * preferences, picks an accessibility type, a subtitle flag and a chain-play countdown, and passes
 * DrCastingParams to ChromecastHelper. castVod first fetches the fully expanded item and the
 * profile in parallel and reads the saved resume point. ChromecastHelper.cast runs only when the
 * returned Completable is subscribed.
 */
package axis.android.sdk.dr.chromecast

import android.content.Context

import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.dr.shared.db.LiveAccessibility
import axis.android.sdk.dr.shared.db.PlayerPreferences
import axis.android.sdk.dr.shared.db.VodAccessibility
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastUseCase @Inject constructor(
    private val chromecastHelper: ChromecastHelper,
    private val chromecastContext: AppChromecastMediaContext,
    private val configModel: ConfigModel,
    private val profileActions: ProfileActions,
    private val itemActions: ItemActions,
    private val resumePointService: ResumePointService,
    private val preferencesRepository: PlayerPreferencesRepository,
) {

    /**
     * Read from the account model on every access, so each metadata build uses the consent values
     * current at that moment.
     */
    val consentList: List<String>
        get() = profileActions.getAccountModel().consent

    /**
     * Casts [item] as Live or Vod depending on [isLive].
     */
    fun cast(
        context: Context,
        item: ItemDetail,
        resumePoint: Long,
        isLive: Boolean,
        isDebugOverlayVisible: Boolean
    ): Completable = cast(
        context,
        chromecastContext.toChromecastMetadata(item, isLive, consentList),
        resumePoint,
        isLive,
        isDebugOverlayVisible
    )

    /**
     * The profile result is discarded, but zip waits for both sources, so a failing profile fetch
     * also fails the cast. The stored resume point is in seconds and is converted to milliseconds,
     * e.g. 90 becomes 90000.
     */
    fun castVod(
        context: Context,
        itemId: String,
    ): Completable = Single.zip(
        itemActions.getItem(createItemParams(itemId)),
        profileActions.getProfile(),
    ) { itemDetail: ItemDetail, _: ProfileDetail ->
        val resumePoint = TimeUnit.SECONDS.toMillis(
            resumePointService.getResumePoint(itemId).toLong()
        )
        val chromecastMetadata = chromecastContext.toChromecastMetadata(itemDetail, false, consentList)

        // The zip emits the inner Completable, and flatMapCompletable subscribes to it, so casting
        // starts only after both fetches succeed.
        cast(context, chromecastMetadata, resumePoint, false, false)
    }.flatMapCompletable { it }

    /**
     * ExpandType.ALL asks for the fully expanded item before its metadata is built.
     */
    private fun createItemParams(itemId: String): ItemParams =
        ItemParams(itemId).apply { expandType = ExpandType.ALL }

    fun castLive(context: Context, item: ItemDetail, isDebugOverlayVisible: Boolean): Completable {
        val chromecastMetadata = chromecastContext.toChromecastMetadata(item, true, consentList)
        // Live casts always start at resume point 0.
        return cast(context, chromecastMetadata, 0L, true, isDebugOverlayVisible)
    }

    private fun cast(
        context: Context,
        chromecastMetadata: DRChromecastMetadata,
        resumePoint: Long,
        liveCast: Boolean,
        isDebugOverlayVisible: Boolean
    ): Completable {
        // The helper's return value is dropped by ignoreElement, so the Completable only reports
        // completion or the error from reading preferences or casting.
        return preferencesRepository.getPlayerPreferences()
            .map { preferences: PlayerPreferences ->
                val accessibilityTypeEnum = getAccessibilityForChromecast(preferences, liveCast)
                // Subtitles are enabled only for VOD. For live content, subtitles are expressed
                // through the accessibility type instead (HARDCODED_SUBTITLE).
                val enableSubtitles = !liveCast && preferences.vodSubtitles
                val drCastingParams = DrCastingParams(
                    accessibilityTypeEnum,
                    resumePoint,
                    getChainPlayCountdown(),
                    enableSubtitles,
                    isDebugOverlayVisible
                )
                chromecastHelper.cast(context, chromecastMetadata, drCastingParams)
            }
            .ignoreElement()
    }

    /**
     * The config value is in seconds and is sent in milliseconds, e.g. 10 becomes 10000. It is 0
     * when there is no playback config.
     */
    private fun getChainPlayCountdown() =
        configModel.playback?.let { playback ->
            TimeUnit.SECONDS.toMillis(playback.chainPlayCountdown.toLong()).toInt()
        } ?: 0

    /**
     * Branch order matters for live: a DR_SYN preference wins over live subtitles, and
     * STANDARD_VIDEO is the fallback. VOD always maps the stored VOD accessibility setting.
     */
    private fun getAccessibilityForChromecast(
        preferences: PlayerPreferences,
        liveCast: Boolean,
    ) = when {
        liveCast && preferences.liveAccessibility == LiveAccessibility.DR_SYN ->
            AccessibilityTypeEnum.DR_SYN
        liveCast && preferences.liveSubtitles ->
            AccessibilityTypeEnum.HARDCODED_SUBTITLE
        liveCast ->
            AccessibilityTypeEnum.STANDARD_VIDEO
        else ->
            VodAccessibility.toAccessibilityEnum(preferences.vodAccessibility)
    }
}
