/*
 * Injects the fields of a ModifyProfileFragment through Dagger's MembersInjector interface. The
 * view model type comes from the profile.viewmodel package, not from the account viewmodels
 * package the sibling injectors use. The constructor saves five providers. injectMembers resolves
 * them and fills the four inherited page fields through PageFragment_MembersInjector. It then sets
 * modifyProfileViewModel. create and the static field setter expose the same steps without an
 * injector instance.
 */
package axis.android.sdk.app.templates.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.profile.viewmodel.ModifyProfileViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyProfileFragment_MembersInjector implements MembersInjector<ModifyProfileFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Only this provider targets a field of ModifyProfileFragment itself; the rest go to members set
   * by the PageFragment injector.
   */
  private final Provider<ModifyProfileViewModel> modifyProfileViewModelProvider;

  public ModifyProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ModifyProfileViewModel> modifyProfileViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.modifyProfileViewModelProvider = modifyProfileViewModelProvider;
  }

  /**
   * Returns a new injector each call, passing the five providers straight through in constructor
   * order.
   */
  public static MembersInjector<ModifyProfileFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ModifyProfileViewModel> modifyProfileViewModelProvider) {
    return new ModifyProfileFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, modifyProfileViewModelProvider);
  }

  @Override
  public void injectMembers(ModifyProfileFragment instance) {
    // Each provider is queried here, at injection, not when the injector is built, so a provider
    // that returns new objects gives each injected fragment its own. The inherited fields are set
    // first, then the subclass view model.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectModifyProfileViewModel(instance, modifyProfileViewModelProvider.get());
  }

  /**
   * Writes modifyProfileViewModel directly, so that field must not be private; whatever is passed,
   * null included, is kept as is.
   */
  public static void injectModifyProfileViewModel(ModifyProfileFragment instance,
      ModifyProfileViewModel modifyProfileViewModel) {
    instance.modifyProfileViewModel = modifyProfileViewModel;
  }
}
