package axis.android.sdk.app.templates.page.watchlist.di;

import axis.android.sdk.app.templates.page.watchlist.viewmodels.WatchListViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.player.PlaybackHelper;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies WatchListViewModel to the graph. The binding has no scope here, so each request gets
 * its own instance.
 */
@Module
public class WatchListModule {
    /**
     * Provide watchlist view model for the dependency injection
     *
     * @param accountContentHelper Content helper
     * @param playbackHelper       Playback helper
     * @return view model object
     */
    @Provides
    WatchListViewModel provideWatchListViewModel(AccountContentHelper accountContentHelper,
                                                 PlaybackHelper playbackHelper) {
        // A new view model is built on every call. It shares whatever AccountContentHelper and
        // PlaybackHelper instances the graph provides.
        return new WatchListViewModel(accountContentHelper, playbackHelper);
    }
}
