/*
 * Builds MtribesService from an AccountModel and the Application by calling
 * MtribesModule.providesMtribesService. The create method captures the module and both providers.
 * Each get resolves them, the account model first, and passes the values through the static
 * method, which rejects a null result.
 */
package axis.android.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.mtribes.MtribesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MtribesModule_ProvidesMtribesServiceFactory implements Factory<MtribesService> {
  private final MtribesModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<Application> applicationProvider;

  public MtribesModule_ProvidesMtribesServiceFactory(MtribesModule module,
      Provider<AccountModel> accountModelProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MtribesService get() {
    // Both dependencies are fetched on every call, and this class keeps no service instance of its
    // own.
    return providesMtribesService(module, accountModelProvider.get(), applicationProvider.get());
  }

  public static MtribesModule_ProvidesMtribesServiceFactory create(MtribesModule module,
      Provider<AccountModel> accountModelProvider, Provider<Application> applicationProvider) {
    return new MtribesModule_ProvidesMtribesServiceFactory(module, accountModelProvider, applicationProvider);
  }

  public static MtribesService providesMtribesService(MtribesModule instance,
      AccountModel accountModel, Application application) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMtribesService(accountModel, application));
  }
}
