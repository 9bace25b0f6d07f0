/*
 * Reads and saves the current profile's player preferences through the preferences DAO of a
 * database taken from the provider. Every lookup, and the default record, is keyed by the current
 * profile id, or "not_set" when there is none. Both readers fall back to a default record on
 * error: both accessibility modes NO and both flags false. The Single reader queries on the io
 * scheduler and delivers on the main thread, while saving only subscribes on io.
 */
package axis.android.sdk.dr.shared.player.preferences

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.dr.shared.db.DrDatabase
import axis.android.sdk.dr.shared.db.DrDatabaseProvider
import axis.android.sdk.dr.shared.db.LiveAccessibility
import axis.android.sdk.dr.shared.db.PlayerPreferences
import axis.android.sdk.dr.shared.db.VodAccessibility
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@Singleton
class PlayerPreferencesRepository @Inject constructor(private val databaseProvider: DrDatabaseProvider,
    private val accountModel: AccountModel) {

    /**
     * Resolved on first use, so the provider is not asked for the database when the repository is
     * constructed.
     */
    private val db: DrDatabase by lazy {
        databaseProvider.db
    }

    fun getPlayerPreferencesAsFlow(): Flow<PlayerPreferences> {
        return db.preferencesDao()
            .getPreferenceFlow(accountModel.currentProfileId ?: "not_set")
                .catch {
                    // After this fallback is emitted the upstream flow has ended, so collectors
                    // get the default once and then completion.
                    emit(createDefaultPreferences())
                }
    }

    /**
     * The default passed to onErrorReturnItem is built when this chain is assembled, so it
     * captures the profile id of that moment.
     */
    fun getPlayerPreferences(): Single<PlayerPreferences> {
        return db.preferencesDao()
            .getPreference(accountModel.currentProfileId ?: "not_set")
            .toSingle()
            .onErrorReturnItem(createDefaultPreferences())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun createDefaultPreferences() =
        PlayerPreferences(accountModel.currentProfileId ?: "not_set",
            VodAccessibility.NO,
            false,
            LiveAccessibility.NO,
            false)

    /**
     * There is no observeOn, so completion and errors arrive on an io thread, and UI callers must
     * switch threads themselves.
     */
    fun updatePreferences(preferences: PlayerPreferences) : Completable {
        return db.preferencesDao()
            .save(preferences)
            .subscribeOn(Schedulers.io())
    }
}
