/*
 * Declares the Room database of DownloadEntity rows, with columns converted by
 * DownloadTypeConverters and the version taken from DbConstants, and hands out its DAO. The
 * companion keeps one lazily built instance that all callers share.
 */
package axis.android.sdk.downloads.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import axis.android.sdk.downloads.db.converter.DownloadTypeConverters
import axis.android.sdk.downloads.db.dao.DownloadDao
import axis.android.sdk.downloads.db.entity.DownloadEntity

@Database(entities = [DownloadEntity::class], version = DbConstants.CURRENT_DB_VERSION, exportSchema = false)
@TypeConverters(DownloadTypeConverters::class)
abstract class DownloadDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    companion object {
        @Volatile
        private var instance: DownloadDatabase? = null

        /**
         * One database per process, opened on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): DownloadDatabase =
            instance ?: synchronized(this) {
                // The second check under the lock stops two threads that both passed the first
                // null check from each building a database. The application context keeps no
                // activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, DownloadDatabase::class.java,
                    DbConstants.DATABASE_NAME).build().also { instance = it }
            }
    }
}
