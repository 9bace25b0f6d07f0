/*
 * Assembles OkHttp client builders for the app's API calls. Each request first gets per-path
 * timeouts, then fails fast when the device reports no network, then gets a "Cache-Control:
 * no-cache" header and is logged at BASIC level. A user-agent network interceptor runs just before
 * each request goes onto the wire. Responses are cached under the app cache directory in
 * "http-cache". The builder is returned unbuilt, so callers can add more settings before calling
 * build.
 */
package axis.android.sdk.client.base.network;

import android.app.Application;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.ControlAssistance;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Scoped as a singleton, but every getOkHttpClient call still creates a new builder and a new
 * Cache object.
 */
@Singleton
public class AxisHttpClient {
    private static final String TAG = "AxisHttpClient";

    private final Application application;
    private final RequestCachePolicyHelper requestCachePolicyHelper;

    @Inject
    public AxisHttpClient(Application application, RequestCachePolicyHelper requestCachePolicyHelper) {
        this.application = application;
        this.requestCachePolicyHelper = requestCachePolicyHelper;
    }

    public OkHttpClient.Builder getOkHttpClient() {
        // OkHttp runs application interceptors in the order they are added, so the timeout and
        // connectivity checks happen before the header is added and before logging.
        return NetworkUtils.enableTls12OnPreLollipop(new OkHttpClient.Builder()
                .addInterceptor(getTimeoutInterceptor())
                .addInterceptor(getNetworkConnectionInterceptor())
                .addInterceptor(getCacheControlInterceptor())
                .addNetworkInterceptor(new UserAgentInterceptor())
                .addInterceptor(getLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC))
                .cache(provideCache(application))
        );
    }

    /**
     * At BASIC level, OkHttp logs the request and response lines but not the headers or bodies.
     */
    public Interceptor getLoggingInterceptor(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(level);
        return interceptor;
    }

    private Cache provideCache(Application application) {
        // If creating the Cache throws, null is returned, and passing null to the builder's cache
        // leaves the client with no disk cache.
        Cache cache = null;
        try {
            cache = new Cache(new File(application.getCacheDir(), "http-cache"),
                    ApiConstants.CACHE_SIZE * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, "Could not create cache", e);
        }
        return cache;
    }

    private Interceptor getCacheControlInterceptor() {
        return chain -> {
            Request request = chain.request();
            // addHeader appends rather than replaces, and no-cache makes OkHttp revalidate any
            // stored response with the server before using it.
            return chain.proceed(request.newBuilder().addHeader("Cache-Control",
                            "no-cache")
                    .build());
        };
    }

    private Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());

            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(ApiConstants.CACHE_MAX_AGE, TimeUnit.MINUTES)
                    .build();

            return response.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        };
    }

    private Interceptor getOfflineCacheInterceptor(Application application) {
        return chain -> {
            Request request = chain.request();
            try {
                if (!ControlAssistance.isNetworkAvailable(application)) {
                    final CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(ApiConstants.CACHE_MAX_STALE, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, e.getMessage(), e);
            }
            return chain.proceed(request);
        };

    }

    private Interceptor getNetworkConnectionInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The check runs before the request is sent, so a call made while offline fails with
            // NoConnectivityException and no socket is opened.
            if (!ControlAssistance.isNetworkAvailable(application)) {
                throw new NoConnectivityException();
            }
            return chain.proceed(request);
        };
    }

    // A 'timeout' specified per endpoint.
    // Each 'timeout' position is: connect, read, write
    private Interceptor getTimeoutInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The map is rebuilt for every request; only "/api/config" gets its own timeouts.
            Map<String, int[]> timeoutsByPath = new HashMap<>();

            timeoutsByPath.put("/api/config", new int[]{
                    ApiConstants.DEFAULT_CONNECT_TIMEOUT_FOR_CONFIG,
                    ApiConstants.DEFAULT_READ_TIMEOUT_FOR_CONFIG,
                    ApiConstants.DEFAULT_WRITE_TIMEOUT_FOR_CONFIG});

            // The encoded path leaves out the query, so "/api/config?x=1" still matches, but
            // "/api/config/" does not.
            String path = request.url().encodedPath();
            int[] timeouts = {
                    ApiConstants.DEFAULT_CONNECT_TIMEOUT, //Connect Timeout
                    ApiConstants.DEFAULT_READ_TIMEOUT, //Read Timeout
                    ApiConstants.DEFAULT_WRITE_TIMEOUT}; //Write Timeout

            // The length check makes sure that indexes 0 to 2 exist before the override replaces
            // the defaults.
            if (timeoutsByPath.containsKey(path)
                    && Objects.requireNonNull(timeoutsByPath.get(path)).length > 2) {
                timeouts = timeoutsByPath.get(path);
            }

            Timber.tag("TIMEOUT")
                    .d("TIMEOUT: %s - Connect Timeout: %dms, Read Timeout: %dms, Write Timeout: %dms",
                            path, timeouts[0], timeouts[1], timeouts[2]);

            // These timeouts are in milliseconds and apply only to this call's chain, not to the
            // shared client.
            return chain
                    .withConnectTimeout(timeouts[0], TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeouts[1], TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeouts[2], TimeUnit.MILLISECONDS)
                    .proceed(request);
        };
    }
}
