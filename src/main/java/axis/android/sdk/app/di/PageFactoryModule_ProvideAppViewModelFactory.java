/*
 * Dagger factory that builds an AppViewModel through PageFactoryModule. create stores the module
 * and five providers: ContentActions, DrawerHelper, LanguageHelper, ResumePointService and
 * SessionManager. Each get reads all five providers anew and passes the values in that order to
 * the module's provideAppViewModel, then rejects a null result. Nothing is cached here, so each
 * get can produce a fresh view model.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.drawer.viewmodel.DrawerHelper;
import axis.android.sdk.app.home.viewmodel.AppViewModel;
import axis.android.sdk.app.multilingual.viewmodel.LanguageHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvideAppViewModelFactory implements Factory {

    /**
     * Module instance whose provideAppViewModel does the actual construction.
     */
    private final PageFactoryModule module;

    /**
     * Each of the five providers is queried once per get call; none of their values is kept
     * between calls.
     */
    private final Provider<ContentActions> contentActionsProvider;

    private final Provider<DrawerHelper> drawerHelperProvider;

    private final Provider<LanguageHelper> languageHelperProvider;

    private final Provider<ResumePointService> resumePointServiceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * The constructor argument order matches the order of the arguments passed to
     * provideAppViewModel, so adding a dependency means updating the constructor, create and both
     * provide calls together.
     */
    public PageFactoryModule_ProvideAppViewModelFactory(
            PageFactoryModule module,
            Provider<ContentActions> contentActionsProvider,
            Provider<DrawerHelper> drawerHelperProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<ResumePointService> resumePointServiceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
        this.drawerHelperProvider = drawerHelperProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.resumePointServiceProvider = resumePointServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        Ensighten.evaluateEvent(this, "get", null);

        // get returns Object because the class implements the raw Factory type; getAppViewModel is
        // the typed path.
        return getAppViewModel();
    }

    public AppViewModel getAppViewModel() {
        // Providers are read left to right: contentActions, drawerHelper, languageHelper,
        // resumePointService, sessionManager. For example, two get calls read each provider twice,
        // ten reads in total, and construct two view models.
        return provideAppViewModel(module, contentActionsProvider.get(), drawerHelperProvider.get(), languageHelperProvider.get(), resumePointServiceProvider.get(), sessionManagerProvider.get());
    }

    /**
     * Static entry point that wraps the providers without resolving any of them; resolution waits
     * until get.
     */
    public static PageFactoryModule_ProvideAppViewModelFactory create(
            PageFactoryModule module,
            Provider<ContentActions> contentActionsProvider,
            Provider<DrawerHelper> drawerHelperProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<ResumePointService> resumePointServiceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.PageFactoryModule_ProvideAppViewModelFactory", "create", new Object[]{module,contentActionsProvider,drawerHelperProvider,languageHelperProvider,resumePointServiceProvider,sessionManagerProvider});
        return new PageFactoryModule_ProvideAppViewModelFactory(module, contentActionsProvider, drawerHelperProvider, languageHelperProvider, resumePointServiceProvider, sessionManagerProvider);
    }

    /**
     * Static, so a caller with ready dependencies can build the view model without a factory
     * instance.
     */
    public static AppViewModel provideAppViewModel(PageFactoryModule instance, ContentActions contentActions, DrawerHelper drawerHelper, LanguageHelper languageHelper, ResumePointService rpService, SessionManager sessionManager) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.PageFactoryModule_ProvideAppViewModelFactory", "provideAppViewModel", new Object[]{instance,contentActions,drawerHelper,languageHelper,rpService,sessionManager});
        // provideAppViewModel is not @Nullable, so a null result throws a NullPointerException
        // with this message instead of passing null on to injection sites.
        return Preconditions.checkNotNull(
                instance.provideAppViewModel(contentActions, drawerHelper, languageHelper, rpService, sessionManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
