/*
 * Injects an H1Fragment's two dependencies, item actions and content actions, both declared in the
 * base carousel fragment. Each is fetched from its provider when injectMembers runs and handed to
 * the base-class injector. H1Fragment has no field of its own to set.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H1Fragment_MembersInjector implements MembersInjector<H1Fragment> {
  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public H1Fragment_MembersInjector(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider) {
    this.itemActionsProvider = itemActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  /**
   * Only wraps the constructor. The providers are stored but not read, so nothing is resolved
   * until injectMembers is called.
   */
  public static MembersInjector<H1Fragment> create(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider) {
      Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.H1Fragment_MembersInjector", "create", new Object[]{itemActionsProvider, contentActionsProvider});
      
    return new H1Fragment_MembersInjector(itemActionsProvider, contentActionsProvider);
  }

  public void injectMembers(H1Fragment instance) {
      Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
      BaseCarouselItemFragment_MembersInjector.injectItemActions(instance, itemActionsProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
  }
}
