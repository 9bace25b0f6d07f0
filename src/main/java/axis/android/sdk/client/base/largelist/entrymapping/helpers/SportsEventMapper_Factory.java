/*
 * A Dagger factory for SportsEventMapper that keeps a Provider for each of its four constructor
 * dependencies. On every get() it asks each provider once and builds a new mapper through
 * newInstance(). create() is the static way to wire the providers in, while newInstance() takes
 * objects that are already built and calls the constructor, so wiring code and tests can skip the
 * providers.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsEventMapper_Factory implements Factory<SportsEventMapper> {
  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<SportsUiHelper> sportsUiHelperProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  public SportsEventMapper_Factory(Provider<EntitlementsService> entitlementsServiceProvider, Provider<ProfileModel> profileModelProvider, Provider<SportsUiHelper> sportsUiHelperProvider, Provider<ResumePointService> resumePointServiceProvider) {
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.sportsUiHelperProvider = sportsUiHelperProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
  }

  @Override
  public SportsEventMapper get() {
    // Nothing is cached, so two get() calls give two mappers, each built from whatever its
    // providers return at that moment.
    return newInstance(entitlementsServiceProvider.get(), profileModelProvider.get(), sportsUiHelperProvider.get(), resumePointServiceProvider.get());
  }

  public static SportsEventMapper_Factory create(Provider<EntitlementsService> entitlementsServiceProvider, Provider<ProfileModel> profileModelProvider, Provider<SportsUiHelper> sportsUiHelperProvider, Provider<ResumePointService> resumePointServiceProvider) {
    return new SportsEventMapper_Factory(entitlementsServiceProvider, profileModelProvider, sportsUiHelperProvider, resumePointServiceProvider);
  }

  /**
   * Arguments go to the constructor by position, and its four parameter types all differ.
   */
  public static SportsEventMapper newInstance(EntitlementsService entitlementsService, ProfileModel profileModel, SportsUiHelper sportsUiHelper, ResumePointService resumePointService) {
    return new SportsEventMapper(entitlementsService, profileModel, sportsUiHelper, resumePointService);
  }
}
