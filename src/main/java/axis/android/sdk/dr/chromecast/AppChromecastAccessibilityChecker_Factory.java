/*
 * Supplies AppChromecastAccessibilityChecker instances to Dagger from an ItemActions and an
 * AccountActions. get resolves both providers on each call and passes them to newInstance, which
 * invokes the constructor; create is the static way to build the factory.
 */
package axis.android.sdk.dr.chromecast;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppChromecastAccessibilityChecker_Factory implements Factory<AppChromecastAccessibilityChecker> {
  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  public AppChromecastAccessibilityChecker_Factory(
      Provider<ItemActions> itemActionsProvider,
      Provider<AccountActions> accountActionsProvider) {
    this.itemActionsProvider = itemActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
  }

  /**
   * Resolves item actions before account actions, matching the constructor's parameter order, and
   * returns a new checker each time.
   */
  @Override
  public AppChromecastAccessibilityChecker get() {
    return newInstance(itemActionsProvider.get(), accountActionsProvider.get());
  }

  public static AppChromecastAccessibilityChecker_Factory create(
      Provider<ItemActions> itemActionsProvider, Provider<AccountActions> accountActionsProvider) {
    return new AppChromecastAccessibilityChecker_Factory(itemActionsProvider, accountActionsProvider);
  }

  public static AppChromecastAccessibilityChecker newInstance(ItemActions itemActions,
      AccountActions accountActions) {
    return new AppChromecastAccessibilityChecker(itemActions, accountActions);
  }
}
