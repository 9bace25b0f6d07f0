/*
 * Fills the injectable fields of a WatchListFragment from six Provider instances given at
 * construction. injectMembers first sets the four page-level values through the static setters of
 * PageFragment_MembersInjector, then assigns the watch-list view model and the view model factory
 * directly. Each provider's get() is called once per injection, so whether a shared or fresh
 * object arrives depends on that provider's binding.
 */
package axis.android.sdk.app.templates.page.watchlist.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.watchlist.viewmodels.WatchListViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {

  /**
   * Two providers share the type ViewModelProvider.Factory and are told apart only by position:
   * this one feeds the page-level factory setter, while viewModelFactoryProvider feeds the
   * fragment's own viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;
  private final Provider<PageModel> pageModelProvider;
  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;
  private final Provider<WatchListViewModel> watchListViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WatchListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<WatchListViewModel> watchListViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.watchListViewModelProvider = watchListViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor. Argument order must match it exactly, because swapping the
   * two Factory providers would still compile but inject the wrong factories.
   */
  public static MembersInjector<WatchListFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<WatchListViewModel> watchListViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WatchListFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        watchListViewModelProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // Page-level values are set before the fragment's own fields, in the same order as the
    // constructor parameters.
    PageFragment_MembersInjector.injectPageViewModelFactory(
        instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(
        instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectWatchListViewModel(instance, watchListViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller holding a ready view model can set the field without a Provider. It is a
   * plain assignment, so the field must be visible from this package.
   */
  public static void injectWatchListViewModel(
      WatchListFragment instance, WatchListViewModel watchListViewModel) {
    instance.watchListViewModel = watchListViewModel;
  }

  /**
   * The qualifier marks which bound factory this setter takes; the injection itself is only an
   * assignment.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(
      WatchListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
