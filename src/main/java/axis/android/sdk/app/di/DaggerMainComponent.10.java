package axis.android.sdk.app.di;

import axis.android.sdk.app.debug.DebugPreferencesActivity;
import axis.android.sdk.app.debug.DebugPreferencesActivity_MembersInjector;
import axis.android.sdk.app.downloads.ui.DownloadPanelFragment;
import axis.android.sdk.app.downloads.ui.DownloadPanelFragment_MembersInjector;
import axis.android.sdk.app.home.ui.EditDeviceFragment;
import axis.android.sdk.app.home.ui.EditDeviceFragment_MembersInjector;
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment;
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment;
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.viewmodels.DownloadSettingsViewModel;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment;
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment_MembersInjector;
import axis.android.sdk.app.templates.page.editorial.EditorialFragment;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the per-screen subcomponent factories and implementations. Each one resolves its
 * dependencies through a single shared MainComponentImpl, so application-wide bindings are read
 * from that instance and are not rebuilt here.
 */
public final class DaggerMainComponent {

  /**
   * Creates the Editorial subcomponent. One subcomponent is created per fragment instance being
   * injected.
   */
  private static final class EditorialFragmentSubcomponentFactory implements FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EditorialFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent create(EditorialFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any wiring happens. No
      // subcomponent is built for null input.
      Preconditions.checkNotNull(fragment);
      return new EditorialFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Wires an EditorialFragment. It receives the page members, the embedded playback members and
   * the item data helper, in that order.
   */
  private static final class EditorialFragmentSubcomponentImpl implements FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    /**
     * The providers are set in initialize before the constructor returns. This means inject never
     * sees them as null.
     */
    private EditorialFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EditorialFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);

    }

    /**
     * The factory calls read the MainComponentImpl provider fields at this moment. Those fields
     * must already be assigned when this subcomponent is constructed, or the factories would
     * capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditorialFragment fragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      // The argument order here must match the AppLinearPlayerViewModel constructor used in
      // appLinearPlayerViewModel(). Both paths then build the view model from the same nine
      // dependencies.
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(EditorialFragment fragment) {
      injectEditorialFragment(fragment);
    }

    /**
     * Members are injected one group at a time: PageFragment fields, then EmbeddedPlaybackFragment
     * fields, then CategoryFragment fields. Every get() call resolves at injection time, not when
     * the subcomponent is created.
     */
    private EditorialFragment injectEditorialFragment(EditorialFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      // The fragment receives the providers themselves, so it can obtain more player view models
      // later. The ready-made instances injected below are built separately by this class's own
      // helper methods.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      // A new AppLinearPlayerViewModel is constructed on every call to this injector. Injecting
      // the same fragment twice replaces it with a second, separate instance.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }

    /**
     * The Context comes from the static ApplicationModule call on applicationModule, not from
     * providesContextProvider. The other eight dependencies are fetched from the shared providers
     * on each call.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * Builds a new PlayerViewModel on every call. It shares only the player context and
     * connectivity model with other instances.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }
  }

  /**
   * Creates the EditDevice subcomponent for one fragment. A null fragment is refused by the check
   * below.
   */
  private static final class EditDeviceFragmentSubcomponentFactory implements FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EditDeviceFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent create(EditDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditDeviceFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Wires an EditDeviceFragment with the common page members plus a rename-device view model. The
   * view model is obtained from MainComponentImpl at injection time.
   */
  private static final class EditDeviceFragmentSubcomponentImpl implements FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent {
    private final EditDeviceFragmentSubcomponentImpl editDeviceFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private EditDeviceFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EditDeviceFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(EditDeviceFragment fragment) {
      injectEditDeviceFragment(fragment);
    }

    /**
     * The four PageFragment members come first, in the same order as the other page-based screens.
     * After them comes the screen-specific field.
     */
    private EditDeviceFragment injectEditDeviceFragment(EditDeviceFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EditDeviceFragment_MembersInjector.injectRenameDeviceViewModel(instance, mainComponentImpl.renameDeviceViewModel());
      return instance;
    }
  }

  /**
   * Creates the DownloadSettings subcomponent for one fragment. A null fragment is refused by the
   * check below.
   */
  private static final class DownloadSettingsFragmentSubcomponentFactory implements FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DownloadSettingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent create(DownloadSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadSettingsFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Wires a DownloadSettingsFragment with the common page members and a settings view model that
   * this class builds itself.
   */
  private static final class DownloadSettingsFragmentSubcomponentImpl implements FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent {
    private final DownloadSettingsFragmentSubcomponentImpl downloadSettingsFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DownloadSettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DownloadSettingsFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DownloadSettingsFragment fragment) {
      injectDownloadSettingsFragment(fragment);
    }

    private DownloadSettingsFragment injectDownloadSettingsFragment(DownloadSettingsFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // A new DownloadSettingsViewModel is built for each injection from the shared content and
      // download actions.
      DownloadSettingsFragment_MembersInjector.injectSettingsViewModel(instance, downloadSettingsViewModel());
      return instance;
    }

    /**
     * The constructor takes two arguments, in this order: content actions first, then download
     * actions.
     */
    private DownloadSettingsViewModel downloadSettingsViewModel() {
      return new DownloadSettingsViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get());
    }
  }

  /**
   * Creates the DownloadPanel subcomponent for one fragment. A null fragment is refused by the
   * check below.
   */
  private static final class DownloadPanelFragmentSubcomponentFactory implements FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DownloadPanelFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent create(DownloadPanelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadPanelFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Wires a DownloadPanelFragment. Unlike the page-based screens, it receives no PageFragment
   * members, only a view model factory.
   */
  private static final class DownloadPanelFragmentSubcomponentImpl implements FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent {
    private final DownloadPanelFragmentSubcomponentImpl downloadPanelFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DownloadPanelFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DownloadPanelFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DownloadPanelFragment fragment) {
      injectDownloadPanelFragment(fragment);
    }

    /**
     * This screen takes its factory from namedViewModelProviderFactory4, while the page screens
     * use namedViewModelProviderFactory2.
     */
    private DownloadPanelFragment injectDownloadPanelFragment(DownloadPanelFragment instance) {
      DownloadPanelFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory4());
      return instance;
    }
  }

  /**
   * Creates the Devices subcomponent for one fragment. A null fragment is refused by the check
   * below.
   */
  private static final class DevicesFragmentSubcomponentFactory implements FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DevicesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent create(DevicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Wires a DevicesFragment with the common page members, a devices view model and a view model
   * factory.
   */
  private static final class DevicesFragmentSubcomponentImpl implements FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent {
    private final DevicesFragmentSubcomponentImpl devicesFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DevicesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DevicesFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DevicesFragment fragment) {
      injectDevicesFragment(fragment);
    }

    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      DevicesFragment_MembersInjector.injectDevicesViewModel(instance, mainComponentImpl.devicesViewModel());
      // namedViewModelProviderFactory2 is called a second time here for a separate field. Whether
      // both fields share one object depends on what MainComponentImpl returns.
      DevicesFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * Creates the DeregisterDeviceDialog subcomponent for one fragment. A null fragment is refused
   * by the check below.
   */
  private static final class DeregisterDeviceDialogFragmentSubcomponentFactory implements FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DeregisterDeviceDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent create(DeregisterDeviceDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeregisterDeviceDialogFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Wires a DeregisterDeviceDialogFragment. It receives no page members, only the profile model.
   */
  private static final class DeregisterDeviceDialogFragmentSubcomponentImpl implements FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent {
    private final DeregisterDeviceDialogFragmentSubcomponentImpl deregisterDeviceDialogFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DeregisterDeviceDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DeregisterDeviceDialogFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DeregisterDeviceDialogFragment fragment) {
      injectDeregisterDeviceDialogFragment(fragment);
    }

    private DeregisterDeviceDialogFragment injectDeregisterDeviceDialogFragment(
        DeregisterDeviceDialogFragment instance) {
      DeregisterDeviceDialogFragment_MembersInjector.injectProfileModel(instance, mainComponentImpl.provideProfileModelProvider.get());
      return instance;
    }
  }

  /**
   * Creates the DebugPreferences subcomponent for one activity. A null activity is refused by the
   * check below.
   */
  private static final class DebugPreferencesActivitySubcomponentFactory implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent create(DebugPreferencesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugPreferencesActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * Wires a DebugPreferencesActivity with a MainActivityViewModel and the Chromecast helper.
   */
  private static final class DebugPreferencesActivitySubcomponentImpl implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent {
    private final DebugPreferencesActivitySubcomponentImpl debugPreferencesActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        DebugPreferencesActivity activity) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DebugPreferencesActivity activity) {
      injectDebugPreferencesActivity(activity);
    }

    /**
     * Builds a new LanguageHelper from config actions and the session manager on each call. It is
     * used only while constructing the activity view model.
     */
    private LanguageHelper languageHelper() {
      return new LanguageHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.providesSessionManagerProvider.get());
    }

    /**
     * Builds a new HandleAfterLoginUseCase on each call. It combines the feature flag repository
     * with the helper returned by auth0Helper().
     */
    private HandleAfterLoginUseCase handleAfterLoginUseCase() {
      return new HandleAfterLoginUseCase(mainComponentImpl.featureFlagRepositoryProvider.get(), mainComponentImpl.auth0Helper());
    }

    /**
     * Sixteen positional arguments must stay in the MainActivityViewModel constructor's order.
     * Several share similar types, so a swap might still compile. The LanguageHelper and
     * HandleAfterLoginUseCase passed in are new for every call.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.drawerHelper(), mainComponentImpl.provideResumePointServiceProvider.get(), mainComponentImpl.healthCheckRepositoryProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), languageHelper(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.doLoginUseCaseProvider.get(), mainComponentImpl.openRegisterPageUseCaseProvider.get(), mainComponentImpl.doSignOutUseCaseProvider.get(), mainComponentImpl.openLoginPageWithRedirectToAccountUseCaseProvider.get(), mainComponentImpl.openStartUpActivityUseCaseProvider.get(), mainComponentImpl.openSignInActivityUseCaseProvider.get(), handleAfterLoginUseCase(), mainComponentImpl.oIDCRepositoryProvider.get(), mainComponentImpl.providesDataStoreManagerProvider.get());
    }

    private DebugPreferencesActivity injectDebugPreferencesActivity(
        DebugPreferencesActivity instance) {
      // The activity view model is injected before the Chromecast helper. Each injection gets a
      // new MainActivityViewModel rather than a shared one.
      DebugPreferencesActivity_MembersInjector.injectActivityViewModel(instance, mainActivityViewModel());
      DebugPreferencesActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      return instance;
    }
  }

  /**
   * Wires a ChannelDetailFragment. It keeps provider fields for the linear player, item detail and
   * player view models. The helper methods below also build new player view models directly.
   */
  private static final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private final ChannelDetailFragmentSubcomponentImpl channelDetailFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private ChannelDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ChannelDetailFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);

    }

    /**
     * Same construction as the Editorial subcomponent: the Context comes from applicationModule
     * directly, and the remaining eight dependencies are fetched from the shared providers on each
     * call.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * Builds a new PlayerViewModel from the shared player context and connectivity model on each
     * call.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }
  }
}
