/*
 * Supplies DRTVAnalytics to Dagger by delegating to the provideDRTVAnalytics method of an
 * AnalyticsModule instance, fed with an AccountModel from its provider. get resolves the account
 * and hands it, with the module, to the static helper, which null-checks what the module returns.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.analytics.DRTVAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideDRTVAnalyticsFactory implements Factory<DRTVAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AccountModel> accountModelProvider;

  public AnalyticsModule_ProvideDRTVAnalyticsFactory(
      AnalyticsModule module, Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public DRTVAnalytics get() {
    return provideDRTVAnalytics(module, accountModelProvider.get());
  }

  public static AnalyticsModule_ProvideDRTVAnalyticsFactory create(
      AnalyticsModule module, Provider<AccountModel> accountModelProvider) {
    return new AnalyticsModule_ProvideDRTVAnalyticsFactory(module, accountModelProvider);
  }

  public static DRTVAnalytics provideDRTVAnalytics(AnalyticsModule instance, AccountModel account) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DRTVAnalytics never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDRTVAnalytics(account));
  }
}
