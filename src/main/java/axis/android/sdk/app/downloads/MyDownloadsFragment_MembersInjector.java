/*
 * Fills the injected fields of a MyDownloadsFragment from eight providers. injectMembers first
 * sets the four page-level fields through PageFragment_MembersInjector. It then sets the page
 * navigator, the downloads view model, the connectivity model and the config model directly on the
 * fragment. The static inject methods write non-private fields with plain assignment, so each can
 * also be called on its own for a single field.
 */
package axis.android.sdk.app.downloads;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; values are requested only when injectMembers runs, not
 * when the injector is built.
 */
public final class MyDownloadsFragment_MembersInjector implements MembersInjector<MyDownloadsFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<MyDownloadsViewModel> myDownloadsViewModelProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  public MyDownloadsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<MyDownloadsViewModel> myDownloadsViewModelProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<ConfigModel> configModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.myDownloadsViewModelProvider = myDownloadsViewModelProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the Dagger interface.
   */
  public static MembersInjector<MyDownloadsFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<MyDownloadsViewModel> myDownloadsViewModelProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<ConfigModel> configModelProvider) {
    return new MyDownloadsFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, pageNavigatorProvider, myDownloadsViewModelProvider, connectivityModelProvider, configModelProvider);
  }

  @Override
  public void injectMembers(MyDownloadsFragment instance) {
    // The first four assignments reuse PageFragment_MembersInjector for fields the fragment
    // inherits; all eight providers are asked once per call, top to bottom.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // The remaining four fields are set by this injector's own static helpers.
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectMyDownloadsViewModel(instance, myDownloadsViewModelProvider.get());
    injectConnectivityModel(instance, connectivityModelProvider.get());
    injectConfigModel(instance, configModelProvider.get());
  }

  public static void injectPageNavigator(MyDownloadsFragment instance,
      PageNavigator pageNavigator) {
    // Plain field write with no null check; a null navigator from the provider is stored as is.
    instance.pageNavigator = pageNavigator;
  }

  public static void injectMyDownloadsViewModel(MyDownloadsFragment instance,
      MyDownloadsViewModel myDownloadsViewModel) {
    // Overwrites any earlier value, so calling injectMembers twice replaces all eight fields.
    instance.myDownloadsViewModel = myDownloadsViewModel;
  }

  public static void injectConnectivityModel(MyDownloadsFragment instance,
      ConnectivityModel connectivityModel) {
    // Same direct-assignment pattern as the other helpers; the field must stay non-private for
    // this write to compile.
    instance.connectivityModel = connectivityModel;
  }

  public static void injectConfigModel(MyDownloadsFragment instance, ConfigModel configModel) {
    // Last field set by injectMembers; once it returns, every injected field of the fragment holds
    // the value its provider gave.
    instance.configModel = configModel;
  }
}
