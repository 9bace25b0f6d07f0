/*
 * Dagger factory for PinHelper, whose only dependency is AccountActions. get() resolves that
 * provider and builds through AccountModule.providePinHelper, with no instance kept here.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.PinHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePinHelperFactory implements Factory<PinHelper> {
  private final AccountModule module;

  private final Provider<AccountActions> accountActionsProvider;

  public AccountModule_ProvidePinHelperFactory(AccountModule module, Provider<AccountActions> accountActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
  }

  @Override
  public PinHelper get() {
    // AccountActions is resolved on each call, not at construction.
    return providePinHelper(module, accountActionsProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static AccountModule_ProvidePinHelperFactory create(AccountModule module, Provider<AccountActions> accountActionsProvider) {
    return new AccountModule_ProvidePinHelperFactory(module, accountActionsProvider);
  }

  public static PinHelper providePinHelper(AccountModule instance, AccountActions accountActions) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePinHelper(accountActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
