/*
 * Injects a DownloadSettingsFragment in two steps. First it fills four page fragment dependencies
 * through the shared PageFragment_MembersInjector setters. Then it fills its own
 * DownloadSettingsViewModel into the settingsViewModel field. Providers are stored by the
 * constructor or create and are resolved only inside injectMembers, one get() per field per call.
 * The static setter writes the field directly and can be used without an injector instance.
 */
package axis.android.sdk.app.templates.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.account.viewmodels.DownloadSettingsViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSettingsFragment_MembersInjector implements MembersInjector<DownloadSettingsFragment> {
  /**
   * The first four providers match the base page fragment's dependencies and are applied through
   * its injector.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * This is the only provider whose target field is declared by DownloadSettingsFragment itself.
   */
  private final Provider<DownloadSettingsViewModel> settingsViewModelProvider;

  public DownloadSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<DownloadSettingsViewModel> settingsViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<DownloadSettingsFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<DownloadSettingsViewModel> settingsViewModelProvider) {
    return new DownloadSettingsFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, settingsViewModelProvider);
  }

  /**
   * Page fields are filled first, then the settings view model; each value is resolved at this
   * point, not when the injector was created.
   */
  @Override
  public void injectMembers(DownloadSettingsFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    DownloadSettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  /**
   * Assigns the given view model to the fragment's settingsViewModel field as is.
   */
  public static void injectSettingsViewModel(DownloadSettingsFragment instance,
      DownloadSettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
