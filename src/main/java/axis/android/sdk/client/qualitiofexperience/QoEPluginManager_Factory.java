/*
 * Supplies the QoEPluginManager to the dependency graph. create keeps a provider each for the
 * application, the NPAW plugin and the feature flag repository. get resolves all three in that
 * order and passes them to newInstance, the plain constructor call.
 */
package axis.android.sdk.client.qualitiofexperience;

import android.app.Application;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import com.npaw.NpawPlugin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QoEPluginManager_Factory implements Factory<QoEPluginManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NpawPlugin> npawPluginProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public QoEPluginManager_Factory(Provider<Application> applicationProvider, Provider<NpawPlugin> npawPluginProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.npawPluginProvider = npawPluginProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public QoEPluginManager get() {
    return newInstance(applicationProvider.get(), npawPluginProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static QoEPluginManager_Factory create(Provider<Application> applicationProvider, Provider<NpawPlugin> npawPluginProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new QoEPluginManager_Factory(applicationProvider, npawPluginProvider, featureFlagRepositoryProvider);
  }

  public static QoEPluginManager newInstance(Application application, NpawPlugin npawPlugin, FeatureFlagRepository featureFlagRepository) {
    return new QoEPluginManager(application, npawPlugin, featureFlagRepository);
  }
}
