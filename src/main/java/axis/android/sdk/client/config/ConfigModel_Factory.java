/*
 * Dagger factory that builds ConfigModel from its providers. get() resolves the session manager at
 * once but wraps the page navigator provider in DoubleCheck.lazy. The navigator is therefore not
 * built while ConfigModel itself is being built, only when ConfigModel first asks for it.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigModel_Factory implements Factory<ConfigModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  public ConfigModel_Factory(Provider<SessionManager> sessionManagerProvider, Provider<PageNavigator> pageNavigatorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
  }

  @Override
  public ConfigModel get() {
    // Each get() call constructs a new ConfigModel with a new Lazy.
    return newInstance(sessionManagerProvider.get(), DoubleCheck.lazy(pageNavigatorProvider));
  }

  public static ConfigModel_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<PageNavigator> pageNavigatorProvider) {
    return new ConfigModel_Factory(sessionManagerProvider, pageNavigatorProvider);
  }

  public static ConfigModel newInstance(SessionManager sessionManager, Lazy<PageNavigator> pageNavigator) {
    return new ConfigModel(sessionManager, pageNavigator);
  }
}
