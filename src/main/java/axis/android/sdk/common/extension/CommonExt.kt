/*
 * Small Kotlin and RxJava helpers: null and emptiness checks the compiler can smart-cast on,
 * disposal that tolerates null, and wrapping a value in an Observable.
 */
package axis.android.sdk.common.extension

import axis.android.sdk.common.log.AxisLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    // The contract lets callers use the receiver as non-null after a true result, for example
    // inside if (x.isNotNull()).
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

fun Disposable?.safeDispose() {
    // A null or already-disposed receiver is left alone.
    if (this != null && !isDisposed) {
        dispose()
    }
}

/**
 * Emits the receiver once, then completes.
 */
fun <T : Any> T.toObservable(): Observable<T> = Observable.just(this)

/**
 * Subscribes with the consumer; errors are only logged.
 */
fun <T> Observable<T>.subscribeLogError(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { AxisLogger.instance().e(it.message, it) })
