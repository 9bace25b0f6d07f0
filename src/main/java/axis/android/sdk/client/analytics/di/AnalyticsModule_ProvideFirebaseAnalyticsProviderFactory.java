/*
 * Dagger factory that gets a FirebaseAnalyticsProvider from the AnalyticsModule's provide method.
 * get() reads the current AccountModel from its provider and passes it to that module method on
 * each call. No result is cached here.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory implements Factory<FirebaseAnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<AccountModel> accountModelProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory(AnalyticsModule module,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    return provideFirebaseAnalyticsProvider(module, accountModelProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory create(
      AnalyticsModule module, Provider<AccountModel> accountModelProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory(module, accountModelProvider);
  }

  public static FirebaseAnalyticsProvider provideFirebaseAnalyticsProvider(
      AnalyticsModule instance, AccountModel accountModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsProvider(accountModel));
  }
}
