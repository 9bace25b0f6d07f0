/*
 * A Dagger factory for STV2PagingHelperFactory. get() asks the two providers once each and builds
 * a new instance through newInstance(), which calls the constructor, and create() wires the
 * providers in. No instance is kept here, so the @Singleton scope is applied outside this class.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging;

import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.content.listentry.ListActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STV2PagingHelperFactory_Factory implements Factory<STV2PagingHelperFactory> {
  private final Provider<ListActions> listActionsProvider;

  private final Provider<SportsEventMapper> sportsEventMapperProvider;

  public STV2PagingHelperFactory_Factory(Provider<ListActions> listActionsProvider, Provider<SportsEventMapper> sportsEventMapperProvider) {
    this.listActionsProvider = listActionsProvider;
    this.sportsEventMapperProvider = sportsEventMapperProvider;
  }

  @Override
  public STV2PagingHelperFactory get() {
    // Each call fetches both dependencies again from their providers.
    return newInstance(listActionsProvider.get(), sportsEventMapperProvider.get());
  }

  public static STV2PagingHelperFactory_Factory create(Provider<ListActions> listActionsProvider, Provider<SportsEventMapper> sportsEventMapperProvider) {
    return new STV2PagingHelperFactory_Factory(listActionsProvider, sportsEventMapperProvider);
  }

  public static STV2PagingHelperFactory newInstance(ListActions listActions, SportsEventMapper sportsEventMapper) {
    return new STV2PagingHelperFactory(listActions, sportsEventMapper);
  }
}
