/*
 * Fills the two Chromecast-related fields of a LinearPlayerActivity from providers stored at
 * construction. Nothing is resolved until injectMembers calls get on each provider, after which
 * the static setters write the values directly into the activity's fields.
 */
package axis.android.sdk.app.player;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinearPlayerActivity_MembersInjector implements MembersInjector<LinearPlayerActivity> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  /**
   * The two providers have different types, so a mix-up in argument order fails to compile instead
   * of silently cross-wiring.
   */
  public LinearPlayerActivity_MembersInjector(Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
  }

  public static MembersInjector<LinearPlayerActivity> create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider) {
    return new LinearPlayerActivity_MembersInjector(chromecastHelperProvider, chromecastMediaContextProvider);
  }

  /**
   * The helper is obtained and assigned before the media context; if its provider throws, neither
   * field is filled.
   */
  @Override
  public void injectMembers(LinearPlayerActivity instance) {
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
  }

  /**
   * Plain field writes with no null checks, which also lets a single field be set directly outside
   * injectMembers.
   */
  public static void injectChromecastHelper(LinearPlayerActivity instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectChromecastMediaContext(LinearPlayerActivity instance,
      AppChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }
}
