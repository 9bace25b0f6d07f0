/*
 * Hosts the browser OIDC sign-in through OIDCViewModel and shows an empty Compose view while it
 * runs. On creation it asks for the discovery config, and once discovery succeeds it starts
 * authorization. The browser result comes back through onActivityResult and is passed to the view
 * model. When the view model reports whether the access token was saved, the activity sets its
 * result and finishes. The view model's analytics events are also turned into DRTV events here.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.openid.appauth.AuthorizationServiceConfiguration

class OIDCActivity : ComponentActivity() {

    @Inject
    lateinit var viewModel: OIDCViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so viewModel is already set before any later
        // step in onCreate uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            OIDCActivityEmptyView()
        }

        // Fetch OIDC config
        viewModel.getServiceConfiguration(viewModel.getDiscoveryUrl())

        // Listen for discovery success
        viewModel.onDiscoverySuccessLiveData.observe(this) { config ->
            triggerAuthorization(config)
        }

        // The activity finishes whether or not the save succeeded, but result code 2001 with the
        // success extra is set only when the value is true.
        viewModel.onAccessTokenSavedLiveData.observe(this) {
            if (it) {
                val intent = Intent()
                intent.putExtra("oidc_access_token_success", true)
                setResult(2001, intent)
            }
            finish()
        }
        // Success events are sent by name only. Failure events send their message as both
        // event_message and error_type. Any other event type is ignored.
        viewModel.triggerAnalyticsEvents.observe(this) {
            if (it == FirebaseAnalyticsProvider.AnalyticsEvent.RocketExchangeSuccess) {
                DRTVEventsPublisher.publish(
                    DRTVAnalyticsEvents.Event(
                        name = "rocket_exchange_success"
                    )
                )
            } else if (it is FirebaseAnalyticsProvider.AnalyticsEvent.RocketExchangeFailure) {
                DRTVEventsPublisher.publish(
                    DRTVAnalyticsEvents.Event(
                        name = "rocket_exchange_failure",
                        params = mapOf(
                            "event_message" to it.message,
                            "error_type" to it.message,
                            "status_code" to it.rocketErrorStatusCode,
                        )
                    )
                )
            } else if (it == FirebaseAnalyticsProvider.AnalyticsEvent.SignInSuccess) {
                DRTVEventsPublisher.publish(
                    DRTVAnalyticsEvents.Event(
                        name = "oidc_web_signin_success"
                    )
                )
            } else if (it is FirebaseAnalyticsProvider.AnalyticsEvent.SignInFailure) {
                DRTVEventsPublisher.publish(
                    DRTVAnalyticsEvents.Event(
                        name = "oidc_web_signin_failure",
                        params = mapOf(
                            "event_message" to it.message,
                            "error_type" to it.message
                        )
                    )
                )
            }
        }
    }

    private fun triggerAuthorization(serviceConfiguration: AuthorizationServiceConfiguration) {
        viewModel.performMobileAuthorization(this, serviceConfiguration)
    }

    /**
     * Only RESULT_OK with request code 1001 and non-null data is forwarded. RESULT_CANCELED closes
     * the activity, and other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 1001 && data != null) {
                    viewModel.handleAuthorizationResponse(data)
                }
            }

            Activity.RESULT_CANCELED -> finish()
        }
    }
}
