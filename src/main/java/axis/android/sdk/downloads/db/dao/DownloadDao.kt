/*
 * Room builds the implementation of these methods from the SQL held in DbConstants; every method
 * takes the account id, so reads and deletes reach only that account's rows.
 */
package axis.android.sdk.downloads.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import axis.android.sdk.downloads.db.DbConstants
import axis.android.sdk.downloads.db.entity.DownloadEntity

/**
 * Downloads of one account at a time; every call is blocking, so callers run it off the main
 * thread.
 */
@Dao
interface DownloadDao {
    /**
     * REPLACE overwrites the row of the same item and account.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadEntity: DownloadEntity)

    /**
     * Returns null when no row has this id under this account.
     */
    @Query(DbConstants.QUERY_DOWNLOAD)
    fun getDownload(id: String, accountId: String): DownloadEntity?

    @Query(DbConstants.QUERY_ALL_DOWNLOADS)
    fun getAllDownloads(accountId: String): List<DownloadEntity>

    @Query(DbConstants.DELETE_DOWNLOAD_BY_ID)
    fun delete(id: String, accountId: String)

    /**
     * Rows of other accounts are left in place.
     */
    @Query(DbConstants.DELETE_ALL_DOWNLOADS)
    fun deleteAll(accountId: String)
}
