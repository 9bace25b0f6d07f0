package axis.android.sdk.app.di;
import axis.android.sdk.app.downloads.MyDownloadsFragment;
import axis.android.sdk.app.downloads.MyDownloadsFragment_MembersInjector;
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel;
import axis.android.sdk.app.home.ui.SettingsFragment;
import axis.android.sdk.app.home.ui.SettingsFragment_MembersInjector;
import axis.android.sdk.app.player.PlayerActivity;
import axis.android.sdk.app.player.PlayerActivity_MembersInjector;
import axis.android.sdk.app.player.PlayerFragment;
import axis.android.sdk.app.profile.viewmodel.ModifyProfileViewModel;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.app.templates.page.PlaceHolderPageFragment;
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment;
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment;
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel;
import axis.android.sdk.app.templates.page.search.SearchFragment;
import axis.android.sdk.app.templates.page.search.SearchFragment_MembersInjector;
import axis.android.sdk.app.templates.page.search.SearchViewModel;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.dr.player.fragment.BasePlayerFragment_MembersInjector;
import axis.android.sdk.oidc.authentication.OIDCActivity;
import axis.android.sdk.oidc.authentication.OIDCActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Wires the app's activities and fragments through one subcomponent per screen type. Each
 * subcomponent holds only the main component and resolves every dependency through it, so any
 * object shared by the main component is shared by all screens.
 */
public final class DaggerMainComponent {

