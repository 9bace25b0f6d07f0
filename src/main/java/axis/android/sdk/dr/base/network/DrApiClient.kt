package axis.android.sdk.dr.base.network

import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.client.base.network.util.JsonUtils
import axis.android.sdk.client.base.network.util.NetworkUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services for the broadcaster's own (non-Axis) APIs, on the app's HTTP client
 * (timeouts, offline guard, user agent) without the Axis token handling.
 */
class DrApiClient(axisHttpClient: AxisHttpClient) {

    private val okHttpClient = axisHttpClient.okHttpClient.build()

    fun <S> createService(serviceClass: Class<S>, baseUrl: String): S =
        Retrofit.Builder()
            .baseUrl(NetworkUtils.validateBaseUrl(baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.createGsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass)
}
