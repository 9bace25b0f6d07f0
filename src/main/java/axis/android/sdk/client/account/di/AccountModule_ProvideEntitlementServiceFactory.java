/*
 * Dagger factory that builds EntitlementsService from AccountModel and ConfigModel through
 * AccountModule.provideEntitlementService. Both providers are resolved afresh on each get(), and
 * nothing is cached here.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideEntitlementServiceFactory implements Factory<EntitlementsService> {
  private final AccountModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  public AccountModule_ProvideEntitlementServiceFactory(AccountModule module, Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public EntitlementsService get() {
    // The providers are asked only now, so AccountModel and ConfigModel need not exist when the
    // factory is created.
    return provideEntitlementService(module, accountModelProvider.get(), configModelProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static AccountModule_ProvideEntitlementServiceFactory create(AccountModule module, Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider) {
    return new AccountModule_ProvideEntitlementServiceFactory(module, accountModelProvider, configModelProvider);
  }

  public static EntitlementsService provideEntitlementService(AccountModule instance, AccountModel accountModel, ConfigModel configModel) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEntitlementService(accountModel, configModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
