/*
 * Implements Dagger's Factory for ChannelVmFactory by keeping one Provider per dependency. On each
 * get, it builds the object through its three-argument constructor, then fills seven fields
 * through the static setters of ChannelVmFactory_MembersInjector. create wraps the ten providers
 * into a factory, and newInstance performs only the constructor step.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelVmFactory_Factory implements Factory<ChannelVmFactory> {
  /**
   * The first three providers feed the constructor; the remaining seven feed field injection.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider;

  private final Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider;

  private final Provider<AppPlayerContext> appPlayerContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<QoEPluginManager> qoePluginManagerProvider;

  public ChannelVmFactory_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider,
      Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider,
      Provider<AppPlayerContext> appPlayerContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.preferencesManagerFactoryProvider = preferencesManagerFactoryProvider;
    this.scheduleRemoteDataSourceProvider = scheduleRemoteDataSourceProvider;
    this.appPlayerContextProvider = appPlayerContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.playerStatisticsManagerFactoryProvider = playerStatisticsManagerFactoryProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.qoePluginManagerProvider = qoePluginManagerProvider;
  }

  @Override
  public ChannelVmFactory get() {
    // Each get asks every provider once, so whether a dependency is shared or new depends on how
    // that provider is scoped. Constructor dependencies are fetched before any field dependency.
    ChannelVmFactory instance = newInstance(contentActionsProvider.get(), preferencesManagerFactoryProvider.get(), scheduleRemoteDataSourceProvider.get());
    // Fields are assigned only after construction, so the ChannelVmFactory constructor cannot see
    // any of these seven values.
    ChannelVmFactory_MembersInjector.injectAppPlayerContext(instance, appPlayerContextProvider.get());
    ChannelVmFactory_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    ChannelVmFactory_MembersInjector.injectPlayerStatisticsManagerFactory(instance, playerStatisticsManagerFactoryProvider.get());
    ChannelVmFactory_MembersInjector.injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
    ChannelVmFactory_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    ChannelVmFactory_MembersInjector.injectResumePointService(instance, resumePointServiceProvider.get());
    ChannelVmFactory_MembersInjector.injectQoePluginManager(instance, qoePluginManagerProvider.get());
    // This method returns the instance only after all seven fields are set.
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and stores them without calling any, so no
   * dependency is resolved until get runs.
   */
  public static ChannelVmFactory_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider,
      Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider,
      Provider<AppPlayerContext> appPlayerContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    return new ChannelVmFactory_Factory(contentActionsProvider, preferencesManagerFactoryProvider, scheduleRemoteDataSourceProvider, appPlayerContextProvider, chromecastHelperProvider, playerStatisticsManagerFactoryProvider, liveNielsenTrackerProvider, featureFlagRepositoryProvider, resumePointServiceProvider, qoePluginManagerProvider);
  }

  /**
   * Calls only the constructor. The seven injected fields stay unset unless a caller then runs the
   * members injector or its static setters.
   */
  public static ChannelVmFactory newInstance(ContentActions contentActions,
      PlayerPreferencesManagerFactory preferencesManagerFactory,
      ScheduleRemoteDataSource scheduleRemoteDataSource) {
    return new ChannelVmFactory(contentActions, preferencesManagerFactory, scheduleRemoteDataSource);
  }
}
