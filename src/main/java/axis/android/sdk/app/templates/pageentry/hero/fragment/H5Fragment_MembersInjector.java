/*
 * Fills the injected fields of an H5Fragment. create builds an injector from two providers, and
 * injectMembers asks each provider for a value and passes it to the base carousel item fragment's
 * static injectors, item actions first and content actions second. The providers are kept for the
 * injector's whole lifetime, and every inject call asks them again. Whether a fragment gets a
 * shared or a fresh instance therefore depends on the provider.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Fragment_MembersInjector implements MembersInjector {
    private final Provider<ItemActions> itemActionsProvider;
    private final Provider<ContentActions> contentActionsProvider;

    /**
     * This untyped entry point casts to H5Fragment, so any other object throws ClassCastException.
     * Both overloads report an event, so a call through this path reports twice.
     */
    @Override
    public void injectMembers(Object instance) {
        Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
        injectMembers((H5Fragment) instance);
    }

    public H5Fragment_MembersInjector(Provider<ItemActions> itemActionsProvider,
                                      Provider<ContentActions> contentActionsProvider) {
        this.itemActionsProvider = itemActionsProvider;
        this.contentActionsProvider = contentActionsProvider;
    }

    public static MembersInjector<H5Fragment> create(Provider<ItemActions> itemActionsProvider,
                                                     Provider<ContentActions> contentActionsProvider) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.H5Fragment_MembersInjector", "create", new Object[]{itemActionsProvider, contentActionsProvider});
        return new H5Fragment_MembersInjector(itemActionsProvider, contentActionsProvider);
    }

    public void injectMembers(H5Fragment instance) {
        Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
        BaseCarouselItemFragment_MembersInjector.injectItemActions(instance, itemActionsProvider.get());
        BaseCarouselItemFragment_MembersInjector
                .injectContentActions(instance, contentActionsProvider.get());

    }
}
