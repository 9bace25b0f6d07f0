/*
 * Keeps download entities in an in-memory map guarded by the map's own monitor, and mirrors each
 * change to the DAO through Completables on the io scheduler. init swaps in one account's stored
 * rows. save and delete change memory at call time, but their database write runs only when the
 * returned Completable is subscribed.
 */
package axis.android.sdk.downloads

import axis.android.sdk.downloads.db.dao.DownloadDao
import axis.android.sdk.downloads.db.entity.DownloadEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The downloads of the signed-in account, kept in memory and written through to the database.
 * init loads an account's downloads; until then the model is empty.
 */
@Singleton
class DownloadModel @Inject constructor(private val downloadDao: DownloadDao) {

    /**
     * Keyed by id alone and kept in insertion order, so getAll lists downloads in load or save
     * order.
     */
    private val downloads = LinkedHashMap<String, DownloadEntity>()

    @Volatile
    var accountId: String? = null
        private set

    fun init(accountId: String): Completable = Completable.fromAction {
        val stored = downloadDao.getAllDownloads(accountId)
        // The DAO read happens outside the lock. Clearing, refilling and setting accountId happen
        // together, so readers never see a half-loaded map.
        synchronized(downloads) {
            downloads.clear()
            stored.forEach { downloads[it.id] = it }
            this.accountId = accountId
        }
    }.subscribeOn(Schedulers.io())

    fun getAll(): MutableList<DownloadEntity> = synchronized(downloads) { downloads.values.toMutableList() }

    fun get(id: String?): DownloadEntity? = synchronized(downloads) { downloads[id] }

    fun save(entity: DownloadEntity): Completable {
        synchronized(downloads) { downloads[entity.id] = entity }
        return Completable.fromAction { downloadDao.insert(entity) }.subscribeOn(Schedulers.io())
    }

    fun delete(entity: DownloadEntity): Completable {
        synchronized(downloads) { downloads.remove(entity.id) }
        return Completable.fromAction { downloadDao.delete(entity.id, entity.accountId) }.subscribeOn(Schedulers.io())
    }
}
