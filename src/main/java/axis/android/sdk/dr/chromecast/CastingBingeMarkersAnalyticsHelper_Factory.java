/*
 * Supplies CastingBingeMarkersAnalyticsHelper instances to Dagger from a Chromecast helper, an
 * AnalyticsService, a ResourceProvider and a ConfigModel. get resolves the four providers on each
 * call and passes them to newInstance, which calls the constructor.
 */
package axis.android.sdk.dr.chromecast;

import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.ui.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastingBingeMarkersAnalyticsHelper_Factory implements Factory<CastingBingeMarkersAnalyticsHelper> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  /**
   * Holds the AnalyticsService provider; its value becomes the constructor's second argument,
   * which is also named ensightenService.
   */
  private final Provider<AnalyticsService> ensightenServiceProvider;

  /**
   * Despite its name, this field is a Provider of ResourceProvider, not the ResourceProvider
   * itself; get unwraps it before construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConfigModel> configModelProvider;

  public CastingBingeMarkersAnalyticsHelper_Factory(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AnalyticsService> ensightenServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.ensightenServiceProvider = ensightenServiceProvider;
    this.resourceProvider = resourceProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * Returns a new helper on each call, resolving the providers in constructor order.
   */
  @Override
  public CastingBingeMarkersAnalyticsHelper get() {
    return newInstance(chromecastHelperProvider.get(), ensightenServiceProvider.get(), resourceProvider.get(), configModelProvider.get());
  }

  public static CastingBingeMarkersAnalyticsHelper_Factory create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AnalyticsService> ensightenServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider) {
    return new CastingBingeMarkersAnalyticsHelper_Factory(chromecastHelperProvider, ensightenServiceProvider, resourceProvider, configModelProvider);
  }

  public static CastingBingeMarkersAnalyticsHelper newInstance(ChromecastHelper chromecastHelper,
      AnalyticsService ensightenService, ResourceProvider resourceProvider,
      ConfigModel configModel) {
    return new CastingBingeMarkersAnalyticsHelper(chromecastHelper, ensightenService, resourceProvider, configModel);
  }
}
