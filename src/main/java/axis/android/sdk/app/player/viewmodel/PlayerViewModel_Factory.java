/*
 * Supplies PlayerViewModel instances to Dagger by holding one Provider for each of the seven
 * constructor dependencies. get() resolves every provider at call time and passes the values, in a
 * fixed order, to newInstance, which calls the constructor. create builds the factory from the
 * same providers, and newInstance lets code construct the view model from values it already has.
 * Each get() returns a new view model; whether its dependencies are shared depends on how their
 * providers are scoped.
 */
package axis.android.sdk.app.player.viewmodel;

import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Providers are stored unresolved, so creating this factory builds none of the dependencies;
   * they are built only when get() runs.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AppPlayerContext> playerContextProvider;

  private final Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider;

  private final Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public PlayerViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<AppPlayerContext> playerContextProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider,
      Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.playerContextProvider = playerContextProvider;
    this.preferencesManagerFactoryProvider = preferencesManagerFactoryProvider;
    this.scheduleRemoteDataSourceProvider = scheduleRemoteDataSourceProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Resolves all seven providers on every call; the argument order must match PlayerViewModel's
   * constructor, and a failure in any provider propagates out of this call.
   */
  @Override
  public PlayerViewModel get() {
    return newInstance(contentActionsProvider.get(), playerContextProvider.get(), preferencesManagerFactoryProvider.get(), scheduleRemoteDataSourceProvider.get(), resumePointServiceProvider.get(), liveNielsenTrackerProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PlayerViewModel_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<AppPlayerContext> playerContextProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider,
      Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new PlayerViewModel_Factory(contentActionsProvider, playerContextProvider, preferencesManagerFactoryProvider, scheduleRemoteDataSourceProvider, resumePointServiceProvider, liveNielsenTrackerProvider, featureFlagRepositoryProvider);
  }

  /**
   * Bypasses the providers and constructs from already resolved values; get() routes through here,
   * so both paths build the view model the same way.
   */
  public static PlayerViewModel newInstance(ContentActions contentActions,
      AppPlayerContext playerContext, PlayerPreferencesManagerFactory preferencesManagerFactory,
      ScheduleRemoteDataSource scheduleRemoteDataSource,
      ResumePointService resumePointService, LiveNielsenTracker liveNielsenTracker,
      FeatureFlagRepository featureFlagRepository) {
    return new PlayerViewModel(contentActions, playerContext, preferencesManagerFactory, scheduleRemoteDataSource, resumePointService, liveNielsenTracker, featureFlagRepository);
  }
}
