/*
 * Fills the dependency fields of an ActivateDevicesFragment from six javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are only stored when the injector is
 * built, either by the constructor or by create. They are read when injectMembers runs. That call
 * first passes four values to PageFragment_MembersInjector for the inherited page fields, then
 * sets the fragment's own view model and view-model factory through the two static helpers at the
 * end.
 */
package axis.android.sdk.app.templates.page.devices.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.devices.viewmodels.ActivateDevicesViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ActivateDevicesFragment_MembersInjector
    implements MembersInjector<ActivateDevicesFragment> {
  /**
   * Supplies the inherited page view-model factory. viewModelFactoryProvider has the same type but
   * fills the fragment's own field, so the two must not be swapped.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ActivateDevicesViewModel> activateDevicesViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only keeps the providers and calls no get(), so no dependency is resolved until injection.
   */
  public ActivateDevicesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivateDevicesViewModel> activateDevicesViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.activateDevicesViewModelProvider = activateDevicesViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivateDevicesFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivateDevicesViewModel> activateDevicesViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivateDevicesFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        activateDevicesViewModelProvider,
        viewModelFactoryProvider);
  }

  /**
   * Every get() runs once per call, so injecting the same fragment twice asks each provider again
   * and overwrites the earlier values. Inherited fields are set before the fragment's own. Each
   * assignment is a plain field write with no check, so a null from a provider lands in the field
   * unchanged.
   */
  @Override
  public void injectMembers(ActivateDevicesFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectActivateDevicesViewModel(instance, activateDevicesViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other code can set this single field without building an injector. The direct write
   * needs the field to be visible from this package.
   */
  public static void injectActivateDevicesViewModel(
      ActivateDevicesFragment instance, ActivateDevicesViewModel activateDevicesViewModel) {
    instance.activateDevicesViewModel = activateDevicesViewModel;
  }

  /**
   * The PageViewModel qualifier names the factory binding this parameter takes. injectMembers
   * fills it from viewModelFactoryProvider, not from pageViewModelFactoryProvider.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(
      ActivateDevicesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
