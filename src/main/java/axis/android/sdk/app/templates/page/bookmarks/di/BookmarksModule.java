/*
 * Supplies a BookmarksViewModel to the dependency graph, building it from the ContentActions and
 * AccountContentHelper that the graph already holds.
 */
package axis.android.sdk.app.templates.page.bookmarks.di;

import axis.android.sdk.app.templates.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.Module;
import dagger.Provides;

@Module
public class BookmarksModule {
    @Provides
    BookmarksViewModel provideBookmarksViewModel(ContentActions contentActions, AccountContentHelper accountContentHelper) {
        // Builds a new instance on every call, because this method carries no scope annotation.
        return new BookmarksViewModel(contentActions, accountContentHelper);
    }
}
