/*
 * Room data access for the player_preferences table, looked up by profile_id, with an Rx write, a
 * one-shot Rx read and a coroutine Flow read.
 */
package axis.android.sdk.dr.shared.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import kotlinx.coroutines.flow.Flow

@Dao
interface PlayerPreferencesDao {
    /**
     * With REPLACE, saving a row that conflicts with a stored one overwrites it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(playerPreferences: PlayerPreferences): Completable

    @Query("SELECT * FROM player_preferences WHERE profile_id = :profileId")
    fun getPreference(profileId: String): Maybe<PlayerPreferences>

    @Query("SELECT * FROM player_preferences WHERE profile_id = :profileId")
    fun getPreferenceFlow(profileId: String): Flow<PlayerPreferences>
}
