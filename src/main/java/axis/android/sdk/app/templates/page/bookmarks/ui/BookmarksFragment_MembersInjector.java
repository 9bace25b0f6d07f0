/*
 * Fills the injectable fields of a bookmarks fragment from six providers. injectMembers first sets
 * the four inherited page fields through PageFragment_MembersInjector's static setters, then sets
 * the two fields declared on BookmarksFragment itself. Each provider's get() runs once per
 * injection, so the fragment receives whatever instance that provider hands out at that moment.
 */
package axis.android.sdk.app.templates.page.bookmarks.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BookmarksFragment}.
 */
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookmarksFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The argument order must match the
   * constructor's, because two parameters share the type Provider<ViewModelProvider.Factory>;
   * swapping them would still compile but would fill the wrong fields.
   */
  public static MembersInjector<BookmarksFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookmarksFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        bookmarksViewModelProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(
        instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(
        instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(
        instance, fragmentNavigatorProvider.get());
    // The fragment's own fields are set last, after every inherited field is already in place.
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so this single assignment can be reused without an injector instance. It
   * compiles only because bookmarksViewModel is package-private and this class shares the
   * fragment's package.
   */
  public static void injectBookmarksViewModel(
      BookmarksFragment instance, BookmarksViewModel bookmarksViewModel) {
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  /**
   * The qualifier mirrors the one on the target field and marks which ViewModelProvider.Factory
   * binding belongs here.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(
      BookmarksFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
