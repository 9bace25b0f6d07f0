/*
 * A Dagger factory for ConnectivityManager. get asks the model provider for a model and passes it,
 * with the module, to the static provide method, which calls the module's method and rejects a
 * null result.
 */
package axis.android.sdk.common.network.di;

import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final ConnectivityModule module;

    private final Provider<ConnectivityModel> connectivityModelProvider;

    public ConnectivityModule_ProvideConnectivityManagerFactory(ConnectivityModule module, Provider<ConnectivityModel> connectivityModelProvider) {
        this.module = module;
        this.connectivityModelProvider = connectivityModelProvider;
    }

    @Override
    public ConnectivityManager get() {
        // Each call builds a new manager, which registers another receiver; this factory keeps
        // nothing.
        return provideConnectivityManager(module, connectivityModelProvider.get());
    }

    public static ConnectivityModule_ProvideConnectivityManagerFactory create(ConnectivityModule module, Provider<ConnectivityModel> connectivityModelProvider) {
        return new ConnectivityModule_ProvideConnectivityManagerFactory(module, connectivityModelProvider);
    }

    public static ConnectivityManager provideConnectivityManager(ConnectivityModule instance, ConnectivityModel connectivityModel) {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideConnectivityManager(connectivityModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
