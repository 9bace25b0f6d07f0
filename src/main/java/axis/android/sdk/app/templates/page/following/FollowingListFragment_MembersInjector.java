/*
 * Fills the injectable fields of an existing FollowingListFragment from five providers held since
 * construction. injectMembers first sets the four fields declared for page fragments through
 * PageFragment_MembersInjector, passing values taken from their providers at that moment, and then
 * stores the view model provider itself on the fragment. The fragment must be injected this way
 * before it reads any of these fields, and each call asks every provider again.
 */
package axis.android.sdk.app.templates.page.following;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingListFragment_MembersInjector implements MembersInjector<FollowingListFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Kept as a provider rather than a value so the fragment decides when, and how often, a
   * FollowingListViewModel is produced.
   */
  private final Provider<FollowingListViewModel> viewModelFactoryProvider;

  public FollowingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<FollowingListViewModel> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning
   * the injector typed only as MembersInjector.
   */
  public static MembersInjector<FollowingListFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<FollowingListViewModel> viewModelFactoryProvider) {
    return new FollowingListFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowingListFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Passes the provider, not provider.get(), so no view model is built during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(FollowingListFragment instance,
      Provider<FollowingListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
