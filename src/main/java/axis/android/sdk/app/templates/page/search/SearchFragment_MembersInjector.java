/*
 * Fills the dependency fields of a SearchFragment. Each of five Providers is kept from
 * construction, and injectMembers asks each one for a value on every call. The first four values
 * go through the static setters of PageFragment_MembersInjector, and the fifth is assigned
 * directly to the fragment's searchViewModel field. The Provider passed in decides whether each
 * get() returns a fresh object or a shared one.
 */
package axis.android.sdk.app.templates.page.search;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SearchViewModel> searchViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.searchViewModelProvider = searchViewModelProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The five Providers are stored
   * without null checks, so a null one only fails later, inside injectMembers.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SearchViewModel> searchViewModelProvider) {
    return new SearchFragment_MembersInjector(
        pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, searchViewModelProvider);
  }

  /**
   * Sets the four page-level members first through PageFragment's injector, then searchViewModel.
   * Every provider's get() runs again on each call, so injecting the same fragment twice
   * overwrites all five fields.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
  }

  /**
   * Being static, it needs no injector instance. It writes the field directly, so searchViewModel
   * must be visible within this package, and a null argument is stored as is.
   */
  public static void injectSearchViewModel(SearchFragment instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
