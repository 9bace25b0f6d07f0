package axis.android.sdk.app.di;

import axis.android.sdk.app.multilingual.ui.LanguageSelectorDialogFragment;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.LinearPlayerActivity;
import axis.android.sdk.app.player.LinearPlayerActivity_MembersInjector;
import axis.android.sdk.app.player.LinearPlayerFragment;
import axis.android.sdk.app.player.LinearPlayerFragment_MembersInjector;
import axis.android.sdk.app.startup.fallback.FallbackFragment;
import axis.android.sdk.app.startup.fallback.FallbackFragment_MembersInjector;
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment_MembersInjector;
import axis.android.sdk.app.templates.page.following.FollowingListFragment;
import axis.android.sdk.app.templates.page.following.FollowingListFragment_MembersInjector;
import axis.android.sdk.app.templates.page.following.FollowingListViewModel;
import axis.android.sdk.app.templates.page.following.FollowingListViewModel_Factory;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment_MembersInjector;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordViewModel;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm_Factory;
import axis.android.sdk.chromecast.ExpandedControllerActivity;
import axis.android.sdk.chromecast.ExpandedControllerActivity_MembersInjector;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel;
import axis.android.sdk.dr.ExpandedControllerViewModel;
import axis.android.sdk.dr.ExpandedControllerViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent {

  /**
   * This is scoped to one LinearPlayerFragment. It supplies the player members, drawing most of
   * them from mainComponentImpl and its own view model provider from initialize.
   */
  private static final class LinearPlayerFragmentSubcomponentImpl implements FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private LinearPlayerFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        LinearPlayerFragment seedInstanceParam) {
      // This must be assigned before initialize runs, because initialize reads providers from
      // mainComponentImpl; reversing the two lines would fail with a NullPointerException.
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final LinearPlayerFragment seedInstanceParam) {
      // This is built once per subcomponent, and so once per injected fragment. It is handed on as
      // a Provider, not as an instance, so the fragment can ask for a new view model each time it
      // calls get.
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(LinearPlayerFragment fragment) {
      injectLinearPlayerFragment(fragment);
    }

    private LinearPlayerFragment injectLinearPlayerFragment(LinearPlayerFragment instance) {
      // The BasePlayerFragment members are set before the LinearPlayerFragment ones. Each call
      // only assigns a field, so every member is set before inject returns.
      axis.android.sdk.player.BasePlayerFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      axis.android.sdk.player.BasePlayerFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      LinearPlayerFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      LinearPlayerFragment_MembersInjector.injectContentActions(instance, mainComponentImpl.contentActionsProvider.get());
      LinearPlayerFragment_MembersInjector.injectItemActions(instance, mainComponentImpl.itemActionsProvider.get());
      LinearPlayerFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      LinearPlayerFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      // This passes the Provider itself rather than calling get, so no view model is created
      // during injection. The fragment decides when to create one.
      LinearPlayerFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      return instance;
    }
  }

  /**
   * This keeps only the parent component. Every create call builds a separate subcomponent, so no
   * providers are shared between two fragments through this factory.
   */
  private static final class LinearPlayerFragmentSubcomponentFactory implements FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LinearPlayerFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent create(LinearPlayerFragment fragment) {
      // A null fragment is rejected here with a NullPointerException. Without this check, the
      // failure would surface later during injection, further from its cause.
      Preconditions.checkNotNull(fragment);
      return new LinearPlayerFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * This is scoped to one LinearPlayerActivity. It sets only the two Chromecast members, both
   * taken from mainComponentImpl.
   */
  private static final class LinearPlayerActivitySubcomponentImpl implements ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LinearPlayerActivitySubcomponentImpl linearPlayerActivitySubcomponentImpl = this;

    private LinearPlayerActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        LinearPlayerActivity seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(LinearPlayerActivity activity) {
      injectLinearPlayerActivity(activity);
    }

    private LinearPlayerActivity injectLinearPlayerActivity(LinearPlayerActivity instance) {
      // Each get returns whatever mainComponentImpl binds. Whether the activity and the player
      // fragment share one helper depends on that binding.
      LinearPlayerActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      LinearPlayerActivity_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      return instance;
    }
  }

  private static final class LinearPlayerActivitySubcomponentFactory implements ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LinearPlayerActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent create(LinearPlayerActivity activity) {
      // A null activity fails here, at create time, instead of later in inject.
      Preconditions.checkNotNull(activity);
      return new LinearPlayerActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  private static final class LanguageSelectorDialogFragmentSubcomponentImpl implements FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LanguageSelectorDialogFragmentSubcomponentImpl languageSelectorDialogFragmentSubcomponentImpl = this;

    private LanguageSelectorDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        LanguageSelectorDialogFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(LanguageSelectorDialogFragment fragment) {
    }
  }

  private static final class LanguageSelectorDialogFragmentSubcomponentFactory implements FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LanguageSelectorDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent create(LanguageSelectorDialogFragment fragment) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new LanguageSelectorDialogFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * This is scoped to one ItemDetailOverlayDialogFragment. It has no providers of its own, and
   * each inject builds the view model directly.
   */
  private static final class ItemDetailOverlayDialogFragmentSubcomponentImpl implements FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ItemDetailOverlayDialogFragmentSubcomponentImpl itemDetailOverlayDialogFragmentSubcomponentImpl = this;

    private ItemDetailOverlayDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ItemDetailOverlayDialogFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    private ItemDetailOverlayDialogViewModel itemDetailOverlayDialogViewModel() {
      // This builds a new view model on every call with no caching, so each inject gives the
      // fragment its own instance. The mainComponentImpl bindings it reads are fetched again
      // through get each time.
      return new ItemDetailOverlayDialogViewModel(mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.playbackHelper(), mainComponentImpl.provideItemDataProvider.get(), mainComponentImpl.scheduleRemoteDataSourceProvider.get());
    }

    @Override
    public void inject(ItemDetailOverlayDialogFragment fragment) {
      injectItemDetailOverlayDialogFragment(fragment);
    }

    private ItemDetailOverlayDialogFragment injectItemDetailOverlayDialogFragment(
        ItemDetailOverlayDialogFragment instance) {
      ItemDetailOverlayDialogFragment_MembersInjector.injectViewModel(instance, itemDetailOverlayDialogViewModel());
      return instance;
    }
  }

  private static final class ItemDetailOverlayDialogFragmentSubcomponentFactory implements FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ItemDetailOverlayDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent create(ItemDetailOverlayDialogFragment fragment) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ItemDetailOverlayDialogFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * This is scoped to one ItemDetailFragment. It combines the PageFragment members with the item
   * detail members.
   */
  private static final class ItemDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ItemDetailFragmentSubcomponentImpl itemDetailFragmentSubcomponentImpl = this;

    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private ItemDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ItemDetailFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final ItemDetailFragment seedInstanceParam) {
      // This is built once per subcomponent and handed to the fragment as a Provider. It matches
      // the pattern used for the following list and the player fragment.
      this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(ItemDetailFragment fragment) {
      injectItemDetailFragment(fragment);
    }

    private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
      // The PageFragment members come first and the ItemDetailFragment members after them. Every
      // field is assigned before inject returns, so the fragment can read any of them once
      // injection is done.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The fragment receives the Provider, not a view model, so creating ItemDetailPageVm is
      // deferred to the fragment.
      ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, itemDetailPageVmProvider);
      ItemDetailFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      ItemDetailFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      ItemDetailFragment_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      return instance;
    }
  }

  private static final class ItemDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ItemDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(ItemDetailFragment fragment) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ItemDetailFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  private static final class ForgotPasswordFragmentSubcomponentImpl implements FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl = this;

    private ForgotPasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ForgotPasswordFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    private ForgotPasswordViewModel forgotPasswordViewModel() {
      // This constructs a fresh view model for each inject call, so re-injecting the same fragment
      // replaces its view model instead of reusing it.
      return new ForgotPasswordViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectForgotPasswordViewModel(instance, forgotPasswordViewModel());
      return instance;
    }
  }

  private static final class ForgotPasswordFragmentSubcomponentFactory implements FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ForgotPasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ForgotPasswordFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * This is scoped to one FollowingListFragment. It sets the PageFragment members plus its own
   * view model factory.
   */
  private static final class FollowingListFragmentSubcomponentImpl implements FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FollowingListFragmentSubcomponentImpl followingListFragmentSubcomponentImpl = this;

    private Provider<FollowingListViewModel> followingListViewModelProvider;

    private FollowingListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FollowingListFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final FollowingListFragment seedInstanceParam) {
      // This is built once per subcomponent, and the fragment gets it as a Provider at
      // injectFollowingListFragment.
      this.followingListViewModelProvider = FollowingListViewModel_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(FollowingListFragment fragment) {
      injectFollowingListFragment(fragment);
    }

    private FollowingListFragment injectFollowingListFragment(FollowingListFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      FollowingListFragment_MembersInjector.injectViewModelFactory(instance, followingListViewModelProvider);
      return instance;
    }
  }

  private static final class FollowingListFragmentSubcomponentFactory implements FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FollowingListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent create(FollowingListFragment fragment) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new FollowingListFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  private static final class FallbackFragmentSubcomponentImpl implements FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FallbackFragmentSubcomponentImpl fallbackFragmentSubcomponentImpl = this;

    private FallbackFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FallbackFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(FallbackFragment fragment) {
      injectFallbackFragment(fragment);
    }

    private FallbackFragment injectFallbackFragment(FallbackFragment instance) {
      // The view model comes from mainComponentImpl rather than from this subcomponent. Whether it
      // is shared between fragments depends on fallbackViewModel there.
      FallbackFragment_MembersInjector.injectFallbackViewModel(instance, mainComponentImpl.fallbackViewModel());
      return instance;
    }
  }

  private static final class FallbackFragmentSubcomponentFactory implements FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FallbackFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent create(FallbackFragment fragment) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new FallbackFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * This is scoped to one ExpandedControllerActivity. Its view model provider is built in
   * initialize, and the Chromecast members come from mainComponentImpl.
   */
  private static final class ExpandedControllerActivitySubcomponentImpl implements ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ExpandedControllerActivitySubcomponentImpl expandedControllerActivitySubcomponentImpl = this;

    private Provider<ExpandedControllerViewModel> expandedControllerViewModelProvider;

    private ExpandedControllerActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        ExpandedControllerActivity seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final ExpandedControllerActivity seedInstanceParam) {
      // The view model and the activity field at injectExpandedControllerActivity both take
      // provideChromecastMediaContextProvider. Keep the two in step if the binding changes, so
      // both see the same media context source.
      this.expandedControllerViewModelProvider = ExpandedControllerViewModel_Factory.create(mainComponentImpl.vodSubtitlesHelperProvider, mainComponentImpl.provideChromecastMediaContextProvider, mainComponentImpl.chromecastHelperProvider, mainComponentImpl.provideSubtitlesCheckerProvider);
    }

    @Override
    public void inject(ExpandedControllerActivity activity) {
      injectExpandedControllerActivity(activity);
    }

    private ExpandedControllerActivity injectExpandedControllerActivity(
        ExpandedControllerActivity instance) {
      // The activity receives the Provider, so it creates the view model itself. The other two
      // members are resolved now through get.
      ExpandedControllerActivity_MembersInjector.injectViewModelFactory(instance, expandedControllerViewModelProvider);
      ExpandedControllerActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      ExpandedControllerActivity_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.provideChromecastMediaContextProvider.get());
      return instance;
    }
  }

}
