/*
 * Supplies an AnalyticsService to Dagger through AnalyticsModule.provideAnalyticsService, which
 * receives the account model, an Android Context, the session manager and the Ensighten data
 * layer. The factory keeps only the module and four providers. get() resolves all four afresh each
 * time and delegates to the static provideAnalyticsService, which can also be called directly with
 * values already at hand.
 */
package axis.android.sdk.client.analytics.di;

import android.content.Context;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.EnsightenDataLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EnsightenDataLayer> ensightenDataLayerProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module, Provider<AccountModel> accountModelProvider, Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider, Provider<EnsightenDataLayer> ensightenDataLayerProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ensightenDataLayerProvider = ensightenDataLayerProvider;
  }

  @Override
  public AnalyticsService get() {
    // A provider that throws stops the call here, before the module method is reached.
    return provideAnalyticsService(module, accountModelProvider.get(), contextProvider.get(), sessionManagerProvider.get(), ensightenDataLayerProvider.get());
  }

  /**
   * Nothing is resolved at creation; the providers are first asked in get().
   */
  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module, Provider<AccountModel> accountModelProvider, Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider, Provider<EnsightenDataLayer> ensightenDataLayerProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, accountModelProvider, contextProvider, sessionManagerProvider, ensightenDataLayerProvider);
  }

  public static AnalyticsService provideAnalyticsService(AnalyticsModule instance, AccountModel accountModel, Context context, SessionManager sessionManager, EnsightenDataLayer ensightenDataLayer) {
    // A null from the module is turned into an exception instead of being returned to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(accountModel, context, sessionManager, ensightenDataLayer));
  }
}
