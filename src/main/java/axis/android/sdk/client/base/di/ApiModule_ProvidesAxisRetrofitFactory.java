/*
 * Dagger Factory for AxisRetrofit: get() and the static providesAxisRetrofit both call the module,
 * which builds the set-up from the URLs it was given. Both reject a null result, and nothing is
 * cached in this class.
 */
package axis.android.sdk.client.base.di;

import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesAxisRetrofitFactory implements Factory<AxisRetrofit> {
    private final ApiModule module;

    public ApiModule_ProvidesAxisRetrofitFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public AxisRetrofit get() {
        return providesAxisRetrofit(module);
    }

    public static ApiModule_ProvidesAxisRetrofitFactory create(ApiModule module) {
        return new ApiModule_ProvidesAxisRetrofitFactory(module);
    }

    public static AxisRetrofit providesAxisRetrofit(ApiModule instance) {
        return Preconditions.checkNotNull(instance.providesAxisRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
