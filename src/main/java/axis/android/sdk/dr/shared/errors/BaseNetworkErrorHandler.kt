/*
 * Sends network errors published on the shared RxEventBus to dialogs that subclasses supply, and
 * listens only while the activity is resumed. The constructor registers the handler as a lifecycle
 * observer, so ON_RESUME runs start and ON_PAUSE runs stop, and disposables holds the bus
 * subscription between the two. showErrorDialog sorts each error: no connectivity first, then
 * socket timeout, then errors with a meaningful message, and logs the rest.
 */
package axis.android.sdk.dr.shared.errors

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.ControlAssistance

import io.reactivex.disposables.CompositeDisposable

import java.net.SocketTimeoutException

abstract class BaseNetworkErrorHandler(
    protected val activity: AppCompatActivity
) : LifecycleObserver {
    protected var disposables: CompositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun start() {
        // Clearing first keeps repeated resumes from stacking subscriptions that would show one
        // error several times.
        stop()
        // An error in the bus stream itself goes to logError and ends this subscription until the
        // next resume.
        disposables.add(
            RxEventBus.getInstance().networkError.subscribe(
                { this.showErrorDialog(it) },
                { this.logError(it) }
            )
        )
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        // clear rather than dispose, so the same CompositeDisposable accepts a new subscription on
        // the next resume.
        disposables.clear()
    }

    fun logError(throwable: Throwable?) {
        AxisLogger.instance().e("Error occurred", throwable)
    }

    fun showErrorDialog(throwable: Throwable) {
        // Connectivity is checked before the exception type, so a timeout while offline shows the
        // no-network message.
        if (!ControlAssistance.isNetworkAvailable(activity)) {
            showNoNetworkError()
        } else if (throwable is SocketTimeoutException) {
            showTimeoutError()
        } else if (needToHandleException(throwable)) {
            showServiceError(throwable)
        } else {
            logError(throwable)
        }
    }

    /**
     * A null message becomes "" and returns false, as do "Canceled" and "INTERRUPTED" in any case;
     * "HTTP 500" returns true.
     */
    private fun needToHandleException(throwable: Throwable): Boolean {
        return throwable.message.orEmpty().run {
            isNotEmpty() && !equals("Canceled", ignoreCase = true) && !equals("interrupted", ignoreCase = true)
        }
    }

    protected fun getString(resId: Int): String = activity.getString(resId)

    protected abstract fun showTimeoutError()
    protected abstract fun showNoNetworkError()
    protected abstract fun showServiceError(throwable: Throwable)
}
