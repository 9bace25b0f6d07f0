/*
 * Injects a BaseStaticPageFragment's dependencies from two providers: a ChromecastHelper and a
 * ViewModelProvider.Factory. create only builds the injector. injectMembers pulls one value from
 * each provider per call. The helper goes through PageFragment_MembersInjector, and the factory
 * goes through this class's own static setter.
 */
package axis.android.sdk.app.templates.page.base;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.PageFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStaticPageFragment_MembersInjector implements MembersInjector<BaseStaticPageFragment> {
    private final Provider<ChromecastHelper> chromecastHelperProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseStaticPageFragment_MembersInjector(
            Provider<ChromecastHelper> chromecastHelperProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.chromecastHelperProvider = chromecastHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseStaticPageFragment> create(
            Provider<ChromecastHelper> chromecastHelperProvider,
            Provider<ViewModelProvider.Factory> viewModelFactory) {Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.base.BaseStaticPageFragment_MembersInjector", "create", new Object[] {chromecastHelperProvider, viewModelFactory});
        return new BaseStaticPageFragment_MembersInjector(chromecastHelperProvider, viewModelFactory);
    }

    @Override
    public void injectMembers(BaseStaticPageFragment instance) {Ensighten.evaluateEvent(this, "injectMembers", new Object[] {instance});
        // The helper is assigned before the view model factory. A provider that fails on get()
        // therefore leaves the second field unset.
        PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This assigns the field directly, so viewModelFactory must be visible from this package. A
     * null factory is stored without any check.
     */
    public static void injectViewModelFactory(
            BaseStaticPageFragment instance, ViewModelProvider.Factory viewModelFactory) {Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.base.BaseStaticPageFragment_MembersInjector", "injectViewModelFactory", new Object[] {instance, viewModelFactory});
        instance.viewModelFactory = viewModelFactory;
    }
}
