/*
 * Adds a RecyclerView extension that returns a new scroll-event observable, callable from Java
 * through RxRecyclerView.
 */
@file:JvmName("RxRecyclerView")
@file:JvmMultifileClass

package axis.android.sdk.app.templates.page.listdetail

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

fun RecyclerView.scrollEvents(): Observable<RecyclerViewScrollEvent> {
    return RecyclerViewScrollEventObservable(this)
}
