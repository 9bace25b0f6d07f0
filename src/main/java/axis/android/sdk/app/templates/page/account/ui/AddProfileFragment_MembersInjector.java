/*
 * Fills an AddProfileFragment's injected fields after the fragment exists. Four of the five values
 * go to base page fields through the shared PageFragment_MembersInjector helpers. The fifth, the
 * profile view model, is written straight into the fragment's profileViewModel field. Providers
 * are captured once at construction and asked for a fresh value on every injectMembers call.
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

public final class AddProfileFragment_MembersInjector implements MembersInjector<AddProfileFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * The only dependency specific to AddProfileFragment; the other four providers serve fields of
   * the base page fragment.
   */
  private final Provider<ManageProfileViewModel> profileViewModelProvider;

  public AddProfileFragment_MembersInjector(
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
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<AddProfileFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ManageProfileViewModel> profileViewModelProvider) {
    return new AddProfileFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        profileViewModelProvider);
  }

  @Override
  public void injectMembers(AddProfileFragment instance) {
    // Base page fields are set first and profileViewModel last, and the providers' get() calls run
    // in that order.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  /**
   * Writes the field directly, so profileViewModel must not be private. The method is public
   * static, so it can be called without an injector instance.
   */
  public static void injectProfileViewModel(AddProfileFragment instance,
      ManageProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