    /**
     * The settings screen takes the base page members plus a profile view model.
     */
    private static final class SettingsFragmentSubcomponentImpl implements FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        /**
         * The four PageFragment members come first and the screen's own view model last. This
         * matches the class hierarchy, so base-class fields are already set when subclass fields
         * are assigned.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            PageFragment_MembersInjector.injectPageViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(
                    instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            // The profile view model is built per injection, not shared through the main
            // component.
            SettingsFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
            return instance;
        }
    }

    /**
     * Each factory keeps the main component and creates a new subcomponent on every create call.
     * Subcomponents are never reused between instances.
     */
    private static final class SettingsFragmentSubcomponentFactory implements FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private SettingsFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        /**
         * Called once per screen instance to produce the subcomponent that then performs its
         * injection.
         */
        @Override
        public FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
            // Rejects a null fragment with a NullPointerException before a subcomponent is built.
            // No screen gets past this point without an instance.
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the injector for SearchFragment. The fragment is checked by the factory but not
     * stored; injection works only on the instance later passed to inject.
     */
    private static final class SearchFragmentSubcomponentImpl implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is accepted to match the factory signature and then dropped. Only
         * the main component is kept.
         */
        private SearchFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, SearchFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }


        /**
         * Sets the shared page dependencies first and then the search view model. The return value
         * is ignored by inject and exists only for chaining.
         */
        private SearchFragment injectSearchFragment(SearchFragment instance) {
            PageFragment_MembersInjector.injectPageViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(
                    instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            // The search view model is built fresh for this injection, not drawn from a provider.
            SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
            return instance;
        }

        /**
         * Builds a new SearchViewModel on every call, so each injected fragment gets its own
         * instance rather than one shared across fragments.
         */
        private SearchViewModel searchViewModel() {
            // The Context is fetched straight from the application module on each call instead of
            // through a cached provider, like the other five arguments.
            return new SearchViewModel(mainComponentImpl.searchActionsProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideProfileActionsProvider.get(), mainComponentImpl.provideAnalyticsServiceProvider.get(), ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule));
        }
    }

    private static final class SearchFragmentSubcomponentFactory implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private SearchFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the injector for PlayerFragment. It receives player members rather than the
     * PageFragment set, so it does not get a page model or a row adapter factory.
     */
    private static final class PlayerFragmentSubcomponentImpl implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl = this;

        private PlayerFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, PlayerFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(PlayerFragment fragment) {
            injectPlayerFragment(fragment);
        }


        /**
         * Each player member is pulled from its main-component provider at injection time.
         * Re-injecting the same fragment fetches from those providers again.
         */
        private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
            // Player screens use namedViewModelProviderFactory(), while page screens use
            // namedViewModelProviderFactory2(). Swapping one for the other changes which view
            // model factory the screen resolves from.
            BasePlayerFragment_MembersInjector.injectViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory());
            BasePlayerFragment_MembersInjector.injectPlayerStatisticsManagerFactory(instance, mainComponentImpl.factoryProvider.get());
            BasePlayerFragment_MembersInjector.injectLiveNielsenTracker(
                    instance, mainComponentImpl.liveNielsenTrackerProvider.get());
            BasePlayerFragment_MembersInjector.injectNielsenUtilManager(
                    instance, mainComponentImpl.nielsenUtilManagerProvider.get());
            BasePlayerFragment_MembersInjector.injectQoePluginManager(instance, mainComponentImpl.qoEPluginManagerProvider.get());
            return instance;
        }
    }

    private static final class PlayerFragmentSubcomponentFactory implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private PlayerFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent create(PlayerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlayerFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the injector for PlayerActivity. It shares the player view model factory with
     * PlayerFragment but adds cast, session, profile and login dependencies.
     */
    private static final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl = this;

        private PlayerActivitySubcomponentImpl(
                MainComponentImpl mainComponentImpl, PlayerActivity activity) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(PlayerActivity activity) {
            injectPlayerActivity(activity);
        }


        /**
         * Dependencies other than AppStateHelper are read from main-component providers in the
         * order the activity declares them. Each injection calls get on every provider again.
         */
        private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            // Uses the same view model factory as PlayerFragment, not the one used by page
            // screens.
            PlayerActivity_MembersInjector.injectViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory());
            PlayerActivity_MembersInjector.injectChromecastHelper(
                    instance, mainComponentImpl.chromecastHelperProvider.get());
            PlayerActivity_MembersInjector.injectAppChromecastMediaContext(
                    instance, mainComponentImpl.appChromecastMediaContextProvider.get());
            PlayerActivity_MembersInjector.injectSessionManager(
                    instance, mainComponentImpl.providesSessionManagerProvider.get());
            PlayerActivity_MembersInjector.injectCastUseCase(
                    instance, mainComponentImpl.castUseCaseProvider.get());
            PlayerActivity_MembersInjector.injectProfileModel(
                    instance, mainComponentImpl.provideProfileModelProvider.get());
            // AppStateHelper has no provider here. A fresh one is built for every activity
            // injected, while its three arguments come from the shared providers.
            PlayerActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
            PlayerActivity_MembersInjector.injectDoLoginUseCase(
                    instance, mainComponentImpl.doLoginUseCaseProvider.get());
            return instance;
        }

        /**
         * Builds a new AppStateHelper on every call, from config actions, the connectivity model
         * and the fragment navigator.
         */
        private AppStateHelper appStateHelper() {
            return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
        }
    }

    private static final class PlayerActivitySubcomponentFactory implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private PlayerActivitySubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(PlayerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PlayerActivitySubcomponentImpl(mainComponentImpl, activity);
        }
    }

    /**
     * Builds the injector for PlaceHolderPageFragment. It gets only the four base PageFragment
     * members and nothing of its own.
     */
    private static final class PlaceHolderPageFragmentSubcomponentImpl implements FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final PlaceHolderPageFragmentSubcomponentImpl placeHolderPageFragmentSubcomponentImpl = this;

        private PlaceHolderPageFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, PlaceHolderPageFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(PlaceHolderPageFragment fragment) {
            injectPlaceHolderPageFragment(fragment);
        }


        /**
         * Identical to the plain PageFragment injection. Any new PageFragment member has to be
         * added here and in every other page-based screen as well.
         */
        private PlaceHolderPageFragment injectPlaceHolderPageFragment(PlaceHolderPageFragment instance) {
            PageFragment_MembersInjector.injectPageViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(
                    instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PlaceHolderPageFragmentSubcomponentFactory implements FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private PlaceHolderPageFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent create(
                PlaceHolderPageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlaceHolderPageFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the injector for the plain PageFragment, whose binding comes from the client fragment
     * module rather than the app fragment module.
     */
    private static final class PageFragmentSubcomponentImpl implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final PageFragmentSubcomponentImpl pageFragmentSubcomponentImpl = this;

        private PageFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, PageFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(PageFragment fragment) {
            injectPageFragment(fragment);
        }


        /**
         * This is the full base set that every page-based screen repeats before adding its own
         * members.
         */
        private PageFragment injectPageFragment(PageFragment instance) {
            PageFragment_MembersInjector.injectPageViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(
                    instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            return instance;
        }
    }

    private static final class PageFragmentSubcomponentFactory implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private PageFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PageFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the injector for OIDCActivity. Its only member is the view model.
     */
    private static final class OIDCActivitySubcomponentImpl implements ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final OIDCActivitySubcomponentImpl oIDCActivitySubcomponentImpl = this;

        private OIDCActivitySubcomponentImpl(
                MainComponentImpl mainComponentImpl, OIDCActivity activity) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(OIDCActivity activity) {
            injectOIDCActivity(activity);
        }


        /**
         * Returns the instance only for chaining. The inject method ignores it.
         */
        private OIDCActivity injectOIDCActivity(OIDCActivity instance) {
            // Asks the main component for the view model on every injection instead of reading a
            // provider field.
            OIDCActivity_MembersInjector.injectViewModel(instance, mainComponentImpl.oIDCViewModel());
            return instance;
        }
    }

    private static final class OIDCActivitySubcomponentFactory implements ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private OIDCActivitySubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent create(OIDCActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OIDCActivitySubcomponentImpl(mainComponentImpl, activity);
        }
    }

    /**
     * Builds the injector for MyDownloadsFragment. On top of the base page members it adds
     * navigation, connectivity, config and a downloads view model.
     */
    private static final class MyDownloadsFragmentSubcomponentImpl implements FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final MyDownloadsFragmentSubcomponentImpl myDownloadsFragmentSubcomponentImpl = this;

        private MyDownloadsFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, MyDownloadsFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(MyDownloadsFragment fragment) {
            injectMyDownloadsFragment(fragment);
        }


        /**
         * Base page members come first, then the four downloads-specific members. The connectivity
         * and config models are the shared instances from the main component.
         */
        private MyDownloadsFragment injectMyDownloadsFragment(MyDownloadsFragment instance) {
            PageFragment_MembersInjector.injectPageViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(
                    instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            // A page navigator is set in addition to the fragment navigator from the base set, so
            // this screen holds both.
            MyDownloadsFragment_MembersInjector.injectPageNavigator(
                    instance, mainComponentImpl.providePageNavigatorProvider.get());
            MyDownloadsFragment_MembersInjector.injectMyDownloadsViewModel(instance, myDownloadsViewModel());
            MyDownloadsFragment_MembersInjector.injectConnectivityModel(
                    instance, mainComponentImpl.provideConnectivityModelProvider.get());
            MyDownloadsFragment_MembersInjector.injectConfigModel(
                    instance, mainComponentImpl.configModelProvider.get());
            return instance;
        }

        /**
         * Builds a new MyDownloadsViewModel on every call from content actions and download
         * actions.
         */
        private MyDownloadsViewModel myDownloadsViewModel() {
            return new MyDownloadsViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get());
        }
    }

    private static final class MyDownloadsFragmentSubcomponentFactory implements FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private MyDownloadsFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent create(MyDownloadsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyDownloadsFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the injector for ModifyProfileFragment. It adds one view model to the base page
     * members.
     */
    private static final class ModifyProfileFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final ModifyProfileFragmentSubcomponentImpl modifyProfileFragmentSubcomponentImpl = this;

        private ModifyProfileFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, ModifyProfileFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(ModifyProfileFragment fragment) {
            injectModifyProfileFragment(fragment);
        }


        /**
         * Base page members are set first, then a newly built profile view model.
         */
        private ModifyProfileFragment injectModifyProfileFragment(ModifyProfileFragment instance) {
            PageFragment_MembersInjector.injectPageViewModelFactory(
                    instance, mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(
                    instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            ModifyProfileFragment_MembersInjector.injectModifyProfileViewModel(instance, modifyProfileViewModel());
            return instance;
        }

        /**
         * Builds a new ModifyProfileViewModel on every call from the account content helper,
         * content actions and the connectivity model.
         */
        private ModifyProfileViewModel modifyProfileViewModel() {
            return new ModifyProfileViewModel(mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
        }
    }

    private static final class ModifyProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private ModifyProfileFragmentSubcomponentFactory(
                MainComponentImpl mainComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent create(
                ModifyProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ModifyProfileFragmentSubcomponentImpl(mainComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for ManageProfileFragment, which is bound through the
     * AddProfileFragment binding module.
     */
    private static final class ManageProfileFragmentSubcomponentImpl implements FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;
        private final ManageProfileFragmentSubcomponentImpl manageProfileFragmentSubcomponentImpl = this;

        private ManageProfileFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, ManageProfileFragment fragment) {

            this.mainComponentImpl = mainComponentImpl;
        }

        /**
         * Builds a new ManageProfileViewModel on every call. It needs six shared dependencies,
         * including the pin helper, download actions and the features checker.
         */
        private ManageProfileViewModel manageProfileViewModel() {
            return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.providePinHelperProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), mainComponentImpl.featuresCheckerProvider.get());
        }
    }

}
