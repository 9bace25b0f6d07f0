/*
 * Builds the Retrofit service proxies used to call the API. On construction it takes the OkHttp
 * builder from the injected client, adds an authentication interceptor and a base-URL selection
 * interceptor, and keeps the injected Retrofit builder; createService then combines them into a
 * fresh client on every call. Discovery services instead use a separate builder bound to a given
 * URL, and a static helper parses error bodies into ServiceError.
 */
package axis.android.sdk.client.base.network

import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider
import axis.android.sdk.client.base.network.util.JsonUtils
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.dr.account.UserAccountState
import axis.android.sdk.service.ApiClient
import axis.android.sdk.service.model.ServiceError

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * The type Api handler.
 */
@Singleton
class ApiHandler @Inject constructor(
    private val httpClient: AxisHttpClient,
    private val retrofit: AxisRetrofit,
    sessionManager: SessionManager,
    val userAccountState: UserAccountState,
    @ForApplication private val context: Context,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider
) : ApiClient() {

    private val sessionManager: SessionManager

    /**
     * sessionManager must be assigned before createAdapter runs, because addAuthToOkBuilder passes
     * it to AuthInterceptor; swapping these lines would hand the interceptor an unset field.
     */
    init {
        this.sessionManager = sessionManager
        createAdapter()
    }

    fun createAdapter(): Retrofit.Builder {
        configureFromOkclient(httpClient.okHttpClient.build())
        // Interceptors run in the order they are added, so authentication runs before the base URL
        // is chosen. Each further call to createAdapter adds another pair to okBuilder.
        addAuthToOkBuilder()
        addBaseUrlSelectionToOkBuilder()
        adapterBuilder = retrofit.retrofitBuilder
        return adapterBuilder
    }

    /**
     * Add Authentication interceptor.
     */
    fun addAuthToOkBuilder() {
        okBuilder.addInterceptor(
            AuthInterceptor(
                sessionManager,
                this,
                context,
                userAccountState
            )
        )
    }

    /**
     * Add a Base Url interceptor, which selects between the default and the CDN base url.
     */
    fun addBaseUrlSelectionToOkBuilder() {
        okBuilder.addInterceptor(
            BaseUrlSelectionInterceptor(
                retrofit.baseUrl,
                retrofit.baseUrlCdn
            )
        )
    }

    override fun <S> createService(serviceClass: Class<S>): S {
        // Builds a new OkHttpClient and Retrofit instance on each call, so anything added to
        // okBuilder later applies only to services created afterwards.
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass)
    }

    /**
     * This function returns a helper service created with the Discovery URL
     * instead of the default Axis Api URL.
     */
    fun <S> createDiscoveryService(serviceClass: Class<S>?, discoveryUrl: String?): S {
        // Uses a builder obtained from retrofit rather than okBuilder, so the interceptors added
        // in this class are not attached here; a null discoveryUrl throws at the !! assertion.
        return retrofit
            .createRetrofitBuilder(discoveryUrl!!)
            .build()
            .create(serviceClass)
    }

    companion object {
        @JvmStatic
        fun getServiceError(serviceErrorJson: String?): ServiceError? {
            return JsonUtils.deserializeFromJson(serviceErrorJson, ServiceError::class.java)
        }
    }
}
