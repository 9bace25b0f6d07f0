/*
 * Shows a static page that has only a toolbar and the route's page summary key as text.
 * onCreateView sets the binding before it calls setupLayout, so setupLayout can read the views.
 */
package axis.android.sdk.app.templates.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentPlaceHolderPageBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment

class PlaceHolderPageFragment : BaseStaticPageFragment() {

    private var _binding: FragmentPlaceHolderPageBinding? = null

    /**
     * Tracking only happens when the host is MainActivity; any other host skips it without error.
     */
    override fun trackPageNavigation() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(pageViewModel.page)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPlaceHolderPageBinding.inflate(inflater, container, false)
        setupLayout()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This page has no list, so there is no RecyclerView to return.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_place_holder_page
    }

    override fun setupLayout() {
        // The !! requires a live binding, so this may only be called between onCreateView and
        // onDestroyView.
        setPageToolBar(_binding?.toolbar!!)
        // When the route, summary or key is missing, the text is set to null and shows as empty.
        _binding?.txtTemplateName?.text = pageViewModel.pageRoute?.pageSummary?.key
    }
}
