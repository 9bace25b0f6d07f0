package axis.android.sdk.dr;

import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.chromecast.ChromecastMediaContext;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ExpandedControllerViewModel from the four resolved providers.
 */
public final class ExpandedControllerViewModel_Factory implements Factory<ExpandedControllerViewModel> {
  private final Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AccessibilityChecker> accessibilityCheckerProvider;

  public ExpandedControllerViewModel_Factory(Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AccessibilityChecker> accessibilityCheckerProvider) {
    this.vodSubtitlesHelperProvider = vodSubtitlesHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.accessibilityCheckerProvider = accessibilityCheckerProvider;
  }

  @Override
  public ExpandedControllerViewModel get() {
    return newInstance(vodSubtitlesHelperProvider.get(), chromecastMediaContextProvider.get(),
        chromecastHelperProvider.get(), accessibilityCheckerProvider.get());
  }

  public static ExpandedControllerViewModel_Factory create(
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AccessibilityChecker> accessibilityCheckerProvider) {
    return new ExpandedControllerViewModel_Factory(vodSubtitlesHelperProvider,
        chromecastMediaContextProvider, chromecastHelperProvider, accessibilityCheckerProvider);
  }

  public static ExpandedControllerViewModel newInstance(VodSubtitlesHelper vodSubtitlesHelper,
      ChromecastMediaContext chromecastMediaContext, ChromecastHelper chromecastHelper,
      AccessibilityChecker accessibilityChecker) {
    return new ExpandedControllerViewModel(vodSubtitlesHelper, chromecastMediaContext,
        chromecastHelper, accessibilityChecker);
  }
}
