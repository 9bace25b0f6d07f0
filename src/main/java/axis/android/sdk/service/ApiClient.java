/*
 * Keeps a mutable OkHttp builder and a Retrofit builder, and joins them when a service is
 * requested. Callers add interceptors through getOkBuilder or replace the builder from an existing
 * client. They must call setAdapterBuilder before createService, because the Retrofit builder
 * starts as null.
 */
package axis.android.sdk.service;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Base of the API client: holds the OkHttp builder that interceptors are added to and the
 * Retrofit builder that services are created from.
 */
public class ApiClient {

    private OkHttpClient.Builder okBuilder;
    /**
     * This stays null until setAdapterBuilder is called, and createService needs it.
     */
    private Retrofit.Builder adapterBuilder;

    public ApiClient() {
        okBuilder = new OkHttpClient.Builder();
    }

    /**
     * Starts the OkHttp builder from the given client, keeping its settings and interceptors.
     */
    public void configureFromOkclient(OkHttpClient okClient) {
        // Replaces the whole builder, so interceptors added to the previous builder are dropped.
        this.okBuilder = okClient.newBuilder();
    }

    public <S> S createService(Class<S> serviceClass) {
        // Each call builds a new OkHttpClient from the current builder, so interceptors added
        // later reach only services created afterwards.
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }
}
