/*
 * Fills the dependency fields of a DevicesFragment from six providers. The providers are saved at
 * construction and only read inside injectMembers. That method first hands four values to
 * PageFragment_MembersInjector for the fields the fragment inherits, then sets its
 * DevicesViewModel and its own view-model factory through the static helpers below.
 */
package axis.android.sdk.app.templates.page.devices.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.devices.viewmodels.DevicesViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  /**
   * Two providers share the ViewModelProvider.Factory type. This one goes to the inherited page
   * field and viewModelFactoryProvider goes to the fragment's own field.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<DevicesViewModel> devicesViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves nothing.
   */
  public DevicesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<DevicesViewModel> devicesViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.devicesViewModelProvider = devicesViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<DevicesViewModel> devicesViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DevicesFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        devicesViewModelProvider,
        viewModelFactoryProvider);
  }

  /**
   * A fresh get() is made on each provider for every call, and whatever it returns, null included,
   * is written as is. Base-class fields are assigned before this fragment's fields.
   */
  @Override
  public void injectMembers(DevicesFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectDevicesViewModel(instance, devicesViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because it is reachable from this package. Being
   * static lets it be used on its own without an injector instance.
   */
  public static void injectDevicesViewModel(
      DevicesFragment instance, DevicesViewModel devicesViewModel) {
    instance.devicesViewModel = devicesViewModel;
  }

  /**
   * Takes the factory bound under the PageViewModel name. injectMembers feeds it from
   * viewModelFactoryProvider.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(
      DevicesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
