/*
 * Supplies AppChromecastTokensProvider instances to Dagger from a single SessionManager
 * dependency. On each get it resolves the SessionManager from its Provider and passes it to the
 * constructor through newInstance.
 */
package axis.android.sdk.dr.chromecast;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppChromecastTokensProvider_Factory implements Factory<AppChromecastTokensProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AppChromecastTokensProvider_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Nothing is cached here: each call builds a new tokens provider around whatever SessionManager
   * the provider returns at that moment.
   */
  @Override
  public AppChromecastTokensProvider get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AppChromecastTokensProvider_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AppChromecastTokensProvider_Factory(sessionManagerProvider);
  }

  public static AppChromecastTokensProvider newInstance(SessionManager sessionManager) {
    return new AppChromecastTokensProvider(sessionManager);
  }
}
