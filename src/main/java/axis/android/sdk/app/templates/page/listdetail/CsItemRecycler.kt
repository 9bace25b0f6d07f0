package axis.android.sdk.app.templates.page.listdetail

import android.content.Context
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.BaseLifecycleAwareHelper
import axis.android.sdk.uicomponents.UiUtils

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Subscribes to the scroll events of a CS item list and hands each scrolled view
 * on for recycling of out-of-screen images.
 */
class CsItemRecycler(recyclerView: RecyclerView) : BaseLifecycleAwareHelper() {

    private val context: Context = recyclerView.context
    /**
     * The screen bounds are measured once, at construction.
     */
    private val screenArea: Rect = Rect(0, 0, UiUtils.getScreenWidth(context), UiUtils.getScreenHeight(context))

    init {
        // The subscription is held in compositeDisposable so the base helper can dispose of it.
        // Events are handled on the main thread.
        compositeDisposable.add(recyclerView.scrollEvents().observeOn(AndroidSchedulers.mainThread()).subscribe {
            recycleOutOfScreenImages(it.view)
        })
    }

    private fun recycleOutOfScreenImages(recyclerView: RecyclerView) {
        // Intentionally does nothing.
    }
}
