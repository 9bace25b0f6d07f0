/*
 * A Dagger factory for the account content view model. get() resolves ContentActions and then
 * AccountContentHelper from their providers and hands both to the module's provide method. Nothing
 * is cached here, so every get() calls the module again.
 */
package axis.android.sdk.app.drawer.di;

import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountContentModule_ProvideAccountContentModelFactory implements Factory<AccountContentViewModel> {
  private final AccountContentModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  public AccountContentModule_ProvideAccountContentModelFactory(AccountContentModule module, Provider<ContentActions> contentActionsProvider, Provider<AccountContentHelper> accountContentHelperProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  @Override
  public AccountContentViewModel get() {
    // The module instance is fixed at construction; only the two providers are asked for new
    // values on each call.
    return provideAccountContentModel(module, contentActionsProvider.get(), accountContentHelperProvider.get());
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get() runs.
   */
  public static AccountContentModule_ProvideAccountContentModelFactory create(AccountContentModule module, Provider<ContentActions> contentActionsProvider, Provider<AccountContentHelper> accountContentHelperProvider) {
    return new AccountContentModule_ProvideAccountContentModelFactory(module, contentActionsProvider, accountContentHelperProvider);
  }

  public static AccountContentViewModel provideAccountContentModel(AccountContentModule instance, ContentActions contentActions, AccountContentHelper accountContentHelper) {
    // checkNotNullFromProvides throws if the module returns null, so a caller of get() never
    // receives a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountContentModel(contentActions, accountContentHelper));
  }
}
