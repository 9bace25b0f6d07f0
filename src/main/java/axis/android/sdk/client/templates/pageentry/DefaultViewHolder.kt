/*
 * Fallback row: a bare FrameLayout with no children, bound to the dummy view model, so an unknown
 * entry still gets a holder with no views to fill.
 */
package axis.android.sdk.client.templates.pageentry

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.pageentry.base.viewmodel.DummyPageEntryViewModel

/**
 * An empty row for entries no row type takes.
 */
class DefaultViewHolder(parent: ViewGroup, fragment: Fragment) :
    BasePageEntryViewHolder<BasePageEntryViewModel>(FrameLayout(parent.context), fragment, DummyPageEntryViewModel) {

    /**
     * Nothing to register, because the frame has no child views.
     */
    override fun registerViewItems() {}
}
