/*
 * Shows a static fallback web page taken from a HealthCheckResponse passed in the fragment
 * arguments, and hands that same response to FallbackViewModel, which keeps polling the health
 * check. Two observers react to the view model: an availability value of true shows a dialog whose
 * button restarts the app process into StartupActivity, and an error value of true restarts it at
 * once. The response must arrive through newInstance, since without it neither the page nor the
 * polling starts.
 */
package axis.android.sdk.app.startup.fallback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentFallbackBinding
import axis.android.sdk.app.startup.ui.StartupActivity
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.reObserve
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject

class FallbackFragment : BaseFragment() {
    @Inject
    lateinit var fallbackViewModel: FallbackViewModel
    private var _binding: FragmentFallbackBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding: FragmentFallbackBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFallbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop receiving values once the
        // view is destroyed.
        observeSystemAvailability()
        observeError()
        setupWebView()
        (arguments?.getSerializable(KEY_FALLBACK_MODEL) as? HealthCheckResponse)?.let { healthCheckResponse ->
            binding.webView.loadUrl(healthCheckResponse.staticPage.url)
            // This must run before the dialog can show, because showFallbackEndDialog reads the
            // stored healthCheckResponse, and only this call starts the polling that posts
            // availability.
            fallbackViewModel.setup(healthCheckResponse)
        }
    }

    private fun observeSystemAvailability() {
        fallbackViewModel.isSystemAvailable.reObserve(
            viewLifecycleOwner,
            { isSystemAvailable ->
                if (isSystemAvailable) {
                    showFallbackEndDialog()
                }
            }
        )
    }

    private fun observeError() {
        fallbackViewModel.errorReceived.reObserve(
            viewLifecycleOwner,
            {
                // errorReceived starts as false, so the first value delivered to this observer
                // does not trigger a restart.
                if (it) {
                    hardRefresh()
                }
            }
        )
    }

    private fun showFallbackEndDialog() {
        with(fallbackViewModel.healthCheckResponse.staticPage) {
            // Text from the server wins, and each null field falls back to a local string resource
            // on its own.
            val endTitle = serviceBackTitle ?: requireContext().getString(R.string.dlg_title_server_back)
            val endMessage = serviceBackMessage ?: requireContext().getString(R.string.dlg_message_server_back)
            val endCtaLabel = serviceBackCtaLabel ?: requireContext().getString(R.string.dlg_btn_ok)
            DialogFactory.createErrorMessageDialog(
                title = endTitle,
                message = endMessage,
                positiveButtonText = endCtaLabel,
                buttonAction = Action1<ButtonAction> {
                    hardRefresh()
                }
            ).show(parentFragmentManager, FALLBACK_END_DIALOG_TAG)
        }
    }

    private fun hardRefresh() {
        // Restarts the whole app process with an intent for StartupActivity, so startup begins
        // again from a fresh state.
        ProcessPhoenix.triggerRebirth(requireContext(), Intent(requireContext(), StartupActivity::class.java))
    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.isClickable = true
        binding.webView.isHovered = true
    }

    override fun getLayoutId(): Int = R.layout.fragment_fallback

    companion object {
        private const val KEY_FALLBACK_MODEL: String = "health_check_response"
        private const val FALLBACK_END_DIALOG_TAG: String = "fallback_end_dialog"

        /**
         * The response is stored with putSerializable, so HealthCheckResponse must be Serializable
         * for it to be read back in onViewCreated.
         */
        fun newInstance(healthCheckResponse: HealthCheckResponse) = FallbackFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_FALLBACK_MODEL, healthCheckResponse)
            }
        }
    }
}
