/*
 * Shows a tappable download panel whose visibility, heading, subheading, progress bar and state
 * icon all come from the view model's current panel UI model. onCreate gets the view model from
 * the injected factory and subscribes to connectivity changes. onViewCreated renders the model
 * once, then renders it again on each download update that arrives while online. Both
 * subscriptions are added to disposables. The binding is cleared in onDestroyView, so all view
 * access goes through safe calls, and updates that arrive while there is no view change nothing.
 */
package axis.android.sdk.app.downloads.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentDownloadsPanelBinding
import axis.android.sdk.app.downloads.model.DownloadPanelUiModel
import axis.android.sdk.app.downloads.viewmodel.DownloadPanelViewModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.common.network.ConnectivityModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Named

class DownloadPanelFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may be null at any time outside
     * the view lifecycle.
     */
    private var _binding: FragmentDownloadsPanelBinding? = null
    private val binding get() = _binding

    @Inject
    @Named("DownloadPanelViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var downloadPanelViewModel: DownloadPanelViewModel

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the view model to this fragment keeps one instance across view recreation and
        // configuration changes.
        downloadPanelViewModel =
            ViewModelProvider(this, viewModelFactory).get(DownloadPanelViewModel::class.java)

        // This subscription lives with the fragment rather than its view, so it can fire while the
        // binding is null; the handler then changes nothing. Errors are only printed.
        downloadPanelViewModel.connectivityUpdates.subscribe(
            { this.onConnectivityChanged(it) }, { it.printStackTrace() }
        ).addTo(disposables)
    }

    open override fun getLayoutId() = R.layout.fragment_downloads_panel

    open override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDownloadsPanelBinding.inflate(inflater, container, false)
        // The whole panel root acts as the tap target.
        binding?.root?.setOnClickListener { handleOnClick() }
        return binding?.root
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Render the current model right away, without waiting for the first update.
        updateUi(downloadPanelViewModel.downloadPanelUiModel)

        downloadPanelViewModel
            .getDownloadUpdates()
            .filter { downloadPanelViewModel.isOnline() }
            .subscribe(
                { updateUi(downloadPanelViewModel.downloadPanelUiModel) },
                { it.printStackTrace() }
            ).addTo(disposables)
    }

    open override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks then see a null binding instead of a destroyed view hierarchy.
        _binding = null
    }

    fun handleOnClick() {
        // Once all downloads in the session have completed, a tap also hides the panel before the
        // view model handles the click.
        if (downloadPanelViewModel.isAllCompletedPerSession) {
            binding?.root?.visibility = View.GONE;
        }
        downloadPanelViewModel.onClick()
    }

    private fun onConnectivityChanged(state: ConnectivityModel.State) {
        // A disconnect always hides the panel. Any other state only reapplies visibility from the
        // current model and does not refresh the texts or the progress.
        if (state == ConnectivityModel.State.DISCONNECTED) {
            binding?.root?.visibility = View.GONE
        } else {
            showOrHideDownloadPanelView(downloadPanelViewModel.downloadPanelUiModel)
        }
    }

    private fun updateUi(downloadPanelUiModel: DownloadPanelUiModel) {
        showOrHideDownloadPanelView(downloadPanelUiModel)
        binding?.txtDownloadPanelHeading?.text = downloadPanelUiModel.heading
        binding?.txtDownloadPanelSubHeading?.visibility = if (downloadPanelUiModel.isSubHeadingHidden()) View.GONE else View.VISIBLE
        binding?.txtDownloadPanelSubHeading?.text = downloadPanelUiModel.subHeading

        // The animated setProgress overload exists from API 24 (N); older versions set the value
        // without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.pbDownloadPanelItemProgress?.setProgress(
                downloadPanelUiModel.progress,
                true
            )
        } else binding?.pbDownloadPanelItemProgress?.setProgress(downloadPanelUiModel.progress)

        binding?.imgDownloadPanelCurrentState?.setBackgroundResource(
            if (downloadPanelUiModel.isError) R.drawable.ic_download_error_transparent else R.drawable.ic_arrow_right
        )
    }

    private fun showOrHideDownloadPanelView(downloadPanelUiModel: DownloadPanelUiModel) {
        binding?.root?.visibility = if (downloadPanelUiModel.isVisible) View.VISIBLE else View.GONE
    }
}
