/*
 * Holds one PlayerPreferences snapshot and swaps it on each toggle: a toggle builds a changed
 * copy, makes it current and returns the repository's store operation. The getters always read the
 * current snapshot.
 */
package axis.android.sdk.dr.shared.player.preferences

import axis.android.sdk.dr.shared.db.LiveAccessibility
import axis.android.sdk.dr.shared.db.PlayerPreferences
import axis.android.sdk.dr.shared.db.VodAccessibility
import io.reactivex.Completable

/**
 * The current profile's player preferences; every toggle updates them at once and stores them.
 */
class PlayerPreferencesManager(
    private var preferences: PlayerPreferences,
    private val repository: PlayerPreferencesRepository
) {
    val isLiveSubtitlesEnabled: Boolean
        get() = preferences.liveSubtitles

    val isVodSubtitlesEnabled: Boolean
        get() = preferences.vodSubtitles

    val liveAccessibility: LiveAccessibility
        get() = preferences.liveAccessibility

    val vodAccessibility: VodAccessibility
        get() = preferences.vodAccessibility

    /**
     * Only the flag of the given kind changes. For example, (true, isLive = false) sets
     * vodSubtitles and leaves liveSubtitles as it was.
     */
    fun toggleSubtitles(enabled: Boolean, isLive: Boolean): Completable = save(
        if (isLive) preferences.copy(liveSubtitles = enabled) else preferences.copy(vodSubtitles = enabled)
    )

    /**
     * Passing false stores LiveAccessibility.NO.
     */
    fun toggleLiveAccessibility(drSynEnabled: Boolean): Completable =
        save(preferences.copy(liveAccessibility = if (drSynEnabled) LiveAccessibility.DR_SYN else LiveAccessibility.NO))

    fun toggleVodAccessibility(accessibility: String?): Completable =
        save(preferences.copy(vodAccessibility = VodAccessibility.fromString(accessibility)))

    private fun save(updated: PlayerPreferences): Completable {
        // The snapshot is set before anything is stored. The getters report the new value from
        // this call on, whether or not the returned Completable is subscribed or succeeds.
        preferences = updated
        return repository.updatePreferences(updated)
    }
}
