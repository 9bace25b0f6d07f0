package axis.android.sdk.chromecast;

import android.content.Context;

import axis.android.sdk.dr.ChromecastTokensProvider;
import axis.android.sdk.dr.VodSubtitlesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ChromecastHelper from the four resolved providers; the graph wraps it
 * to keep one.
 */
public final class ChromecastHelper_Factory implements Factory<ChromecastHelper> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ChromecastTokensProvider> tokensProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider;

  public ChromecastHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<ChromecastTokensProvider> tokensProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.tokensProvider = tokensProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.vodSubtitlesHelperProvider = vodSubtitlesHelperProvider;
  }

  @Override
  public ChromecastHelper get() {
    return newInstance(applicationContextProvider.get(), tokensProvider.get(),
        chromecastMediaContextProvider.get(), vodSubtitlesHelperProvider.get());
  }

  public static ChromecastHelper_Factory create(Provider<Context> applicationContextProvider,
      Provider<ChromecastTokensProvider> tokensProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider) {
    return new ChromecastHelper_Factory(applicationContextProvider, tokensProvider,
        chromecastMediaContextProvider, vodSubtitlesHelperProvider);
  }

  public static ChromecastHelper newInstance(Context applicationContext,
      ChromecastTokensProvider tokensProvider, ChromecastMediaContext chromecastMediaContext,
      VodSubtitlesHelper vodSubtitlesHelper) {
    return new ChromecastHelper(applicationContext, tokensProvider, chromecastMediaContext,
        vodSubtitlesHelper);
  }
}
