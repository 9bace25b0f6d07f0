/*
 * Turns the bookmarks module's provider method into a Factory. It holds the module and one
 * provider for each constructor argument, and get() resolves both arguments and then hands them to
 * the module. The static create and provideBookmarksViewModel methods let callers build the
 * factory, or call the module method directly, without writing that wiring themselves.
 */
package axis.android.sdk.app.templates.page.bookmarks.di;

import axis.android.sdk.app.templates.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from BookmarksModule.
 */
public final class BookmarksModule_ProvideBookmarksViewModelFactory implements Factory<BookmarksViewModel> {
  private final BookmarksModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  public BookmarksModule_ProvideBookmarksViewModelFactory(
      BookmarksModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // Resolves both dependencies on every call, so each get() yields a freshly built view model;
    // this class caches nothing.
    return provideBookmarksViewModel(
        module, contentActionsProvider.get(), accountContentHelperProvider.get());
  }

  public static BookmarksModule_ProvideBookmarksViewModelFactory create(
      BookmarksModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    return new BookmarksModule_ProvideBookmarksViewModelFactory(
        module, contentActionsProvider, accountContentHelperProvider);
  }

  public static BookmarksViewModel provideBookmarksViewModel(
      BookmarksModule instance,
      ContentActions contentActions,
      AccountContentHelper accountContentHelper) {
    // Throws NullPointerException if the module method returns null, so a null view model never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBookmarksViewModel(contentActions, accountContentHelper));
  }
}
