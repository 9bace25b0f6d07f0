/*
 * Injects a DRH6Fragment's dependencies: the item actions and content actions declared in the base
 * carousel fragment, plus the content actions field declared on DRH6Fragment itself. Each value is
 * pulled from its provider when injectMembers runs. The providers' own scoping therefore decides
 * whether the two ContentActions values are the same object.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DRH6Fragment_MembersInjector implements MembersInjector<DRH6Fragment> {
  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * Provider for the contentActions field declared on DRH6Fragment. It is kept apart from
   * contentActionsProvider, which fills the base-class field.
   */
  private final Provider<ContentActions> fragmentContentActionsProvider;

  public DRH6Fragment_MembersInjector(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider, Provider<ContentActions> fragmentContentActionsProvider) {
    this.itemActionsProvider = itemActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.fragmentContentActionsProvider = fragmentContentActionsProvider;
  }

  public static MembersInjector<DRH6Fragment> create(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider, Provider<ContentActions> fragmentContentActionsProvider) {
      Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.DRH6Fragment_MembersInjector", "create", new Object[]{itemActionsProvider, contentActionsProvider, fragmentContentActionsProvider});
      
    return new DRH6Fragment_MembersInjector(itemActionsProvider, contentActionsProvider, fragmentContentActionsProvider);
  }

  public void injectMembers(DRH6Fragment instance) {
      Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
      // The first two calls go through the base-class injector for the inherited fields. The third
      // sets the field declared on DRH6Fragment.
      BaseCarouselItemFragment_MembersInjector.injectItemActions(instance, itemActionsProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    injectContentActions(instance, fragmentContentActionsProvider.get());
  }

  /**
   * Writes the field directly, so DRH6Fragment's contentActions must be visible from this package
   * and cannot be private.
   */
  public static void injectContentActions(DRH6Fragment instance, ContentActions contentActions) {
      Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.DRH6Fragment_MembersInjector", "injectContentActions", new Object[]{instance, contentActions});
      instance.contentActions = contentActions;
  }
}
