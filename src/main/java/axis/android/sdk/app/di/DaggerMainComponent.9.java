package axis.android.sdk.app.di;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.editorial.EditorialFragment;
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment;
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment_MembersInjector;
import axis.android.sdk.app.templates.page.epg.EpgFragment;
import axis.android.sdk.app.templates.page.epg.EpgFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment;
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment_MembersInjector;
import axis.android.sdk.chromecast.ExpandedControllerActivity;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService_MembersInjector;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one subcomponent and one factory per injected Android class. Every subcomponent keeps only
 * a reference to the shared MainComponentImpl and reads all of its dependencies from it.
 */
public final class DaggerMainComponent {
  /**
   * Fills an ExoPlayerDownloadService from the parent component. Only the parent reference is
   * kept, and the service's fields are set when inject is called.
   */
  private static final class ExoPlayerDownloadServiceSubcomponentImpl
      implements ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ExoPlayerDownloadServiceSubcomponentImpl
        exoPlayerDownloadServiceSubcomponentImpl = this;

    private ExoPlayerDownloadServiceSubcomponentImpl(
        MainComponentImpl mainComponentImpl, ExoPlayerDownloadService exoPlayerDownloadService) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ExoPlayerDownloadService service) {
      injectExoPlayerDownloadService(service);
    }

    /**
     * The download manager is set before the download context. Both come from parent providers, so
     * whether a service shares these objects with others depends on how those providers are
     * scoped.
     */
    private ExoPlayerDownloadService injectExoPlayerDownloadService(
        ExoPlayerDownloadService instance) {
      ExoPlayerDownloadService_MembersInjector.injectExoDownloadManager(
          instance, mainComponentImpl.providesDownloadManagerProvider.get());
      ExoPlayerDownloadService_MembersInjector.injectExoPlayerDownloadContext(
          instance, mainComponentImpl.providesExoPlayerDownloadContextProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one parent. Each create call returns a new subcomponent, and every subcomponent it
   * returns reads from that same parent.
   */
  private static final class ExoPlayerDownloadServiceSubcomponentFactory
      implements ServiceBindingsModule_ExoPlayerDownloadService
                 .ExoPlayerDownloadServiceSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private ExoPlayerDownloadServiceSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent
        create(ExoPlayerDownloadService exoPlayerDownloadService) {
      // A null service fails here with NullPointerException before any subcomponent exists, rather
      // than later inside inject. The other factories follow the same rule.
      Preconditions.checkNotNull(exoPlayerDownloadService);
      return new ExoPlayerDownloadServiceSubcomponentImpl(
          mainComponentImpl, exoPlayerDownloadService);
    }
  }

  private static final class EpgFragmentSubcomponentImpl
      implements FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EpgFragmentSubcomponentImpl epgFragmentSubcomponentImpl = this;

    private EpgFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, EpgFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpgFragment fragment) {
      injectEpgFragment(fragment);
    }

    /**
     * The inherited PageFragment fields are set first and the EpgFragment field last. Each
     * injection makes a new call to namedViewModelProviderFactory2 for the page view-model
     * factory.
     */
    private EpgFragment injectEpgFragment(EpgFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The provider itself is passed, not its value, so the fragment decides when the EPG view
      // model is built and how often.
      EpgFragment_MembersInjector.injectEpgViewModelFactory(
          instance, mainComponentImpl.provideEpgFragmentViewModelProvider);
      return instance;
    }
  }

  private static final class EpgFragmentSubcomponentFactory
      implements FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpgFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent create(
        EpgFragment epgFragment) {
      Preconditions.checkNotNull(epgFragment);
      return new EpgFragmentSubcomponentImpl(mainComponentImpl, epgFragment);
    }
  }

  private static final class EpgDialogFragmentSubcomponentImpl
      implements FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EpgDialogFragmentSubcomponentImpl epgDialogFragmentSubcomponentImpl = this;

    private EpgDialogFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EpgDialogFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpgDialogFragment fragment) {
      injectEpgDialogFragment(fragment);
    }

    /**
     * This dialog receives only content actions and no PageFragment fields.
     */
    private EpgDialogFragment injectEpgDialogFragment(EpgDialogFragment instance) {
      EpgDialogFragment_MembersInjector.injectContentActions(
          instance, mainComponentImpl.contentActionsProvider.get());
      return instance;
    }
  }

  private static final class EpgDialogFragmentSubcomponentFactory
      implements FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpgDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent create(
        EpgDialogFragment epgDialogFragment) {
      Preconditions.checkNotNull(epgDialogFragment);
      return new EpgDialogFragmentSubcomponentImpl(mainComponentImpl, epgDialogFragment);
    }
  }

  private static final class EpisodeInfoDialogFragmentSubcomponentImpl
      implements FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EpisodeInfoDialogFragmentSubcomponentImpl
        episodeInfoDialogFragmentSubcomponentImpl = this;

    private EpisodeInfoDialogFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EpisodeInfoDialogFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpisodeInfoDialogFragment fragment) {
      injectEpisodeInfoDialogFragment(fragment);
    }

    /**
     * This dialog receives only item actions, read from the parent at injection time.
     */
    private EpisodeInfoDialogFragment injectEpisodeInfoDialogFragment(
        EpisodeInfoDialogFragment instance) {
      EpisodeInfoDialogFragment_MembersInjector.injectItemActions(
          instance, mainComponentImpl.itemActionsProvider.get());
      return instance;
    }
  }

  private static final class EpisodeInfoDialogFragmentSubcomponentFactory
      implements FragmentBindingsModule_EpisodeInfoDialogFragment
                 .EpisodeInfoDialogFragmentSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpisodeInfoDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent
        create(EpisodeInfoDialogFragment episodeInfoDialogFragment) {
      Preconditions.checkNotNull(episodeInfoDialogFragment);
      return new EpisodeInfoDialogFragmentSubcomponentImpl(
          mainComponentImpl, episodeInfoDialogFragment);
    }
  }

  /**
   * The null check runs before ExpandedControllerActivitySubcomponentImpl is built, so a null
   * activity never reaches it.
   */
  private static final class ExpandedControllerActivitySubcomponentFactory
      implements ActivityBindingsModule_ExpandedControllerActivity
                 .ExpandedControllerActivitySubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private ExpandedControllerActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_ExpandedControllerActivity
            .ExpandedControllerActivitySubcomponent
        create(ExpandedControllerActivity expandedControllerActivity) {
      Preconditions.checkNotNull(expandedControllerActivity);
      return new ExpandedControllerActivitySubcomponentImpl(
          mainComponentImpl, expandedControllerActivity);
    }
  }

  /**
   * Holds two view-model providers. They are created once in initialize and reused by every inject
   * call on this subcomponent.
   */
  private static final class EmbeddedPlaybackFragmentSubcomponentImpl
      implements FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EmbeddedPlaybackFragmentSubcomponentImpl
        embeddedPlaybackFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private EmbeddedPlaybackFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EmbeddedPlaybackFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);
    }

    /**
     * Builds a new view model on each call, reading every dependency from the parent at that
     * moment. The context comes straight from the application module method, while the factory
     * built in initialize reads it through providesContextProvider. A change to either context
     * source must be made in both places.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(
          ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule),
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.provideAccountModelProvider.get(),
          mainComponentImpl.providesSessionManagerProvider.get(),
          mainComponentImpl.providePageModelProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.analyticsActionsProvider.get(),
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * Builds a new PlayerViewModel on each call. It is never cached, so two injections get two
     * instances.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Runs once from the constructor, so both providers exist before inject can hand them to the
     * fragment. The parent providers are passed in without being evaluated, so nothing is built
     * here. Their values are read only when the factories are asked for a view model.
     */
    private void initialize(EmbeddedPlaybackFragment fragment) {
      this.playerViewModelProvider =
          PlayerViewModel_Factory.create(
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider =
          AppLinearPlayerViewModel_Factory.create(
              mainComponentImpl.providesContextProvider,
              mainComponentImpl.provideEntitlementServiceProvider,
              mainComponentImpl.provideAccountModelProvider,
              mainComponentImpl.providesSessionManagerProvider,
              mainComponentImpl.providePageModelProvider,
              mainComponentImpl.contentActionsProvider,
              mainComponentImpl.analyticsActionsProvider,
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(EmbeddedPlaybackFragment fragment) {
      injectEmbeddedPlaybackFragment(fragment);
    }

    /**
     * The fragment gets a ready view model and also a factory for the same type, for both the
     * linear and the plain player models. The ready ones are built with new during this call, so
     * each is a separate object from anything the factories return later.
     */
    private EmbeddedPlaybackFragment injectEmbeddedPlaybackFragment(
        EmbeddedPlaybackFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The playback fields follow the four inherited page fields. Keep this order in step with
      // the copy in injectEuPortabilityEditorialFragment.
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(
          instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(
          instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(
          instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(
          instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
          instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(
          instance, playerViewModel());
      // The sound state store is read from the parent last, after both view models have been
      // built.
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(
          instance, mainComponentImpl.soundStateStoreProvider.get());
      return instance;
    }
  }

  private static final class EmbeddedPlaybackFragmentSubcomponentFactory
      implements FragmentBindingsModule_PlaybackEnabledFragment
                 .EmbeddedPlaybackFragmentSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private EmbeddedPlaybackFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent
        create(EmbeddedPlaybackFragment embeddedPlaybackFragment) {
      Preconditions.checkNotNull(embeddedPlaybackFragment);
      return new EmbeddedPlaybackFragmentSubcomponentImpl(
          mainComponentImpl, embeddedPlaybackFragment);
    }
  }

  /**
   * Sets EmbeddedPlaybackFragment fields, CategoryFragment fields and its own fields on one
   * instance. Each static injector accepts this instance, so the fragment must be assignable to
   * every one of those types.
   */
  private static final class EuPortabilityEditorialFragmentSubcomponentImpl
      implements FragmentBindingsModule_EuPortabilityEditorialFragment.EuPortabilityEditorialFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EuPortabilityEditorialFragmentSubcomponentImpl
        euPortabilityEditorialFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private EuPortabilityEditorialFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EuPortabilityEditorialFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);
    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(
          ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule),
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.provideAccountModelProvider.get(),
          mainComponentImpl.providesSessionManagerProvider.get(),
          mainComponentImpl.providePageModelProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.analyticsActionsProvider.get(),
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Same as the embedded-playback setup: it runs once per subcomponent, and the parent providers
     * stay unevaluated until a view model is requested.
     */
    private void initialize(EuPortabilityEditorialFragment fragment) {
      this.playerViewModelProvider =
          PlayerViewModel_Factory.create(
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider =
          AppLinearPlayerViewModel_Factory.create(
              mainComponentImpl.providesContextProvider,
              mainComponentImpl.provideEntitlementServiceProvider,
              mainComponentImpl.provideAccountModelProvider,
              mainComponentImpl.providesSessionManagerProvider,
              mainComponentImpl.providePageModelProvider,
              mainComponentImpl.contentActionsProvider,
              mainComponentImpl.analyticsActionsProvider,
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(EuPortabilityEditorialFragment fragment) {
      injectEuPortabilityEditorialFragment(fragment);
    }

    /**
     * The first twelve calls match injectEmbeddedPlaybackFragment, including the view models built
     * fresh for each injection. A change to either method must be made in the other as well.
     */
    private EuPortabilityEditorialFragment injectEuPortabilityEditorialFragment(
        EuPortabilityEditorialFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(
          instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(
          instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(
          instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(
          instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
          instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(
          instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(
          instance, mainComponentImpl.soundStateStoreProvider.get());
      // The category and portability fields are set last. The session manager here comes from a
      // separate get() on the same provider that fed the linear view model above. Whether it is
      // the same object depends on how that provider is scoped.
      CategoryFragment_MembersInjector.injectItemDataHelper(
          instance, mainComponentImpl.provideItemDataProvider.get());
      EuPortabilityEditorialFragment_MembersInjector.injectSessionManager(
          instance, mainComponentImpl.providesSessionManagerProvider.get());
      EuPortabilityEditorialFragment_MembersInjector.injectPageNavigator(
          instance, mainComponentImpl.providePageNavigatorProvider.get());
      EuPortabilityEditorialFragment_MembersInjector.injectProfileModel(
          instance, mainComponentImpl.provideProfileModelProvider.get());
      return instance;
    }
  }

  private static final class EuPortabilityEditorialFragmentSubcomponentFactory
      implements FragmentBindingsModule_EuPortabilityEditorialFragment
                 .EuPortabilityEditorialFragmentSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private EuPortabilityEditorialFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EuPortabilityEditorialFragment
            .EuPortabilityEditorialFragmentSubcomponent
        create(EuPortabilityEditorialFragment euPortabilityEditorialFragment) {
      Preconditions.checkNotNull(euPortabilityEditorialFragment);
      return new EuPortabilityEditorialFragmentSubcomponentImpl(
          mainComponentImpl, euPortabilityEditorialFragment);
    }
  }

  /**
   * Keeps the parent and the two player view-model provider fields. The constructor calls
   * initialize, so the setup is done before the subcomponent is returned.
   */
  private static final class EditorialFragmentSubcomponentImpl
      implements FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EditorialFragmentSubcomponentImpl editorialFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private EditorialFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EditorialFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);
    }
  }
}
