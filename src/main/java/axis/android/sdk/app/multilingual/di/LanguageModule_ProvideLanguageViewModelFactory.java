/*
 * Exposes LanguageModule's provideLanguageViewModel binding to Dagger as a Factory of
 * LanguageHelper, the class from the app multilingual viewmodel package. get resolves the config
 * actions and session manager providers, then asks the stored module instance to build the helper.
 */
package axis.android.sdk.app.multilingual.di;

import axis.android.sdk.app.multilingual.viewmodel.LanguageHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideLanguageViewModelFactory implements Factory<LanguageHelper> {
  private final LanguageModule module;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LanguageModule_ProvideLanguageViewModelFactory(LanguageModule module,
      Provider<ConfigActions> configActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.configActionsProvider = configActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LanguageHelper get() {
    // The module is stored as a plain object, not behind a provider, so every get call reuses the
    // same module while the two dependencies are resolved again from their providers.
    return provideLanguageViewModel(module, configActionsProvider.get(), sessionManagerProvider.get());
  }

  public static LanguageModule_ProvideLanguageViewModelFactory create(LanguageModule module,
      Provider<ConfigActions> configActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LanguageModule_ProvideLanguageViewModelFactory(module, configActionsProvider, sessionManagerProvider);
  }

  public static LanguageHelper provideLanguageViewModel(LanguageModule instance,
      ConfigActions configActions, SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageViewModel(configActions, sessionManager));
  }
}
