/*
 * A Dagger module that supplies one ConnectivityModel and one ConnectivityManager per component,
 * with the manager built around that same model.
 */
package axis.android.sdk.common.network.di;

import android.content.Context;

import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectivityModule {

    private final Context context;

    public ConnectivityModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    ConnectivityModel provideConnectivityModel() {
        return new ConnectivityModel();
    }

    /**
     * Building the manager registers its receiver and reads the network at once.
     */
    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager(ConnectivityModel connectivityModel) {
        return new ConnectivityManager(context, connectivityModel);
    }
}
