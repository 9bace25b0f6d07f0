/*
 * Fills the injectable fields of a ManagePinFragment under Dagger's MembersInjector contract. The
 * constructor keeps five providers. injectMembers asks each provider for a value in turn. It hands
 * the first four to the static setters of PageFragment_MembersInjector, which fill the inherited
 * page fields, and then sets the fragment's own managePinViewModel. The static create and
 * injectManagePinViewModel methods let callers build the injector, or set that one field, without
 * writing the wiring by hand.
 */
package axis.android.sdk.app.templates.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.account.viewmodels.ManagePinViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePinFragment_MembersInjector implements MembersInjector<ManagePinFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Feeds the only field declared on ManagePinFragment itself; the other four providers feed
   * fields that PageFragment_MembersInjector sets.
   */
  private final Provider<ManagePinViewModel> managePinViewModelProvider;

  public ManagePinFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ManagePinViewModel> managePinViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.managePinViewModelProvider = managePinViewModelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order; each call
   * returns a new injector and adds no checks.
   */
  public static MembersInjector<ManagePinFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ManagePinViewModel> managePinViewModelProvider) {
    return new ManagePinFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, managePinViewModelProvider);
  }

  @Override
  public void injectMembers(ManagePinFragment instance) {
    // Each get() runs only when injectMembers is called, so the fragment receives whatever the
    // providers return at that moment, not at construction. The inherited page fields are written
    // before the fragment's own view model.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectManagePinViewModel(instance, managePinViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so managePinViewModel must be reachable from this package (not
   * private). The argument is stored exactly as passed, null included.
   */
  public static void injectManagePinViewModel(ManagePinFragment instance,
      ManagePinViewModel managePinViewModel) {
    instance.managePinViewModel = managePinViewModel;
  }
}
