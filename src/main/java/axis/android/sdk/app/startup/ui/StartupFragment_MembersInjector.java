/*
 * Fills a StartupFragment's injectable fields from three Dagger providers: a view-model factory, a
 * NielsenUtilManager and a LiveNielsenTracker. The constructor and create only store the providers
 * and resolve nothing. injectMembers later pulls one value from each provider and passes it to a
 * matching static setter. Each setter assigns straight to a fragment field, so those fields must
 * stay visible to this package.
 */
package axis.android.sdk.app.startup.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Each held Provider is asked for a value only inside injectMembers, never when this injector is
 * built.
 */
public final class StartupFragment_MembersInjector implements MembersInjector<StartupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NielsenUtilManager> nielsenUtilManagerProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  public StartupFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nielsenUtilManagerProvider = nielsenUtilManagerProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
  }

  public static MembersInjector<StartupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    return new StartupFragment_MembersInjector(viewModelFactoryProvider, nielsenUtilManagerProvider, liveNielsenTrackerProvider);
  }

  @Override
  public void injectMembers(StartupFragment instance) {
    // get() runs at injection time, once per field per call, so two fragments injected by the same
    // injector each get whatever their bindings return at that moment.
    StartupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    StartupFragment_MembersInjector.injectNielsenUtilManager(instance, nielsenUtilManagerProvider.get());
    StartupFragment_MembersInjector.injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
  }

  /**
   * The qualifier marks which ViewModelProvider.Factory binding the fragment expects; the setter
   * itself ignores it and assigns whatever factory it receives.
   */
  @Named("StartupViewModel")
  public static void injectViewModelFactory(StartupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNielsenUtilManager(StartupFragment instance,
      NielsenUtilManager nielsenUtilManager) {
    instance.nielsenUtilManager = nielsenUtilManager;
  }

  public static void injectLiveNielsenTracker(StartupFragment instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }
}
