/*
 * Runs the app's startup screen: it builds a StartupViewModel, subscribes to its success, error
 * and analytics streams, and routes on the view model's state to start-up, the main app, profile
 * switching or sign-in. Startup only proceeds from the view once Google Play Services reports
 * success; otherwise its error dialog finishes the activity when dismissed. A fallback LiveData
 * delivers a health check response that either resumes the normal flow or shows a fallback dialog.
 * Before leaving for the app or profile switching, Nielsen is initialised and, when the base class
 * treats this as a splash, the splash animation plays first.
 */
package axis.android.sdk.app.startup.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentSplashBinding
import axis.android.sdk.app.startup.viewmodel.StartupViewModel
import axis.android.sdk.app.startup.viewmodel.StartupViewModel.State
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.app.util.HealthCheckUtils
import axis.android.sdk.app.util.reObserve
import axis.android.sdk.app.util.initializeNielsen
import axis.android.sdk.client.app.AppClosedEventService
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.trackFirebaseEvent
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.ControlAssistance
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager
import axis.android.sdk.dr.shared.ui.BaseSplashFragment
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider
import axis.android.sdk.uicomponents.ResUtils
import axis.android.sdk.uicomponents.UiUtils

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.text.MessageFormat

import javax.inject.Inject
import javax.inject.Named

class StartupFragment : BaseSplashFragment() {

    /**
     * Set in onCreate; bindToService, observeFallback and populate all read it, so none may run
     * before that assignment.
     */
    private lateinit var startupViewModel: StartupViewModel

