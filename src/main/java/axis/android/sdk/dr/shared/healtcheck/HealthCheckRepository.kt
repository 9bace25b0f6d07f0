/*
 * Keeps one health client per repository and exposes the health call with RxUtils' setSchedulers
 * transformer applied.
 */
package axis.android.sdk.dr.shared.healtcheck

import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HealthCheckRepository @Inject constructor(healthCheckFactory: HealthCheckFactory) {

    /**
     * Built once in the constructor with the factory's default production URL.
     */
    private val healthCheckApi = healthCheckFactory.create()

    /**
     * A new request on every subscription.
     */
    val healthCheck: Single<HealthCheckResponse>
        get() = healthCheckApi.healthCheck().compose(RxUtils.Singles.setSchedulers())
}
