/*
 * A Dagger factory for ST3PagingHelperFactory that keeps one Provider per constructor dependency.
 * get() asks each provider once and passes the results to newInstance(), which calls the
 * constructor, and create() wires the providers in. This class keeps no instance, so the
 * @Singleton scope on ST3PagingHelperFactory has to be applied around it, or else each get()
 * returns a new factory.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging;

import android.content.Context;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.content.listentry.ListActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ST3PagingHelperFactory_Factory implements Factory<ST3PagingHelperFactory> {
  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SportsEventMapper> sportsEventMapperProvider;

  /**
   * The providers are stored without being read, and their objects are only made when get() runs.
   */
  public ST3PagingHelperFactory_Factory(Provider<ProfileActions> profileActionsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ListActions> listActionsProvider, Provider<Context> contextProvider, Provider<SportsEventMapper> sportsEventMapperProvider) {
    this.profileActionsProvider = profileActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.listActionsProvider = listActionsProvider;
    this.contextProvider = contextProvider;
    this.sportsEventMapperProvider = sportsEventMapperProvider;
  }

  @Override
  public ST3PagingHelperFactory get() {
    // The five values are fetched in constructor order and handed over by position. The parameter
    // types all differ, so a mix-up would not compile.
    return newInstance(profileActionsProvider.get(), sessionManagerProvider.get(), listActionsProvider.get(), contextProvider.get(), sportsEventMapperProvider.get());
  }

  public static ST3PagingHelperFactory_Factory create(Provider<ProfileActions> profileActionsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ListActions> listActionsProvider, Provider<Context> contextProvider, Provider<SportsEventMapper> sportsEventMapperProvider) {
    return new ST3PagingHelperFactory_Factory(profileActionsProvider, sessionManagerProvider, listActionsProvider, contextProvider, sportsEventMapperProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can make the factory without any
   * providers.
   */
  public static ST3PagingHelperFactory newInstance(ProfileActions profileActions, SessionManager sessionManager, ListActions listActions, Context context, SportsEventMapper sportsEventMapper) {
    return new ST3PagingHelperFactory(profileActions, sessionManager, listActions, context, sportsEventMapper);
  }
}
