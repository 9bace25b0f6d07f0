/*
 * Dagger members injector that sets PageFragment's chromecastHelper field from a provider.
 */
package axis.android.sdk.app.templates.page;

import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
    private final Provider<ChromecastHelper> chromecastHelperProvider;

    public PageFragment_MembersInjector(Provider<ChromecastHelper> chromecastHelperProvider) {
        this.chromecastHelperProvider = chromecastHelperProvider;
    }

    /**
     * Static factory equal to the constructor; it keeps the provider, which is queried again on
     * each injection.
     */
    public static MembersInjector<PageFragment> create(Provider<ChromecastHelper> chromecastHelperProvider) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.PageFragment_MembersInjector", "create", new Object[]{chromecastHelperProvider});
                return new PageFragment_MembersInjector(chromecastHelperProvider);
    }

    public void injectMembers(PageFragment instance) {
        Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
        // Each call takes a helper from the provider, so whether instances are shared depends on
        // that provider's scope.
        injectChromecastHelper(instance, this.chromecastHelperProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to share PageFragment's
     * package.
     */
    public static void injectChromecastHelper(PageFragment instance, ChromecastHelper chromecastHelper) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.PageFragment_MembersInjector", "injectChromecastHelper", new Object[]{instance, chromecastHelper});
                instance.chromecastHelper = chromecastHelper;
    }
}
