/*
 * Shows the fallback dialog and screen and decides when health-check results are passed on.
 * onHealthCheckResponse reads and updates two process-wide flags, refreshApp and isChangeInStatus,
 * so every caller shares the same state between responses. Confirming the dialog replaces the
 * given container with FallbackFragment.
 */
package axis.android.sdk.app.util

import android.app.Activity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import axis.android.sdk.app.R
import axis.android.sdk.app.startup.fallback.FallbackFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse

object HealthCheckUtils {
    // Tags for dialogs
    private const val FALLBACK_DIALOG_TAG = "fallback_dialog"
    private const val ERROR_DIALOG_TAG = "startup_error_dialog"

    /**
     * Public and mutable, so any caller can force the next available response to be posted again.
     */
    var refreshApp: Boolean = true
    private var isChangeInStatus = true

    fun closeFallbackDialog(supportFragManager: FragmentManager) {
        // Only a dialog shown by showFallbackDialog uses this tag, which is why the cast to
        // DialogFragment is assumed.
        supportFragManager.findFragmentByTag(FALLBACK_DIALOG_TAG)?.let {
            (it as DialogFragment).dismiss()
        }
    }

    fun showFallbackDialog(healthCheckResponse: HealthCheckResponse, activity: Activity,
                           supportFragManager: FragmentManager, layoutId: Int) {
        // Create new fresh dialog and assign listeners
        DialogFactory.createErrorMessageDialog(activity.getString(R.string.dlg_title_fallback),
                activity.getString(R.string.dlg_message_fallback),
                activity.getString(R.string.dlg_btn_ok),
                null,
                { openFallbackFragment(healthCheckResponse, supportFragManager, layoutId) },
                null,
                false)
                .show(supportFragManager, FALLBACK_DIALOG_TAG)
    }

    private fun openFallbackFragment(healthCheckResponse: HealthCheckResponse,
                                     supportFragManager: FragmentManager, layoutId: Int) {
        supportFragManager.beginTransaction()
                .replace(layoutId, FallbackFragment.newInstance(healthCheckResponse), "FallbackFragment")
                .commit()
    }

    /**
     * Use this to propagate changes from a healthcheck response
     * @return should propagate the data in the  healthCheckResponse
     */
    fun onHealthCheckResponse(healthCheckResponse: HealthCheckResponse, fallbackLiveData: MutableLiveData<HealthCheckResponse>, isStartupScreen: Boolean): Boolean {
        // It returns false only when the service is available, refreshApp was set and this is not
        // the startup screen. Unavailable responses are posted once per change of status.
        if (healthCheckResponse.status.isServiceAvailableMobileAndroid) {
            if(refreshApp) {
                refreshApp = false
                fallbackLiveData.postValue(healthCheckResponse)
                isChangeInStatus = true
            } else if(!isStartupScreen) {
                return true
            }
        } else {
            if(isChangeInStatus) {
                refreshApp = true
                fallbackLiveData.postValue(healthCheckResponse)
                isChangeInStatus = false
            }
            if(!isStartupScreen) {
                return true
            }
        }

        if(isStartupScreen) {
            // On the startup screen this may be a second postValue in a row; LiveData delivers
            // only the latest posted value, so observers see one update.
            fallbackLiveData.postValue(healthCheckResponse)
            return true
        }

        return false
    }
}
