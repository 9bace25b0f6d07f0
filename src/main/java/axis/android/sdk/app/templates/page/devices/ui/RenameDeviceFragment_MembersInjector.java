/*
 * Fills RenameDeviceFragment's injected fields: four base page values through the
 * PageFragment_MembersInjector helpers, then the rename view model and a second
 * ViewModelProvider.Factory written directly into the fragment. Two providers share the type
 * ViewModelProvider.Factory. pageViewModelFactoryProvider serves the base page, and
 * viewModelFactoryProvider serves the fragment's own viewModelFactory field. The two are told
 * apart only by their position in the constructor and create parameter lists. Every injectMembers
 * call asks each provider for a new value.
 */
package axis.android.sdk.app.templates.page.devices.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RenameDeviceFragment_MembersInjector implements MembersInjector<RenameDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<RenameDeviceViewModel> renameDeviceViewModelProvider;

  /**
   * Has the same type as pageViewModelFactoryProvider. Swapping the two arguments in the
   * constructor or create still compiles but sends each factory to the other field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RenameDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<RenameDeviceViewModel> renameDeviceViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.renameDeviceViewModelProvider = renameDeviceViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RenameDeviceFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<RenameDeviceViewModel> renameDeviceViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RenameDeviceFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        renameDeviceViewModelProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RenameDeviceFragment instance) {
    // Order is the base page fields, then renameDeviceViewModel, then viewModelFactory. A provider
    // that throws leaves the later fields unset.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectRenameDeviceViewModel(instance, renameDeviceViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so renameDeviceViewModel must be visible from this package.
   */
  public static void injectRenameDeviceViewModel(RenameDeviceFragment instance,
      RenameDeviceViewModel renameDeviceViewModel) {
    instance.renameDeviceViewModel = renameDeviceViewModel;
  }

  /**
   * The qualifier on this method marks which ViewModelProvider.Factory binding fills
   * viewModelFactory.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(RenameDeviceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
