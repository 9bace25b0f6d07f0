/*
 * Supplies WatchListViewModel objects by calling WatchListModule.provideWatchListViewModel on a
 * held module instance with two resolved providers. get() resolves the AccountContentHelper and
 * PlaybackHelper providers on every call. The module method constructs a new view model each time,
 * so no instance is cached here.
 */
package axis.android.sdk.app.templates.page.watchlist.di;

import axis.android.sdk.app.templates.page.watchlist.viewmodels.WatchListViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.player.PlaybackHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListModule_ProvideWatchListViewModelFactory
    implements Factory<WatchListViewModel> {
  private final WatchListModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  public WatchListModule_ProvideWatchListViewModelFactory(
      WatchListModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PlaybackHelper> playbackHelperProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.playbackHelperProvider = playbackHelperProvider;
  }

  @Override
  public WatchListViewModel get() {
    // Goes through the static helper so that its null check also applies to get().
    return provideWatchListViewModel(
        module, accountContentHelperProvider.get(), playbackHelperProvider.get());
  }

  public static WatchListModule_ProvideWatchListViewModelFactory create(
      WatchListModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PlaybackHelper> playbackHelperProvider) {
    return new WatchListModule_ProvideWatchListViewModelFactory(
        module, accountContentHelperProvider, playbackHelperProvider);
  }

  public static WatchListViewModel provideWatchListViewModel(
      WatchListModule instance,
      AccountContentHelper accountContentHelper,
      PlaybackHelper playbackHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWatchListViewModel(accountContentHelper, playbackHelper));
  }
}
