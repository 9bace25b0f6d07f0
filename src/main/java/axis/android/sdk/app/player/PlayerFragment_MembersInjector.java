/*
 * Sets six fields of a PlayerFragment from Dagger providers. The constructor and create only store
 * the providers. Each injectMembers call takes one value from every provider, in a fixed order,
 * and assigns it through a static helper. The helpers can also be called directly to set a single
 * field, which needs the fields to be reachable from this package.
 */
package axis.android.sdk.app.player;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<NielsenUtilManager> nielsenUtilManagerProvider;

  private final Provider<QoEPluginManager> qoePluginManagerProvider;

  /**
   * Keeps the providers and calls none of them until injection, so the values are resolved only
   * when a fragment is injected.
   */
  public PlayerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider, Provider<LiveNielsenTracker> liveNielsenTrackerProvider, Provider<NielsenUtilManager> nielsenUtilManagerProvider, Provider<QoEPluginManager> qoePluginManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.playerStatisticsManagerFactoryProvider = playerStatisticsManagerFactoryProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.nielsenUtilManagerProvider = nielsenUtilManagerProvider;
    this.qoePluginManagerProvider = qoePluginManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PlayerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider, Provider<LiveNielsenTracker> liveNielsenTrackerProvider, Provider<NielsenUtilManager> nielsenUtilManagerProvider, Provider<QoEPluginManager> qoePluginManagerProvider) {
    return new PlayerFragment_MembersInjector(viewModelFactoryProvider, sessionManagerProvider, playerStatisticsManagerFactoryProvider, liveNielsenTrackerProvider, nielsenUtilManagerProvider, qoePluginManagerProvider);
  }

  /**
   * Calls get() on each provider every time. Whether the fragment receives a shared or a fresh
   * object depends on each provider's binding scope.
   */
  @Override
  public void injectMembers(PlayerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPlayerStatisticsManagerFactory(instance, playerStatisticsManagerFactoryProvider.get());
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
    injectNielsenUtilManager(instance, nielsenUtilManagerProvider.get());
    injectQoePluginManager(instance, qoePluginManagerProvider.get());
  }

  /**
   * The qualifier ties this field to the view model factory bound under "PlayerViewModel", rather
   * than to any other factory binding.
   */
  @Named("PlayerViewModel")
  public static void injectViewModelFactory(PlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(PlayerFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPlayerStatisticsManagerFactory(PlayerFragment instance,
      PlayerStatisticsManager.Factory playerStatisticsManagerFactory) {
    instance.playerStatisticsManagerFactory = playerStatisticsManagerFactory;
  }

  public static void injectLiveNielsenTracker(PlayerFragment instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }

  public static void injectNielsenUtilManager(PlayerFragment instance,
      NielsenUtilManager nielsenUtilManager) {
    instance.nielsenUtilManager = nielsenUtilManager;
  }

  public static void injectQoePluginManager(PlayerFragment instance,
      QoEPluginManager qoePluginManager) {
    instance.qoePluginManager = qoePluginManager;
  }
}
