/*
 * Fills eight dependency fields of a PlayerActivity, covering its view-model factory, Chromecast
 * support, session, profile, app state and login use case. The constructor and create only store
 * one provider per field, and injectMembers later resolves each with get, one at a time in
 * declaration order, and passes the value to a static setter that writes the activity field
 * directly. Unlike the embedded fragment's injector, every field here receives a resolved
 * instance, and none of them is inherited through another injector. Those setters need the
 * activity's fields to be reachable from this package.
 */
package axis.android.sdk.app.player;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.dr.chromecast.CastUseCase;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AppChromecastMediaContext> appChromecastMediaContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CastUseCase> castUseCaseProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AppStateHelper> appStateHelperProvider;

  private final Provider<DoLoginUseCase> doLoginUseCaseProvider;

  /**
   * Every parameter has a distinct type, so the compiler catches any mismatch between an argument
   * and the field it fills.
   */
  public PlayerActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> appChromecastMediaContextProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CastUseCase> castUseCaseProvider,
      Provider<ProfileModel> profileModelProvider, Provider<AppStateHelper> appStateHelperProvider,
      Provider<DoLoginUseCase> doLoginUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.appChromecastMediaContextProvider = appChromecastMediaContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.castUseCaseProvider = castUseCaseProvider;
    this.profileModelProvider = profileModelProvider;
    this.appStateHelperProvider = appStateHelperProvider;
    this.doLoginUseCaseProvider = doLoginUseCaseProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> appChromecastMediaContextProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CastUseCase> castUseCaseProvider,
      Provider<ProfileModel> profileModelProvider, Provider<AppStateHelper> appStateHelperProvider,
      Provider<DoLoginUseCase> doLoginUseCaseProvider) {
    return new PlayerActivity_MembersInjector(viewModelFactoryProvider, chromecastHelperProvider, appChromecastMediaContextProvider, sessionManagerProvider, castUseCaseProvider, profileModelProvider, appStateHelperProvider, doLoginUseCaseProvider);
  }

  /**
   * Each get runs only at this point, so the activity's fields stay unset until this method is
   * called, and a provider that throws leaves the fields after it unfilled.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    // The factory arrives first, so it is already set by the time the Chromecast, session and
    // login fields are filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectAppChromecastMediaContext(instance, appChromecastMediaContextProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCastUseCase(instance, castUseCaseProvider.get());
    injectProfileModel(instance, profileModelProvider.get());
    injectAppStateHelper(instance, appStateHelperProvider.get());
    injectDoLoginUseCase(instance, doLoginUseCaseProvider.get());
  }

  /**
   * The qualifier marks that the ViewModelProvider.Factory expected here is the binding named
   * PlayerViewModel, so the provider passed in must come from that named binding and not from
   * another Factory binding of the same type.
   */
  @Named("PlayerViewModel")
  public static void injectViewModelFactory(PlayerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChromecastHelper(PlayerActivity instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectAppChromecastMediaContext(PlayerActivity instance,
      AppChromecastMediaContext appChromecastMediaContext) {
    instance.appChromecastMediaContext = appChromecastMediaContext;
  }

  /**
   * Assigns whatever it receives, null included.
   */
  public static void injectSessionManager(PlayerActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCastUseCase(PlayerActivity instance, CastUseCase castUseCase) {
    instance.castUseCase = castUseCase;
  }

  public static void injectProfileModel(PlayerActivity instance, ProfileModel profileModel) {
    instance.profileModel = profileModel;
  }

  public static void injectAppStateHelper(PlayerActivity instance, AppStateHelper appStateHelper) {
    instance.appStateHelper = appStateHelper;
  }

  /**
   * The last field filled in injectMembers; a failure in any earlier get leaves it unset.
   */
  public static void injectDoLoginUseCase(PlayerActivity instance,
      DoLoginUseCase doLoginUseCase) {
    instance.doLoginUseCase = doLoginUseCase;
  }
}
