/*
 * Shows an empty page whose whole root view acts as a back press when tapped.
 */
package axis.android.sdk.app.templates.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import axis.android.sdk.app.databinding.FragmentEmptyPageBinding

class EmptyPageFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the view hierarchy is not
     * kept after the view is destroyed.
     */
    private var _binding: FragmentEmptyPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEmptyPageBinding.inflate(inflater, container, false)

        // A tap anywhere on the page returns to the previous screen.
        _binding?.root?.setOnClickListener { requireActivity().onBackPressed() }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
