/*
 * Supplies CastUseCase instances to Dagger from seven dependencies: the Chromecast helper and
 * media context, configuration, profile and item actions, resume points and player preferences.
 * The factory keeps only a Provider for each. get resolves all seven when it is called and hands
 * them to newInstance, which runs the CastUseCase constructor. create builds the factory from
 * Providers, and newInstance serves callers that already hold the concrete values.
 */
package axis.android.sdk.dr.chromecast;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastUseCase_Factory implements Factory<CastUseCase> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AppChromecastMediaContext> chromecastContextProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<PlayerPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Stores the Providers without resolving them, so no dependency is touched until get runs.
   */
  public CastUseCase_Factory(Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> chromecastContextProvider,
      Provider<ConfigModel> configModelProvider, Provider<ProfileActions> profileActionsProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<PlayerPreferencesRepository> preferencesRepositoryProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.chromecastContextProvider = chromecastContextProvider;
    this.configModelProvider = configModelProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Each call returns a new CastUseCase. The providers are read in the constructor's parameter
   * order, which matters if any of them has side effects when first accessed.
   */
  @Override
  public CastUseCase get() {
    return newInstance(chromecastHelperProvider.get(), chromecastContextProvider.get(), configModelProvider.get(), profileActionsProvider.get(), itemActionsProvider.get(), resumePointServiceProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CastUseCase_Factory create(Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> chromecastContextProvider,
      Provider<ConfigModel> configModelProvider, Provider<ProfileActions> profileActionsProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<PlayerPreferencesRepository> preferencesRepositoryProvider) {
    return new CastUseCase_Factory(chromecastHelperProvider, chromecastContextProvider, configModelProvider, profileActionsProvider, itemActionsProvider, resumePointServiceProvider, preferencesRepositoryProvider);
  }

  /**
   * The construction path that get goes through. It adds no checks, so null arguments reach the
   * CastUseCase constructor unchanged.
   */
  public static CastUseCase newInstance(ChromecastHelper chromecastHelper,
      AppChromecastMediaContext chromecastContext, ConfigModel configModel,
      ProfileActions profileActions, ItemActions itemActions,
      ResumePointService resumePointService, PlayerPreferencesRepository preferencesRepository) {
    return new CastUseCase(chromecastHelper, chromecastContext, configModel, profileActions, itemActions, resumePointService, preferencesRepository);
  }
}
