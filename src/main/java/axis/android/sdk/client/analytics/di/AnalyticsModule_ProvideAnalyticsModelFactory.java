/*
 * Supplies an AnalyticsModel to Dagger by delegating to AnalyticsModule.provideAnalyticsModel.
 * Each get() takes the account content helper, page model and session manager from their providers
 * and passes them to the module. The factory keeps no instance between calls, so any reuse of one
 * model comes from outside this class. create only stores the module and providers, and the static
 * provideAnalyticsModel serves callers that already hold the three dependencies.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsModelFactory implements Factory<AnalyticsModel> {
  private final AnalyticsModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AnalyticsModule_ProvideAnalyticsModelFactory(AnalyticsModule module, Provider<AccountContentHelper> accountContentHelperProvider, Provider<PageModel> pageModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.pageModelProvider = pageModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AnalyticsModel get() {
    // All three providers are resolved on every call, in parameter order, before the module method
    // runs.
    return provideAnalyticsModel(module, accountContentHelperProvider.get(), pageModelProvider.get(), sessionManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsModelFactory create(AnalyticsModule module, Provider<AccountContentHelper> accountContentHelperProvider, Provider<PageModel> pageModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsModelFactory(module, accountContentHelperProvider, pageModelProvider, sessionManagerProvider);
  }

  public static AnalyticsModel provideAnalyticsModel(AnalyticsModule instance, AccountContentHelper accountContentHelper, PageModel pageModel, SessionManager sessionManager) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsModel(accountContentHelper, pageModel, sessionManager));
  }
}
