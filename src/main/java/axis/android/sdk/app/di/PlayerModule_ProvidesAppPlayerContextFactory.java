/*
 * Assembles an AppPlayerContext from seven collaborators: an event adapter, content and download
 * actions, an ExoPlayer cache data source factory, an item data helper, the chainplay service and
 * a cast observable factory. The factory keeps a PlayerModule instance plus one Provider per
 * collaborator. get() resolves every provider and hands the results to the static
 * providesAppPlayerContext, which calls the module method and refuses a null return. create() and
 * the constructor take the same arguments in the same order, so either can wire the factory.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.app.player.CastObservableFactory;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesAppPlayerContextFactory implements Factory<AppPlayerContext> {
  /**
   * The module whose instance method does the actual construction; it is passed through to
   * providesAppPlayerContext on each get().
   */
  private final PlayerModule module;

  private final Provider<AppPlayerEventAdapter> playerEventAdapterProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<ChainplayService> chainplayServiceProvider;

  private final Provider<CastObservableFactory> castObservableFactoryProvider;

  public PlayerModule_ProvidesAppPlayerContextFactory(PlayerModule module,
      Provider<AppPlayerEventAdapter> playerEventAdapterProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<CastObservableFactory> castObservableFactoryProvider) {
    this.module = module;
    this.playerEventAdapterProvider = playerEventAdapterProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.downloadActionsProvider = downloadActionsProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
    this.chainplayServiceProvider = chainplayServiceProvider;
    this.castObservableFactoryProvider = castObservableFactoryProvider;
  }

  @Override
  public AppPlayerContext get() {
    // Each provider is resolved here, left to right, on every call; this class caches nothing, so
    // repeated get() calls invoke the module method again.
    return providesAppPlayerContext(module, playerEventAdapterProvider.get(), contentActionsProvider.get(), downloadActionsProvider.get(), cacheDataSourceFactoryProvider.get(), itemDataHelperProvider.get(), chainplayServiceProvider.get(), castObservableFactoryProvider.get());
  }

  public static PlayerModule_ProvidesAppPlayerContextFactory create(PlayerModule module,
      Provider<AppPlayerEventAdapter> playerEventAdapterProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<CastObservableFactory> castObservableFactoryProvider) {
    // Nothing is checked at wiring time; a null provider only fails when get() dereferences it.
    return new PlayerModule_ProvidesAppPlayerContextFactory(module, playerEventAdapterProvider, contentActionsProvider, downloadActionsProvider, cacheDataSourceFactoryProvider, itemDataHelperProvider, chainplayServiceProvider, castObservableFactoryProvider);
  }

  public static AppPlayerContext providesAppPlayerContext(PlayerModule instance,
      AppPlayerEventAdapter playerEventAdapter, ContentActions contentActions,
      DownloadActions downloadActions, CacheDataSource.Factory cacheDataSourceFactory,
      ItemDataHelper itemDataHelper, ChainplayService chainplayService,
      CastObservableFactory castObservableFactory) {
    // Static so that callers already holding the resolved values can build the context without a
    // factory; a null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAppPlayerContext(playerEventAdapter, contentActions, downloadActions, cacheDataSourceFactory, itemDataHelper, chainplayService, castObservableFactory));
  }
}
