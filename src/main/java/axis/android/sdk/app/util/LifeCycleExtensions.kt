@file:JvmName("LifeCycleExtensions")

package axis.android.sdk.app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Extension to avoid multiple observe call of same livedata
 */
fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Observing one observer with a second owner throws IllegalArgumentException; removing it
    // first allows a new owner, such as a new view lifecycle.
    removeObserver(observer)
    observe(owner, observer)
}
