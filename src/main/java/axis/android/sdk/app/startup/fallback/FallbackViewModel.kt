/*
 * Polls a health check repeatedly at an interval the server chooses, and exposes the result as
 * LiveData for service availability and for errors. setup must be called with the first response:
 * it stores that response and schedules the first check after that response's nextPingInMinutes.
 * Each successful check posts availability and schedules the next one, so polling continues until
 * a check fails. A failure posts an error and ends the chain.
 */
package axis.android.sdk.app.startup.fallback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import java.util.concurrent.TimeUnit

class FallbackViewModel(private val healthCheckRepository: HealthCheckRepository) : BaseViewModel() {
    lateinit var healthCheckResponse: HealthCheckResponse
    private val _isSystemAvailable = MutableLiveData<Boolean>()
    val isSystemAvailable: LiveData<Boolean> = _isSystemAvailable

    private val _errorReceived = MutableLiveData<Boolean>(false)
    val errorReceived: LiveData<Boolean> = _errorReceived

    override fun init() {}

    fun setup(healthCheckResponse: HealthCheckResponse) {
        this.healthCheckResponse = healthCheckResponse
        addRegularHealthCheck(healthCheckResponse.status.nextPingInMinutes)
    }

    // Schedules the next health check; each response schedules the following one.
    private fun addRegularHealthCheck(nextPingInMinutes: Int) {
        // retry resubscribes above it, so each retry waits the same delay again. For example, with
        // a delay of 5 minutes, up to four attempts run 5 minutes apart before the error reaches
        // the handler.
        compositeDisposable.add(
            healthCheckRepository.healthCheck
                .delaySubscription(nextPingInMinutes.toLong(), TimeUnit.MINUTES)
                .retry(3)
                .subscribe(
                    {
                        // postValue is used because the RxJava callback can run off the main
                        // thread after delaySubscription.
                        _isSystemAvailable.postValue(it.status.isServiceAvailableMobileAndroid)
                        addRegularHealthCheck(it.status.nextPingInMinutes)
                    },
                    {
                        // The next check is not scheduled here, and the fragment reacts to this
                        // value by restarting the process.
                        _errorReceived.postValue(true)
                        AxisLogger.instance().e(it.localizedMessage, it)
                    }
                )
        )
    }
}
