/*
 * Passes its arguments unchanged to EpisodesVh and overrides only isSpinnerSelect, which always
 * returns true.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel

class D2Vh(itemView: View, fragment: Fragment, itemDetailViewModel: EpisodesListEntryViewModel, rowResourceId: Int)
    : EpisodesVh(itemView, fragment, itemDetailViewModel, rowResourceId) {

    override val isSpinnerSelect: Boolean
        get() = true
}
