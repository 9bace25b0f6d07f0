/*
 * Dagger factory that obtains a PageFactory from PageFactoryModule. It has no dependencies: create
 * stores only the module. Each get calls the module's provideFragmentFactory and rejects a null
 * result, with no caching in this class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.PageFactory;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFactoryModule_ProvideFragmentFactoryFactory implements Factory {

    private final PageFactoryModule module;

    public PageFactoryModule_ProvideFragmentFactoryFactory(PageFactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Ensighten.evaluateEvent(this, "get", null);

        // get returns Object because of the raw Factory type; getPageFactory is the typed route.
        return getPageFactory();
    }

    public PageFactory getPageFactory() {
        // The module is called again on every request, so whether the PageFactory is shared
        // depends on provideFragmentFactory.
        return provideFragmentFactory(module);
    }

    public static PageFactoryModule_ProvideFragmentFactoryFactory create(PageFactoryModule module) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.PageFactoryModule_ProvideFragmentFactoryFactory", "create", new Object[]{module});
        return new PageFactoryModule_ProvideFragmentFactoryFactory(module);
    }

    /**
     * Static, so a caller that already holds the module can skip the factory instance.
     */
    public static PageFactory provideFragmentFactory(PageFactoryModule instance) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.PageFactoryModule_ProvideFragmentFactoryFactory", "provideFragmentFactory", new Object[]{instance});
        // A null from the module becomes a NullPointerException with this message, because the
        // method is not @Nullable.
        return Preconditions.checkNotNull(
                instance.provideFragmentFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
