/*
 * Room database at version 1 whose only entity is PlayerPreferences; no schema file is exported.
 */
package axis.android.sdk.dr.shared.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PlayerPreferences::class], version = 1, exportSchema = false)
abstract class DrDatabase : RoomDatabase() {
    abstract fun preferencesDao(): PlayerPreferencesDao
}
