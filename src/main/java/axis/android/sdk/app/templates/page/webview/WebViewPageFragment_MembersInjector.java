/*
 * A Dagger members injector that fills a WebViewPageFragment's dependencies from three providers.
 * The providers are stored by the constructor or by create. Each injectMembers call takes one
 * value from each provider and assigns it. The Chromecast helper and view model factory go through
 * the static helpers of the PageFragment and CategoryFragment injectors, and the custom entry
 * factory through this class's own static helper.
 */
package axis.android.sdk.app.templates.page.webview;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.PageFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewPageFragment_MembersInjector implements MembersInjector
{
    /**
     * Providers are stored rather than values, so get() runs at each injection; whether it returns
     * a new object depends on the provider's binding.
     */
    private final Provider<ChromecastHelper> chromecastHelperProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<CustomEntryVmFactory> customEntryVmFactoryProvider;

    /**
     * Bridge for the raw MembersInjector interface: it casts and delegates to the typed overload,
     * so any other argument type throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance)
    {
        Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
        injectMembers((WebViewPageFragment)instance);
    }

    public WebViewPageFragment_MembersInjector(Provider<ChromecastHelper> chromecastHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<CustomEntryVmFactory> customEntryVmFactoryProvider)
    {
        this.chromecastHelperProvider = chromecastHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.customEntryVmFactoryProvider = customEntryVmFactoryProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the typed interface.
     */
    public static MembersInjector<WebViewPageFragment> create(Provider<ChromecastHelper> chromecastHelperProvider,
                                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomEntryVmFactory> customEntryVmFactoryProvider)
    {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.webview.WebViewPageFragment_MembersInjector", "create", new Object[]{chromecastHelperProvider,viewModelFactoryProvider,customEntryVmFactoryProvider});
        MembersInjector<WebViewPageFragment> result = new WebViewPageFragment_MembersInjector(chromecastHelperProvider, viewModelFactoryProvider, customEntryVmFactoryProvider);
        return result;
    }

    public void injectMembers(WebViewPageFragment instance)
    {
        Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
        // Injection order is Chromecast helper, view model factory, then custom entry factory,
        // with one get() per provider per call.
        PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
        CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCustomEntryVmFactory(instance, customEntryVmFactoryProvider.get());
    }

    /**
     * This writes the field directly, so customEntryVmFactory must not be private to
     * WebViewPageFragment.
     */
    public static void injectCustomEntryVmFactory(WebViewPageFragment instance, CustomEntryVmFactory customEntryVmFactory)
    {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.webview.WebViewPageFragment_MembersInjector", "injectCustomEntryVmFactory", new Object[]{instance,customEntryVmFactory});
        instance.customEntryVmFactory = customEntryVmFactory;
    }
}
