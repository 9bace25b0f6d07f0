/*
 * Adds RxJava disposables to a CompositeDisposable, either as a plain call or as a chainable
 * extension.
 */
package axis.android.sdk.dr.shared.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun addTo(disposable: Disposable, compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(disposable)
}

/**
 * Returns the same disposable for chaining. The receiver becomes the first JVM parameter, so
 * without its own JVM name this function would clash with addTo above.
 */
@JvmName("addToComposite")
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = also { compositeDisposable.add(it) }
