/*
 * Populates an EditDeviceFragment's injected fields. injectMembers hands four values to
 * PageFragment_MembersInjector: the page view model factory, page model, row adapter factory and
 * fragment navigator. It then sets the fragment's own renameDeviceViewModel. Each of the five
 * providers is read once per call, and the page fields are set before the fragment-specific one.
 */
package axis.android.sdk.app.home.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDeviceFragment_MembersInjector implements MembersInjector<EditDeviceFragment> {
  /**
   * Provider of the ViewModelProvider.Factory handed to the page fragment injection, not a view
   * model itself.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<RenameDeviceViewModel> renameDeviceViewModelProvider;

  /**
   * Stores the five providers without resolving them; values are fetched only in injectMembers.
   */
  public EditDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<RenameDeviceViewModel> renameDeviceViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.renameDeviceViewModelProvider = renameDeviceViewModelProvider;
  }

  /**
   * Static alternative to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<EditDeviceFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<RenameDeviceViewModel> renameDeviceViewModelProvider) {
    return new EditDeviceFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, renameDeviceViewModelProvider);
  }

  @Override
  public void injectMembers(EditDeviceFragment instance) {
    // Reusing PageFragment_MembersInjector keeps the assignment of these four page-level fields in
    // one place.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Set last, after the four page-level fields.
    injectRenameDeviceViewModel(instance, renameDeviceViewModelProvider.get());
  }

  public static void injectRenameDeviceViewModel(EditDeviceFragment instance,
      RenameDeviceViewModel renameDeviceViewModel) {
    // Assigns the field directly with no null check, so renameDeviceViewModel must be accessible
    // from this package.
    instance.renameDeviceViewModel = renameDeviceViewModel;
  }
}
