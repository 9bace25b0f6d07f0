/*
 * Sets the dependencies of a ManageProfileFragment, following Dagger's MembersInjector interface.
 * Five providers are captured at construction. On each injectMembers call, four of them supply the
 * page-level fields through PageFragment_MembersInjector's static setters, and the fifth supplies
 * the fragment's profileViewModel. create builds an injector from the same five providers.
 * injectProfileViewModel writes the one subclass field on its own.
 */
package axis.android.sdk.app.templates.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageProfileFragment_MembersInjector implements MembersInjector<ManageProfileFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Supplies ManageProfileViewModel for the profileViewModel field; the provider name and the
   * field name match, while the type name carries the Manage prefix.
   */
  private final Provider<ManageProfileViewModel> profileViewModelProvider;

  public ManageProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ManageProfileViewModel> profileViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  /**
   * Builds a fresh injector with arguments in constructor order, so swapping two providers of the
   * same type here would go unnoticed by the compiler.
   */
  public static MembersInjector<ManageProfileFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ManageProfileViewModel> profileViewModelProvider) {
    return new ManageProfileFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(ManageProfileFragment instance) {
    // Values are pulled from the providers at injection time and in this order: view model
    // factory, page model, row adapter factory, navigator, then the profile view model. The
    // base-class fields are therefore filled before the subclass field.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  /**
   * Direct field write, which relies on profileViewModel being visible to this package; the value,
   * including null, is stored unchanged.
   */
  public static void injectProfileViewModel(ManageProfileFragment instance,
      ManageProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
