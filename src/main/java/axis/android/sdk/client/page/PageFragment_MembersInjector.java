/*
 * Fills the four injected fields of a PageFragment from Dagger providers. injectMembers asks each
 * provider for a value once per call, always in the same order: view model factory, page model,
 * row adapter factory, then navigator. It hands each value to the matching static inject method,
 * which assigns the fragment's field directly. get() runs anew on every injection, so whether two
 * injections share an instance depends only on each provider's own scoping. The static create
 * method builds the same injector as the constructor, and the static inject methods let a caller
 * set a single field without an injector.
 */
package axis.android.sdk.client.page;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public PageFragment_MembersInjector(Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  public static MembersInjector<PageFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new PageFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider,
        pageRowAdapterFactoryProvider, fragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(PageFragment instance) {
    injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    injectPageModel(instance, pageModelProvider.get());
    injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
  }

  public static void injectPageViewModelFactory(PageFragment instance,
      ViewModelProvider.Factory pageViewModelFactory) {
    // Assigning the field directly means it must be visible from this package, so PageFragment
    // cannot declare it private.
    instance.pageViewModelFactory = pageViewModelFactory;
  }

  public static void injectPageModel(PageFragment instance, PageModel pageModel) {
    instance.pageModel = pageModel;
  }

  public static void injectPageRowAdapterFactory(PageFragment instance,
      BasePageRowAdapterFactory pageRowAdapterFactory) {
    instance.pageRowAdapterFactory = pageRowAdapterFactory;
  }

  public static void injectFragmentNavigator(PageFragment instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
