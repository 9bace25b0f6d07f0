/*
 * Fills the injectable fields of an EpgFragment from five providers, acting as its Dagger
 * MembersInjector. The four page-level members are set through PageFragment_MembersInjector with
 * instances resolved during injection. The EPG view model is instead delivered as its unresolved
 * Provider.
 */
package axis.android.sdk.app.templates.page.epg;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Although it is named as a factory, this is typed as a provider of EpgFragmentViewModel itself,
   * not a ViewModelProvider.Factory.
   */
  private final Provider<EpgFragmentViewModel> epgViewModelFactoryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is created until injectMembers
   * runs.
   */
  public EpgFragment_MembersInjector(Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<EpgFragmentViewModel> epgViewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.epgViewModelFactoryProvider = epgViewModelFactoryProvider;
  }

  public static MembersInjector<EpgFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<EpgFragmentViewModel> epgViewModelFactoryProvider) {
    return new EpgFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, epgViewModelFactoryProvider);
  }

  /**
   * Page-level members are set before the EPG-specific field, matching the order used by the other
   * fragment injectors.
   */
  @Override
  public void injectMembers(EpgFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Hands over the provider rather than get(), so no EpgFragmentViewModel is built during
    // injection.
    injectEpgViewModelFactory(instance, epgViewModelFactoryProvider);
  }

  /**
   * Assigns directly to the field, which must therefore be at least package-visible. It accepts
   * whatever provider it is given, without checks.
   */
  public static void injectEpgViewModelFactory(EpgFragment instance,
      Provider<EpgFragmentViewModel> epgViewModelFactory) {
    instance.epgViewModelFactory = epgViewModelFactory;
  }
}
