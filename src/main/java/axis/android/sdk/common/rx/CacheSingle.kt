/*
 * Memoizes one Single per key behind the instance lock.
 */
package axis.android.sdk.common.rx

import io.reactivex.Single

/**
 * Loads a value per key once and replays it; a failed load is dropped so the next call retries.
 */
class CacheSingle<K, V>(private val loader: (K) -> Single<V>) {
    private val cache = mutableMapOf<K, Single<V>>()

    @Synchronized
    operator fun invoke(key: K): Single<V> =
        cache.getOrPut(key) {
            // cache() shares a single run among subscribers. On error the entry is removed under
            // the same lock, so a later call reloads; a success stays cached.
            loader(key).doOnError { synchronized(this) { cache.remove(key) } }.cache()
        }
}
