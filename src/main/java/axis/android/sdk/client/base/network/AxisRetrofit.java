/*
 * Keeps the normalised API and CDN base URLs and one Retrofit builder that is preset on the API
 * URL and built once, in the constructor. createRetrofitBuilder can be called again for any other
 * base URL. Each call returns a fresh builder with its own Gson instance.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.client.base.network.util.NetworkUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API and CDN base URLs and the Retrofit set-up (Gson with Joda dates, RxJava 2 calls).
 */
public class AxisRetrofit {

    private final String baseUrl;
    private final String baseUrlCdn;
    private final Retrofit.Builder retrofitBuilder;

    public AxisRetrofit(String baseUrl, String baseUrlCdn) {
        // A null or empty API URL throws IllegalArgumentException here, before any other field is
        // set.
        this.baseUrl = NetworkUtils.validateBaseUrl(baseUrl);
        // A null or empty CDN URL falls back to the API URL, so getBaseUrlCdn never returns null.
        // For example, ("x", null) gives "x/" for both.
        this.baseUrlCdn = baseUrlCdn == null || baseUrlCdn.isEmpty()
                ? this.baseUrl : NetworkUtils.validateBaseUrl(baseUrlCdn);
        this.retrofitBuilder = createRetrofitBuilder(this.baseUrl);
    }

    public Retrofit.Builder createRetrofitBuilder(String url) {
        return new Retrofit.Builder()
                .baseUrl(NetworkUtils.validateBaseUrl(url))
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseUrlCdn() {
        return baseUrlCdn;
    }
}
