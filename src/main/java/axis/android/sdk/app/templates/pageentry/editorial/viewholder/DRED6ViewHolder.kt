/*
 * Extends Ed5ViewHolder with the same constructor arguments and overrides only onButtonClick, so a
 * button tap is handed to the view model's onButtonClick.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.DREd6ViewModel

class DRED6ViewHolder(itemView: View, fragment: Fragment, drEd6ViewModel: DREd6ViewModel, rowResourceId: Int) :
    Ed5ViewHolder(itemView, fragment, drEd6ViewModel, rowResourceId) {
    override fun onButtonClick() {
        entryVm.onButtonClick()
    }
}
