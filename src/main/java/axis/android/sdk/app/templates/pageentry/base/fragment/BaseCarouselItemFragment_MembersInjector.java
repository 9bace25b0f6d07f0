/*
 * Assigns a carousel item fragment's two injected fields from providers. injectMembers asks each
 * provider for an instance on every call, item actions first and then content actions, and writes
 * them into the protected fields through the static helpers. create only wraps the two providers,
 * and each static inject method can also be called alone to set one field. Injection must finish
 * before the fragment's onCreate, which reads the item actions.
 */
package axis.android.sdk.app.templates.pageentry.base.fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCarouselItemFragment_MembersInjector implements MembersInjector<BaseCarouselItemFragment> {
  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public BaseCarouselItemFragment_MembersInjector(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider) {
    this.itemActionsProvider = itemActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  public static MembersInjector<BaseCarouselItemFragment> create(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector",
        "create", new Object[]{itemActionsProvider, contentActionsProvider});
    return new BaseCarouselItemFragment_MembersInjector(itemActionsProvider, contentActionsProvider);
  }

  @Override
  public void injectMembers(BaseCarouselItemFragment instance) {
    Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
    // get() is called on every injection, so the fragment receives whatever instance the provider
    // yields at that moment.
    injectItemActions(instance, itemActionsProvider.get());
    injectContentActions(instance, contentActionsProvider.get());
  }

  public static void injectItemActions(BaseCarouselItemFragment instance, ItemActions itemActions) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector",
        "injectItemActions", new Object[]{instance, itemActions});
    // Writing the protected field directly works only because this class shares the fragment's
    // package.
    instance.itemActions = itemActions;
  }

  public static void injectContentActions(BaseCarouselItemFragment instance,
      ContentActions contentActions) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector",
        "injectContentActions", new Object[]{instance, contentActions});
    instance.contentActions = contentActions;
  }
}
