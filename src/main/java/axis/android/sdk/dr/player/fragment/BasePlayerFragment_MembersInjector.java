/*
 * Fills five fields of a BasePlayerFragment from Dagger providers. The constructor, or the static
 * create() factory, stores one Provider per dependency. injectMembers then asks each provider for
 * a value and hands it to a matching static setter, which writes that field on the fragment
 * directly. The static setters can also be called on their own to set one field without the
 * others.
 */
package axis.android.sdk.dr.player.fragment;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class BasePlayerFragment_MembersInjector implements MembersInjector<BasePlayerFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether get() returns a new or a shared
   * instance depends on how the binding is scoped, not on this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<NielsenUtilManager> nielsenUtilManagerProvider;

  private final Provider<QoEPluginManager> qoePluginManagerProvider;

  public BasePlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerStatisticsManagerFactoryProvider = playerStatisticsManagerFactoryProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.nielsenUtilManagerProvider = nielsenUtilManagerProvider;
    this.qoePluginManagerProvider = qoePluginManagerProvider;
  }

  /**
   * Same as calling the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BasePlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    return new BasePlayerFragment_MembersInjector(viewModelFactoryProvider, playerStatisticsManagerFactoryProvider, liveNielsenTrackerProvider, nielsenUtilManagerProvider, qoePluginManagerProvider);
  }

  /**
   * Fields are written in the listed order. If a provider's get() throws, the fields after it stay
   * unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(BasePlayerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerStatisticsManagerFactory(instance, playerStatisticsManagerFactoryProvider.get());
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
    injectNielsenUtilManager(instance, nielsenUtilManagerProvider.get());
    injectQoePluginManager(instance, qoePluginManagerProvider.get());
  }

  @Named("PlayerViewModel")
  public static void injectViewModelFactory(BasePlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be visible to this package, not private, in
    // BasePlayerFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPlayerStatisticsManagerFactory(BasePlayerFragment instance,
      PlayerStatisticsManager.Factory playerStatisticsManagerFactory) {
    instance.playerStatisticsManagerFactory = playerStatisticsManagerFactory;
  }

  public static void injectLiveNielsenTracker(BasePlayerFragment instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }

  public static void injectNielsenUtilManager(BasePlayerFragment instance,
      NielsenUtilManager nielsenUtilManager) {
    instance.nielsenUtilManager = nielsenUtilManager;
  }

  public static void injectQoePluginManager(BasePlayerFragment instance,
      QoEPluginManager qoePluginManager) {
    instance.qoePluginManager = qoePluginManager;
  }
}