    @Inject
    @Named("StartupViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker

    @Inject
    lateinit var nielsenUtilManager: NielsenUtilManager

    private val layoutId = R.layout.fragment_startup

    private var _binding: FragmentSplashBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding: FragmentSplashBinding
        get() = checkNotNull(_binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UiUtils.setStatusBarTransparent(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startupViewModel = ViewModelProvider(this, viewModelFactory).get(StartupViewModel::class.java)

        // Subscriptions start here, before any view exists, and are added to the base class's
        // disposables.
        bindToService()
        // Starting a service while the app is in the background can throw IllegalStateException;
        // it is logged so startup carries on.
        try {

            requireActivity().startService(Intent(requireContext(), AppClosedEventService::class.java))
        } catch (e: IllegalStateException) {
            AxisLogger.instance().e("Attempt to start AppClosedEventService in background.")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSplashBinding.inflate(inflater)
        // Hands the inflated video view and progress bar to the base class fields used by the
        // splash playback.
        videoView = binding.videoView
        progressBar = binding.progressBar
        return binding.root
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getInitialVideoShiftMillis(): Int {
        return 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both populate and the Cast context depend on Play Services being available, while the
        // fallback observer is registered either way.
        if (checkPlayServicesEnabled()) {
            populate()

            //init Google CastContext
            CastContext.getSharedInstance(requireActivity())
        }
        observeFallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed view hierarchy.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        UiUtils.setTranslucentStatusBar(false, requireActivity())
    }

    private fun observeFallback() {
        // A response whose service-available flag is exactly true resumes the normal flow with the
        // device ID; a false or null flag shows the fallback dialog in the startup_content
        // container, and a null response does nothing.
        startupViewModel.getFallbackLiveData().reObserve(viewLifecycleOwner) { healthCheckResponse ->
            if (healthCheckResponse?.status?.isServiceAvailableMobileAndroid == true) {
                startupViewModel.proceedNormalFlow(DeviceUtils.getDeviceID(requireContext()))
            } else {
                healthCheckResponse?.let {
                    HealthCheckUtils.showFallbackDialog(
                        it,
                        requireActivity(),
                        requireActivity().supportFragmentManager,
                        R.id.startup_content
                    )
                }
            }
        }
    }

    private fun checkPlayServicesEnabled(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        // Any result other than SUCCESS shows the Play Services error dialog with request code 0;
        // getErrorDialog can return null, hence the safe calls, in which case nothing is shown.
        if (googlePlayServicesAvailable != ConnectionResult.SUCCESS) {
            val dialog =
                googleApiAvailability.getErrorDialog(requireActivity(), googlePlayServicesAvailable, 0, null)
            // Dismissing the dialog closes the activity, since startup cannot continue without
            // Play Services.
            dialog?.setOnDismissListener { requireActivity().finish() }
            dialog?.show()
        }
        return googlePlayServicesAvailable == ConnectionResult.SUCCESS
    }

    private fun bindToService() {
        // Each success emission re-runs populate, which acts on whatever state the view model
        // holds at that moment.
        startupViewModel.successSubject.subscribe({ populate() }
        ) { t -> AxisLogger.instance().e(t) }
            .addTo(disposables)

        startupViewModel.errorSubject.subscribe(
            { message -> populateError(message) }
        ) { t -> AxisLogger.instance().e(t) }
            .addTo(disposables)
        // SignInSuccess is matched by equality and SignInFailure by type; any other event is
        // ignored. A failure publishes its message as both event_message and error_type, plus the
        // status code.
        startupViewModel.triggerAnalyticsEvents.subscribeBy(
            onError = { AxisLogger.instance().e(it) },
            onNext = {
                if (it == FirebaseAnalyticsProvider.AnalyticsEvent.SignInSuccess) {
                    DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event("anonymous_sign_in_success"))
                } else if (it is FirebaseAnalyticsProvider.AnalyticsEvent.SignInFailure) {
                    val event = mapOf(
                        "event_message" to it.message,
                        "error_type" to it.message,
                        "status_code" to it.rocketErrorStatusCode
                    )
                    DRTVEventsPublisher.publish(
                        DRTVAnalyticsEvents.Event(
                            "anonymous_sign_in_failure",
                            event
                        )
                    )
                }
            }
        ).addTo(disposables)
    }

    private fun populate() {
        // DEFAULT and LANGUAGE_IS_BEING_SWITCHED both trigger startUp; OFFLINE does nothing here
        // because the error path shows the network dialog; an unlisted state is only logged.
        when (startupViewModel.state) {
            State.DEFAULT, State.LANGUAGE_IS_BEING_SWITCHED -> startupViewModel.startUp()
            State.SUCCESS -> populateOnSuccess()
            State.SWITCH_PROFILE -> populateOnSwitchProfile()
            State.OFFLINE -> {
            }
            State.FORCE_SIGN_IN -> ActivityUtils.openSignInActivity(requireActivity(), true)
            else -> AxisLogger.instance()
                .e(MessageFormat.format("Unrecognised state : {0} - Startup Failed!", startupViewModel.state))
        }
    }

    private fun populateOnSuccess() {
        initNielsen()
        // With the splash treatment, navigation waits for the animation callback and then replaces
        // the window transition with no-effect animations.
        if (treatAsSplash()) {
            playSplashAnimation {
                onSuccess()
                overrideScreenTransition()
            }
        } else {
            onSuccess()
        }
    }

    /**
     * finish only schedules the close, so requireActivity still returns the activity for the
     * navigation that follows.
     */
    private fun onSuccess() {
        requireActivity().finish()
        ActivityUtils.openAppActivity(requireActivity())
        startupViewModel.triggerAppReadyEventIfRequired()
    }

    private fun populateOnSwitchProfile() {
        initNielsen()
        // Unlike onSuccess, the app-ready event fires here before navigating rather than after.
        startupViewModel.triggerAppReadyEventIfRequired()
        if (treatAsSplash()) {
            playSplashAnimation {
                ActivityUtils.openSwitchProfileActivity(requireActivity(), true)
                overrideScreenTransition()
            }
        } else {
            ActivityUtils.openSwitchProfileActivity(requireActivity(), true)
        }
    }

    private fun populateError(errorMessage: String) {
        trackFirebaseEvent(errorMessage)
        // Either a missing network or the OFFLINE state picks the network error texts; otherwise
        // the server-unreachable texts are shown.
        if (!ControlAssistance.isNetworkAvailable(requireContext()) || startupViewModel.state == State.OFFLINE) {
            showErrorMessageDialog(
                Pair<String, String>(
                    getString(R.string.dlg_title_network_error),
                    getString(R.string.dlg_message_network_error)
                )
            )
        } else {
            showErrorMessageDialog(
                Pair<String, String>(
                    getString(R.string.dlg_title_server_not_reachable_error),
                    getString(R.string.dlg_message_server_not_reachable_error)
                )
            )
        }
    }

    /**
     * The OK action calls startUp again, so each dismissal retries the whole startup sequence.
     */
    private fun showErrorMessageDialog(message: Pair<String, String>) {
        DialogFactory.createErrorMessageDialog(
            message.first,
            message.second,
            getString(R.string.dlg_btn_ok),
            null,
            Action1<ButtonAction> { startupViewModel.startUp() }
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    override fun getVideoUri(): Uri {
        val packageName = requireActivity().packageName
        // Builds the URI of the bundled splash video from the app's package name and raw resource
        // ID.
        return ResUtils.getUriFromRawResource(packageName, R.raw.splash_video)
    }

    private fun overrideScreenTransition() {
        // Uses the nullable activity, so nothing happens if the fragment is already detached when
        // the animation ends.
        activity?.overridePendingTransition(R.anim.enter_no_effect, R.anim.exit_no_effect)
    }

    private fun initNielsen() {
        // The Nielsen util may still be null after initialisation; the live tracker is only
        // updated when one exists.
        initializeNielsen(nielsenUtilManager, requireContext(), startupViewModel.getFPidStatus())
        nielsenUtilManager.nielsenUtil?.let { liveNielsenTracker.setNielsenUtil(it) }
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "startup_error_dialog"
        private const val FALLBACK_DIALOG_TAG = "fallback_dialog"

        /**
         * Creates the fragment with the splash-animation flag stored under show_splash_anim in its
         * arguments bundle.
         */
        fun newInstance(showSplashAnim: Boolean): StartupFragment {
            val args = Bundle()
            args.putBoolean("show_splash_anim", showSplashAnim)
            val fragment = StartupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
