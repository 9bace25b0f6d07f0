/*
 * Implements Dagger's MembersInjector for ChannelVmFactory by writing seven fields on an instance
 * that already exists. injectMembers draws one value from each stored provider and hands it to a
 * static setter. ChannelVmFactory_Factory calls the same static setters directly, so both paths
 * share a single assignment per field.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelVmFactory_MembersInjector implements MembersInjector<ChannelVmFactory> {
  private final Provider<AppPlayerContext> appPlayerContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<QoEPluginManager> qoePluginManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public ChannelVmFactory_MembersInjector(Provider<AppPlayerContext> appPlayerContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    this.appPlayerContextProvider = appPlayerContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.playerStatisticsManagerFactoryProvider = playerStatisticsManagerFactoryProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.qoePluginManagerProvider = qoePluginManagerProvider;
  }

  public static MembersInjector<ChannelVmFactory> create(
      Provider<AppPlayerContext> appPlayerContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    // One injector can be applied to many instances, and it calls each provider again for every
    // instance it injects.
    return new ChannelVmFactory_MembersInjector(appPlayerContextProvider, chromecastHelperProvider, playerStatisticsManagerFactoryProvider, liveNielsenTrackerProvider, featureFlagRepositoryProvider, resumePointServiceProvider, qoePluginManagerProvider);
  }

  @Override
  public void injectMembers(ChannelVmFactory instance) {
    injectAppPlayerContext(instance, appPlayerContextProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectPlayerStatisticsManagerFactory(instance, playerStatisticsManagerFactoryProvider.get());
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectResumePointService(instance, resumePointServiceProvider.get());
    injectQoePluginManager(instance, qoePluginManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so these fields cannot be private to
   * ChannelVmFactory. The static form lets the factory inject without building an injector.
   */
  public static void injectAppPlayerContext(ChannelVmFactory instance,
      AppPlayerContext appPlayerContext) {
    instance.appPlayerContext = appPlayerContext;
  }

  public static void injectChromecastHelper(ChannelVmFactory instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectPlayerStatisticsManagerFactory(ChannelVmFactory instance,
      PlayerStatisticsManager.Factory playerStatisticsManagerFactory) {
    instance.playerStatisticsManagerFactory = playerStatisticsManagerFactory;
  }

  public static void injectLiveNielsenTracker(ChannelVmFactory instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }

  public static void injectFeatureFlagRepository(ChannelVmFactory instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectResumePointService(ChannelVmFactory instance,
      ResumePointService resumePointService) {
    instance.resumePointService = resumePointService;
  }

  public static void injectQoePluginManager(ChannelVmFactory instance,
      QoEPluginManager qoePluginManager) {
    // Last assignment in both injection paths. The value is stored as given, since none of these
    // setters checks its argument.
    instance.qoePluginManager = qoePluginManager;
  }
}
