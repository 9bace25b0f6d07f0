/*
 * A Dagger factory for ConnectivityModel that delegates to the module and keeps no instance of its
 * own.
 */
package axis.android.sdk.common.network.di;

import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvideConnectivityModelFactory implements Factory<ConnectivityModel> {
    private final ConnectivityModule module;

    public ConnectivityModule_ProvideConnectivityModelFactory(ConnectivityModule module) {
        this.module = module;
    }

    @Override
    public ConnectivityModel get() {
        // Every call returns a new model from the module.
        return provideConnectivityModel(module);
    }

    public static ConnectivityModule_ProvideConnectivityModelFactory create(ConnectivityModule module) {
        return new ConnectivityModule_ProvideConnectivityModelFactory(module);
    }

    public static ConnectivityModel provideConnectivityModel(ConnectivityModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideConnectivityModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
