/*
 * Creates a Retrofit client with a single GET to the health path. Gson parses the JSON, and
 * results come back as RxJava 2 Singles. The base URL defaults to the production entry of the
 * build's URL map, and a caller may pass another.
 */
package axis.android.sdk.dr.shared.healtcheck

import axis.android.sdk.app.BuildConfig
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * Builds the client of the health endpoint (`health` under the API base URL of the build).
 */
class HealthCheckFactory {

    interface HealthCheckApi {
        @GET("health")
        fun healthCheck(): Single<HealthCheckResponse>
    }

    /**
     * getValue throws when the build's map has no production key. A trailing slash is added
     * because Retrofit rejects a base URL whose path lacks one. For example, a base ending in api
     * becomes api/, so health resolves beneath it.
     */
    fun create(baseUrl: String = BuildConfig.API_URLS.getValue(PRODUCTION)): HealthCheckApi =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(HealthCheckApi::class.java)

    private companion object {
        const val PRODUCTION = "prod"
    }
}
