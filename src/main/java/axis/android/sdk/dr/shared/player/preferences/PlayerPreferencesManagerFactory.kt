/*
 * Maps the repository's preferences Single to a new PlayerPreferencesManager, which keeps this
 * same repository for its saves.
 */
package axis.android.sdk.dr.shared.player.preferences

import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads the current profile's preferences (defaults when none are stored) into a manager.
 */
class PlayerPreferencesManagerFactory @Inject constructor(private val repository: PlayerPreferencesRepository) {

    fun create(): Single<PlayerPreferencesManager> =
        repository.getPlayerPreferences().map { PlayerPreferencesManager(it, repository) }
}
