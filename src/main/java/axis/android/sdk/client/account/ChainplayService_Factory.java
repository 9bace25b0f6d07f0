/*
 * Builds ChainplayService for Dagger from three Providers. get() calls every provider each time
 * and hands the results to newInstance, which calls the constructor, so get() itself creates a new
 * service on every call and caches nothing. create wraps a set of providers into a factory.
 * newInstance lets code that already holds the three dependencies build the service directly.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainplayService_Factory implements Factory<ChainplayService> {
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  public ChainplayService_Factory(Provider<AccountActions> accountActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ItemActions> itemActionsProvider) {
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  @Override
  public ChainplayService get() {
    // Arguments follow the constructor order: account actions, profile actions, then item actions.
    return newInstance(accountActionsProvider.get(), profileActionsProvider.get(), itemActionsProvider.get());
  }

  public static ChainplayService_Factory create(Provider<AccountActions> accountActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ItemActions> itemActionsProvider) {
    return new ChainplayService_Factory(accountActionsProvider, profileActionsProvider, itemActionsProvider);
  }

  public static ChainplayService newInstance(AccountActions accountActions, ProfileActions profileActions, ItemActions itemActions) {
    return new ChainplayService(accountActions, profileActions, itemActions);
  }
}
