/*
 * Injects a ChangePasswordFragment in two steps. First it fills four page fragment dependencies
 * through the shared PageFragment_MembersInjector setters. Then it fills its own
 * ChangePasswordViewModel. The constructor and create only store the five providers; injectMembers
 * resolves each one once per call, so every injected fragment receives whatever the bindings
 * return at that moment. The static setter assigns the view model field directly and can be called
 * without an injector instance.
 */
package axis.android.sdk.app.templates.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.account.viewmodels.ChangePasswordViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * The first four providers mirror the base page fragment's dependencies and go through its
   * injector's setters.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * This is the only provider whose field belongs to ChangePasswordFragment itself.
   */
  private final Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChangePasswordViewModel> changePasswordViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.changePasswordViewModelProvider = changePasswordViewModelProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ChangePasswordViewModel> changePasswordViewModelProvider) {
    return new ChangePasswordFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, changePasswordViewModelProvider);
  }

  /**
   * Base page fields are set before the fragment's own view model, with each provider's get()
   * called here rather than at construction.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    ChangePasswordFragment_MembersInjector.injectChangePasswordViewModel(instance, changePasswordViewModelProvider.get());
  }

  /**
   * The view model arrives from the provider, not from a ViewModelProvider, and is written
   * straight into the fragment's field.
   */
  public static void injectChangePasswordViewModel(ChangePasswordFragment instance,
      ChangePasswordViewModel changePasswordViewModel) {
    instance.changePasswordViewModel = changePasswordViewModel;
  }
}
