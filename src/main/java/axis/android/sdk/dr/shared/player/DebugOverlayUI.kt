/*
 * Drives a debug overlay whose visibility alone decides whether the statistics refresh. While it
 * is shown, a one-second interval on the main thread rewrites the text. The interval stops when
 * the overlay is hidden or the lifecycle owner pauses, and it restarts on resume if the overlay is
 * still visible. Pause and resume apply only once the host registers this class as a lifecycle
 * observer.
 */
package axis.android.sdk.dr.shared.player

import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The hidden debug overlay: while shown, the statistics text is refreshed every second.
 */
class DebugOverlayUI(
    private val infoView: TextView,
    private val overlay: View,
    private val statisticsManager: PlayerStatisticsManager
) : DefaultLifecycleObserver {

    /**
     * At most one refresh subscription exists at a time; it is null when not refreshing.
     */
    private var refreshDisposable: Disposable? = null

    val isVisible: Boolean
        get() = overlay.visibility == View.VISIBLE

    fun toggle() {
        if (isVisible) hide() else show()
    }

    fun show() {
        overlay.visibility = View.VISIBLE
        startRefreshing()
    }

    fun hide() {
        overlay.visibility = View.GONE
        stopRefreshing()
    }

    /**
     * A hidden overlay keeps its old text until shown, and show() writes fresh text at once.
     */
    fun reset(assetName: String?, complianceProfile: String?) {
        statisticsManager.reset(assetName, complianceProfile)
        if (isVisible) {
            infoView.text = statisticsManager.getInfo()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isVisible) startRefreshing()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopRefreshing()
    }

    private fun startRefreshing() {
        // Cancels any running interval first, so repeated show or resume calls never stack timers.
        stopRefreshing()
        // The text is written immediately because the interval's first tick comes only after one
        // second.
        infoView.text = statisticsManager.getInfo()
        refreshDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { infoView.text = statisticsManager.getInfo() }
    }

    private fun stopRefreshing() {
        refreshDisposable?.dispose()
        refreshDisposable = null
    }
}
