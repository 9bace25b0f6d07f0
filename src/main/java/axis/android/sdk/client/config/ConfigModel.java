/*
 * Singleton store for the loaded app config plus two pieces of app-wide state: the current
 * environment and the language-switch flag. Every config getter reads the one stored AppConfig and
 * returns null while none is set, except getLanguages, which returns an empty list. setAppConfig
 * replaces the whole config, and the getters return parts of whatever is stored when they are
 * called. The downloads title is looked up through the page navigator, which is fetched lazily on
 * first use.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.environment.EnvironmentItem;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Language;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app config last loaded (null before the first load) and its parts.
 */
@Singleton
public class ConfigModel {

    private final SessionManager sessionManager;
    // Lazy: the page navigator needs the page model, which needs this config model.
    private final Lazy<PageNavigator> pageNavigator;
    /**
     * Written only by setAppConfig.
     */
    private AppConfig appConfig;
    private boolean languageBeingSwitched;
    private EnvironmentItem currentEnvironment;

    @Inject
    public ConfigModel(SessionManager sessionManager, Lazy<PageNavigator> pageNavigator) {
        this.sessionManager = sessionManager;
        this.pageNavigator = pageNavigator;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AppConfigGeneral getGeneral() {
        return appConfig != null ? appConfig.getGeneral() : null;
    }

    public Navigation getNavigation() {
        return appConfig != null ? appConfig.getNavigation() : null;
    }

    public List<PageSummary> getSitemap() {
        return appConfig != null ? appConfig.getSitemap() : null;
    }

    public List<Language> getLanguages() {
        // A missing config and a config without languages both give the shared immutable empty
        // list, so callers can loop without a null check. Adding to that list throws.
        return appConfig != null && appConfig.getLanguages() != null
                ? appConfig.getLanguages() : Collections.<Language>emptyList();
    }

    public AppConfigPlayback getPlayback() {
        return appConfig != null ? appConfig.getPlayback() : null;
    }

    public Map<String, Classification> getClassificationMap() {
        return appConfig != null ? appConfig.getClassification() : null;
    }

    /**
     * The title of the downloads page in the sitemap.
     */
    public String getMyDownloadsTitle() {
        // The first get() creates the navigator and later calls reuse it. The result is null when
        // the sitemap has no route for the downloads key.
        PageRoute route = pageNavigator.get().lookupPageRouteWithKey(PageKey.ACCOUNT_DOWNLOADS.getStringValue());
        return route != null ? route.getPageSummary().getTitle() : null;
    }

    /**
     * The environment the app was set up with (null until the application sets it).
     */
    public EnvironmentItem getCurrentEnvironment() {
        return currentEnvironment;
    }

    public void setCurrentEnvironment(EnvironmentItem currentEnvironment) {
        this.currentEnvironment = currentEnvironment;
    }

    /**
     * Set while the app restarts to show another language, so start-up keeps the account.
     */
    public boolean isLanguageBeingSwitched() {
        return languageBeingSwitched;
    }

    /**
     * Reads the same flag as isLanguageBeingSwitched.
     */
    public boolean getLanguageBeingSwitched() {
        return languageBeingSwitched;
    }

    /**
     * Because this is a singleton that outlives screens, the flag stays as set until it is set
     * again here.
     */
    public void setLanguageBeingSwitched(boolean languageBeingSwitched) {
        this.languageBeingSwitched = languageBeingSwitched;
    }
}
