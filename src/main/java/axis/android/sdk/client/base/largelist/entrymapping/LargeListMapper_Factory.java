/*
 * A Dagger factory for LargeListMapper that keeps one Provider per constructor dependency and
 * builds a new mapper from them on each get(). create() is the static entry that wires the
 * providers in, and newInstance() calls the constructor directly with objects that are already
 * built. No provider is asked until get() runs, so the dependencies are resolved on each call and
 * not when the factory is wired.
 */
package axis.android.sdk.client.base.largelist.entrymapping;

import android.content.Context;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeListMapper_Factory implements Factory<LargeListMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<STV2PagingHelperFactory> stv2PagingHelperFactoryProvider;

  private final Provider<ST3PagingHelperFactory> st3PagingHelperFactoryProvider;

  private final Provider<SportsUiHelper> sportsUiHelperProvider;

  private final Provider<SportsEventMapper> sportsEventMapperProvider;

  /**
   * The providers are stored without being called, so a provider that fails only fails when get()
   * runs.
   */
  public LargeListMapper_Factory(Provider<Context> contextProvider, Provider<ProfileModel> profileModelProvider, Provider<STV2PagingHelperFactory> stv2PagingHelperFactoryProvider, Provider<ST3PagingHelperFactory> st3PagingHelperFactoryProvider, Provider<SportsUiHelper> sportsUiHelperProvider, Provider<SportsEventMapper> sportsEventMapperProvider) {
    this.contextProvider = contextProvider;
    this.profileModelProvider = profileModelProvider;
    this.stv2PagingHelperFactoryProvider = stv2PagingHelperFactoryProvider;
    this.st3PagingHelperFactoryProvider = st3PagingHelperFactoryProvider;
    this.sportsUiHelperProvider = sportsUiHelperProvider;
    this.sportsEventMapperProvider = sportsEventMapperProvider;
  }

  @Override
  public LargeListMapper get() {
    // Each get() asks every provider once, in constructor order, and returns a fresh
    // LargeListMapper. No instance is cached here, so any scoping has to sit around this factory.
    return newInstance(contextProvider.get(), profileModelProvider.get(), stv2PagingHelperFactoryProvider.get(), st3PagingHelperFactoryProvider.get(), sportsUiHelperProvider.get(), sportsEventMapperProvider.get());
  }

  public static LargeListMapper_Factory create(Provider<Context> contextProvider, Provider<ProfileModel> profileModelProvider, Provider<STV2PagingHelperFactory> stv2PagingHelperFactoryProvider, Provider<ST3PagingHelperFactory> st3PagingHelperFactoryProvider, Provider<SportsUiHelper> sportsUiHelperProvider, Provider<SportsEventMapper> sportsEventMapperProvider) {
    return new LargeListMapper_Factory(contextProvider, profileModelProvider, stv2PagingHelperFactoryProvider, st3PagingHelperFactoryProvider, sportsUiHelperProvider, sportsEventMapperProvider);
  }

  /**
   * Arguments go to the constructor by position, and the six parameter types all differ, so a
   * swapped pair would not compile.
   */
  public static LargeListMapper newInstance(Context context, ProfileModel profileModel, STV2PagingHelperFactory stv2PagingHelperFactory, ST3PagingHelperFactory st3PagingHelperFactory, SportsUiHelper sportsUiHelper, SportsEventMapper sportsEventMapper) {
    return new LargeListMapper(context, profileModel, stv2PagingHelperFactory, st3PagingHelperFactory, sportsUiHelper, sportsEventMapper);
  }
}
