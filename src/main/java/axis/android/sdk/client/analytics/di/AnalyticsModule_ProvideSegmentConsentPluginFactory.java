/*
 * Dagger factory that gets a SegmentConsentPlugin from the AnalyticsModule. Each get() reads the
 * current AccountModel from its provider and passes it to the module's provide method. The result
 * is null-checked but not cached, so each call asks the module again.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.analytics.SegmentConsentPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentConsentPluginFactory implements Factory<SegmentConsentPlugin> {
  private final AnalyticsModule module;

  private final Provider<AccountModel> accountModelProvider;

  public AnalyticsModule_ProvideSegmentConsentPluginFactory(AnalyticsModule module,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SegmentConsentPlugin get() {
    return provideSegmentConsentPlugin(module, accountModelProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentConsentPluginFactory create(AnalyticsModule module,
      Provider<AccountModel> accountModelProvider) {
    return new AnalyticsModule_ProvideSegmentConsentPluginFactory(module, accountModelProvider);
  }

  public static SegmentConsentPlugin provideSegmentConsentPlugin(AnalyticsModule instance,
      AccountModel accountModel) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentConsentPlugin(accountModel));
  }
}
