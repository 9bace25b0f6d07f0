/*
 * Names the downloads database, its table and columns, and SQL strings that delete or read
 * downloads, each scoped to one account through the :accountId parameter.
 */
package axis.android.sdk.downloads.db

object DbConstants {
    const val DATABASE_NAME = "axis-downloads-db"
    const val CURRENT_DB_VERSION = 1

    object DownloadsTable {
        const val TABLE_NAME = "downloads"

        const val COLUMN_ID = "id"
        const val COLUMN_ACCOUNT_ID = "account_id"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_DOWNLOAD_STATUS = "download_status"
        const val COLUMN_PLAYBACK_MEDIA_META = "playback_media_meta"
        const val COLUMN_LOCAL_FILE_URL = "local_file_url"
        const val COLUMN_LOCAL_FILE_NAME = "local_file_name"
        const val COLUMN_REQUEST_URL = "request_url"
        const val COLUMN_USER_PROFILE = "user_profile"
        const val COLUMN_SUB_TITLE = "sub_title"
    }

    /**
     * Both :id and :accountId must match, so a row with the same id under another account stays.
     */
    const val DELETE_DOWNLOAD_BY_ID = "DELETE FROM ${DownloadsTable.TABLE_NAME} where ${DownloadsTable.COLUMN_ID}=:id AND ${DownloadsTable.COLUMN_ACCOUNT_ID}=:accountId"

    /**
     * Clears only the given account's rows.
     */
    const val DELETE_ALL_DOWNLOADS = "DELETE FROM ${DownloadsTable.TABLE_NAME} where ${DownloadsTable.COLUMN_ACCOUNT_ID}=:accountId"

    const val QUERY_DOWNLOAD = "SELECT * FROM ${DownloadsTable.TABLE_NAME} where ${DownloadsTable.COLUMN_ID}=:id AND ${DownloadsTable.COLUMN_ACCOUNT_ID}=:accountId"

    /**
     * Returns every download of the account, newest timestamp first.
     */
    const val QUERY_ALL_DOWNLOADS = "SELECT * FROM ${DownloadsTable.TABLE_NAME} where ${DownloadsTable.COLUMN_ACCOUNT_ID}=:accountId ORDER BY ${DownloadsTable.COLUMN_TIMESTAMP} DESC"
}
