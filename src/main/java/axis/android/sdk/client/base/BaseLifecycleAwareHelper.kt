/*
 * Base for helpers registered as lifecycle observers; subclasses add subscriptions to
 * compositeDisposable and rely on onDestroy to drop them.
 */
package axis.android.sdk.client.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * A helper observing a lifecycle; its subscriptions are disposed when the lifecycle is destroyed.
 */
open class BaseLifecycleAwareHelper : DefaultLifecycleObserver {
    protected val compositeDisposable = CompositeDisposable()

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.clear()
        // Removing itself stops further callbacks from the destroyed owner.
        owner.lifecycle.removeObserver(this)
    }
}
