/*
 * Fills the dependency fields of a SettingsFragment from stored providers. injectMembers writes
 * four page fields through PageFragment_MembersInjector's static helpers, then the fragment's own
 * profile view model. Each provider is resolved with get only when injectMembers runs.
 */
package axis.android.sdk.app.home.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds five providers. Nothing is pulled from them when the injector is constructed.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ManageProfileViewModel> profileViewModelProvider;

  public SettingsFragment_MembersInjector(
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

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ManageProfileViewModel> profileViewModelProvider) {
    // Passes the five providers in the same order the constructor declares them.
    return new SettingsFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, profileViewModelProvider);
  }

  /**
   * The page fields are set before profileViewModel. Each call asks every provider again, so
   * injecting twice overwrites all five fields.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // If any earlier get throws, this line is never reached and profileViewModel stays unset.
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it depends on the field being visible from this package. Being
   * static, it can set just this field without the rest of the injector.
   */
  public static void injectProfileViewModel(SettingsFragment instance, ManageProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
