/*
 * Injects dependencies into an existing SportsDetailFragment. injectMembers first sets the four
 * values the fragment takes through PageFragment_MembersInjector, resolving each provider once. It
 * then stores the SportsDetailPageVm provider itself rather than a resolved view model. A
 * SportsDetailPageVm is therefore only created when the fragment calls get() on that field, and
 * again on each such call, subject to whatever scoping the binding has.
 */
package axis.android.sdk.app.templates.page.sports;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.page.sports.SportsDetailPageVm;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsDetailFragment_MembersInjector
    implements MembersInjector<SportsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Despite its name, this yields SportsDetailPageVm objects, not a factory. It is handed to the
   * fragment unresolved.
   */
  private final Provider<SportsDetailPageVm> viewModelFactoryProvider;

  public SportsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SportsDetailPageVm> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SportsDetailFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SportsDetailPageVm> viewModelFactoryProvider) {
    return new SportsDetailFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SportsDetailFragment instance) {
    // The four page-fragment members are resolved in this order, each through a single get() call
    // at injection time.
    PageFragment_MembersInjector.injectPageViewModelFactory(
        instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(
        instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Passes the Provider, not provider.get(), so no view model is built during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  /**
   * Public and static so other injection code can set just this field. The direct assignment
   * requires viewModelFactory to be at least package-visible, and it works because this class sits
   * in the same package as SportsDetailFragment.
   */
  public static void injectViewModelFactory(
      SportsDetailFragment instance, Provider<SportsDetailPageVm> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider;
  }
}
