/*
 * Dagger Factory for the HTTP client: get() takes the Application from its provider and calls the
 * module's providesAxisHttpClient with it. Nothing is cached here, so each get() builds a new
 * client. A null from the module throws a NullPointerException with the message shown.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;

import axis.android.sdk.client.base.network.AxisHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesAxisHttpClientFactory implements Factory<AxisHttpClient> {
    private final ApiModule module;

    private final Provider<Application> applicationProvider;

    public ApiModule_ProvidesAxisHttpClientFactory(ApiModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AxisHttpClient get() {
        // The application is fetched on each call, not when the factory is made.
        return providesAxisHttpClient(module, applicationProvider.get());
    }

    public static ApiModule_ProvidesAxisHttpClientFactory create(ApiModule module, Provider<Application> applicationProvider) {
        return new ApiModule_ProvidesAxisHttpClientFactory(module, applicationProvider);
    }

    public static AxisHttpClient providesAxisHttpClient(ApiModule instance, Application application) {
        return Preconditions.checkNotNull(instance.providesAxisHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
