/*
 * Base for page fragments whose content needs no loading. The view model is marked PAGE_LOADED
 * before the superclass's onActivityCreated runs. Back navigation goes to the activity, and page
 * views are reported when the host is a MainActivity.
 */
package axis.android.sdk.app.templates.page.base

import android.os.Bundle
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.page.PageViewModel

abstract class BaseStaticPageFragment : PageFragment() {

    companion object {
        private const val TAG = "BaseStaticPageFragment"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        pageViewModel.state = PageViewModel.State.PAGE_LOADED
        super.onActivityCreated(savedInstanceState)
    }

    override fun onBackNavigation() {
        requireActivity().onBackPressed()
    }

    override fun trackPageNavigation() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(pageViewModel.page)
        }
    }
}
