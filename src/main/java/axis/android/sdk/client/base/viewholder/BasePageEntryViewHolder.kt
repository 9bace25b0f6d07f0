/*
 * Base for RecyclerView holders that render one page entry inside a fragment-hosted page, each
 * tied to a view model of type V. The constructors fetch the fragment's disposable container and
 * store the view model. Except for the binding variant, they also fill itemView through
 * registerViewItems, which attaches a subclass binding or inflates a row layout and then clears
 * the binding when the fragment is destroyed. Subclasses override the bind, attach, detach and
 * error hooks, while the helpers record entries in, or drop them from, the page cache's empty
 * list.
 */
package axis.android.sdk.client.base.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.util.LayoutMarginUtil
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.dr.util.DrPageCacheManager
import axis.android.sdk.uicomponents.UiUtils

import io.reactivex.disposables.CompositeDisposable

abstract class BasePageEntryViewHolder<V : BasePageEntryViewModel> : RecyclerView.ViewHolder, LayoutMarginHandler {

    /**
     * Stays uninitialised when the fragment is not a BaseFragment; the cast failure is only
     * logged, so reading this field later throws.
     */
    protected lateinit var compositeDisposable: CompositeDisposable

    @JvmField
    @LayoutRes protected var rowResourceId: Int = 0
    @JvmField
    protected var listEntryItemAdapter: RecyclerView.Adapter<ListItemSummaryViewHolder>? = null
    @JvmField
    var entryVm: V
    @JvmField
    val pageFragment: Fragment
    /**
     * Set by registerViewItems and reset to null when the fragment is destroyed, so subclasses
     * must null-check it.
     */
    protected var viewBinding: ViewBinding? = null

    constructor(
        itemView: View,
        pageFragment: Fragment,
        @LayoutRes rowResourceId: Int,
        entryVm: V,
    ) : super(itemView) {
        this.pageFragment = pageFragment
        try {
            this.compositeDisposable = (pageFragment as BaseFragment).disposables
        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e)
        }
        this.rowResourceId = rowResourceId
        this.entryVm = entryVm
        // registerViewItems is open and called from the constructor, so an override runs before
        // the subclass's own property initializers.
        registerViewItems()
    }

    constructor(
        itemView: View,
        pageFragment: Fragment,
        entryVm: V,
    ) : super(itemView) {
        this.pageFragment = pageFragment
        try {
            this.compositeDisposable = (pageFragment as BaseFragment).disposables
        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e)
        }
        this.entryVm = entryVm
        registerViewItems()
    }

    constructor(
        binding: ViewBinding,
        pageFragment: Fragment,
        entryVm: V,
    ) : super(binding.root) {
        this.pageFragment = pageFragment
        try {
            this.compositeDisposable = (pageFragment as BaseFragment).disposables
        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e)
        }
        // There is no registerViewItems call here: the binding's root is already itemView, so
        // nothing is inflated and no destroy observer is registered.
        this.entryVm = entryVm
    }

    protected open fun registerViewItems() {
        val layoutInflater = LayoutInflater.from(itemView.context)
        // A non-null binding takes precedence, and the rowResourceId layout is inflated only when
        // createViewBinding returns null. In either case itemView must be a ViewGroup, or the cast
        // throws.
        this.viewBinding = createViewBinding(layoutInflater)
        viewBinding?.let {
            (itemView as ViewGroup).addView(it.root)
        } ?: rowResourceId.let {
            (itemView as ViewGroup).addView(layoutInflater.inflate(it, null, false),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        onFragmentDestroy()
    }

    private fun onFragmentDestroy() {
        // Drops the binding reference when the fragment is destroyed so the holder does not keep
        // its views alive.
        pageFragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    viewBinding = null
                }
            }
        )
    }

    open fun bindPageEntry() {}

    open fun onAttach() {}

    open fun onDetach() {}

    open fun unbind() {}

    protected open fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding? = null

    protected fun getString(@StringRes stringRes: Int): String {
        return UiUtils.getStringRes(itemView.context, stringRes)
    }

    protected fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String {
        return UiUtils.getStringRes(itemView.context, stringRes, *formatArgs)
    }

    protected fun isTablet(): Boolean {
        return UiUtils.isTablet(itemView.context)
    }

    open fun onError(throwable: Throwable) {
        RxEventBus.getInstance().postShowErrorDialogEvent(throwable)
    }

    /**
     * Delegates to the open clearVerticalMargin so subclasses can apply the margins to a view
     * other than itemView.
     */
    override fun setVerticalMargins(topMargin: Int, bottomMargin: Int) {
        clearVerticalMargin(topMargin, bottomMargin)
    }

    open fun clearVerticalMargin(topMargin: Int, bottomMargin: Int) {
        LayoutMarginUtil.setVerticalMargins(itemView, topMargin, bottomMargin)
    }

    open fun removePageEntryFromEmpty(pagePath: String?, pageEntryId: String?) {
        DrPageCacheManager.removeEntryFromEmpty(pagePath, pageEntryId)
    }

    protected open fun addPageEntryToEmpty() {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // an adapter, and that value is passed on unchanged.
        entryVm.addPageEntryToEmpty(bindingAdapterPosition)
    }

    fun addPageEntryToEmpty(adapterPosition: Int, pagePath: String?, pageEntryId: String) {
        // Records the entry under pagePath as a pair of its id and position, e.g. ("entry", 3);
        // removePageEntryFromEmpty undoes this by path and id.
        DrPageCacheManager.addEntryToEmpty(pagePath, Tuple2.create(pageEntryId, adapterPosition))
    }

    companion object {
        /**
         * Log tag used when the fragment's disposables cannot be read.
         */
        val TAG = "BasePageEntryViewHolder"
        const val SPACING_DEFAULT = -1
    }
}
