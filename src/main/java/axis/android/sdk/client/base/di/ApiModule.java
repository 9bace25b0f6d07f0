/*
 * Supplies the networking singletons. The AxisHttpClient is built on the application with a new
 * RequestCachePolicyHelper. The AxisRetrofit holds the API and CDN base URLs given to the
 * constructor.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.base.network.RequestCachePolicyHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The HTTP client and the Retrofit set-up for the API and CDN base URLs the application picks.
 */
@Module
public class ApiModule {

    private final String baseUrl;
    private final String baseUrlCdn;

    public ApiModule(String baseUrl, String baseUrlCdn) {
        this.baseUrl = baseUrl;
        this.baseUrlCdn = baseUrlCdn;
    }

    @Provides
    @Singleton
    AxisHttpClient providesAxisHttpClient(Application application) {
        return new AxisHttpClient(application, new RequestCachePolicyHelper());
    }

    @Provides
    @Singleton
    AxisRetrofit providesAxisRetrofit() {
        // The URLs are passed on as given; this module does not check them.
        return new AxisRetrofit(baseUrl, baseUrlCdn);
    }
}
