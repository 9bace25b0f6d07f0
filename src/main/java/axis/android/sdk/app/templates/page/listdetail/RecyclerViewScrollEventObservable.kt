/*
 * Turns one RecyclerView's scroll callbacks into an RxJava stream. Each subscription gets its own
 * Listener, which serves both as the observer's disposable and as the holder of the scroll
 * listener. Every onScrolled call is emitted as a RecyclerViewScrollEvent until disposal, when
 * onDispose detaches the listener from the view.
 */
package axis.android.sdk.app.templates.page.listdetail

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class RecyclerViewScrollEventObservable(private val view: RecyclerView) : Observable<RecyclerViewScrollEvent>() {

    override fun subscribeActual(observer: Observer<in RecyclerViewScrollEvent>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.addOnScrollListener(listener.scrollListener)
    }

    class Listener(private val recyclerView: RecyclerView, observer: Observer<in RecyclerViewScrollEvent>) : MainThreadDisposable() {

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Drops callbacks that arrive after disposal but before the listener is removed.
                if (!isDisposed) {
                    observer.onNext(RecyclerViewScrollEvent(view, dx, dy))
                }
            }
        }

        override fun onDispose() {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }
}
