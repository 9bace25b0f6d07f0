/*
 * Dagger factory for AccountContentHelper. get() pulls AccountActions and ProfileActions from
 * their providers and passes them to AccountModule.provideAccountContentHelper. It caches nothing,
 * so each get() builds through the module again.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountContentHelperFactory implements Factory<AccountContentHelper> {
  private final AccountModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  public AccountModule_ProvideAccountContentHelperFactory(AccountModule module, Provider<AccountActions> accountActionsProvider, Provider<ProfileActions> profileActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
  }

  @Override
  public AccountContentHelper get() {
    // AccountActions is fetched before ProfileActions, matching the module method's parameter
    // order.
    return provideAccountContentHelper(module, accountActionsProvider.get(), profileActionsProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static AccountModule_ProvideAccountContentHelperFactory create(AccountModule module, Provider<AccountActions> accountActionsProvider, Provider<ProfileActions> profileActionsProvider) {
    return new AccountModule_ProvideAccountContentHelperFactory(module, accountActionsProvider, profileActionsProvider);
  }

  public static AccountContentHelper provideAccountContentHelper(AccountModule instance, AccountActions accountActions, ProfileActions profileActions) {
    // A null from the module method becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideAccountContentHelper(accountActions, profileActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
