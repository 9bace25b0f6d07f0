/*
 * Java callers reach this top-level function through the class named by JvmName, PageRefreshKt.
 */
@file:JvmName("PageRefreshKt")

package axis.android.sdk.client.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import axis.android.sdk.client.ui.page.PageViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * While the fragment's view lives, each tick of the page refresh timer makes the view model check
 * whether the page has expired and reload it.
 */
fun observePageRefresh(fragment: Fragment, pageViewModel: PageViewModel) {
    // viewLifecycleOwner throws IllegalStateException while the fragment has no view, so call this
    // from onViewCreated or later; the observer and the job then end with the view.
    val owner = fragment.viewLifecycleOwner
    pageViewModel.pageRefreshLiveData.observe(owner) { enabled ->
        if (enabled == true && pageViewModel.pageRefreshJob?.isActive != true) {
            pageViewModel.pageRefreshJob = owner.lifecycleScope.launch {
                pageViewModel.flowRefresh.collect { pageViewModel.collectFlowData() }
            }
        }
    }
}
