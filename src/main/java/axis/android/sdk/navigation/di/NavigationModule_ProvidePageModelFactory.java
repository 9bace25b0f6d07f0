/*
 * Supplies PageModel through Dagger. get() pulls a ConfigModel and a PageReloadManager from their
 * providers, in that order, and hands both to NavigationModule.providePageModel.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageReloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidePageModelFactory implements Factory<PageModel> {
  private final NavigationModule module;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<PageReloadManager> pageReloadManagerProvider;

  /**
   * It holds providers, not values, so nothing upstream is built until get() runs.
   */
  public NavigationModule_ProvidePageModelFactory(NavigationModule module, Provider<ConfigModel> configModelProvider, Provider<PageReloadManager> pageReloadManagerProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
    this.pageReloadManagerProvider = pageReloadManagerProvider;
  }

  @Override
  public PageModel get() {
    return providePageModel(module, configModelProvider.get(), pageReloadManagerProvider.get());
  }

  public static NavigationModule_ProvidePageModelFactory create(NavigationModule module, Provider<ConfigModel> configModelProvider, Provider<PageReloadManager> pageReloadManagerProvider) {
    return new NavigationModule_ProvidePageModelFactory(module, configModelProvider, pageReloadManagerProvider);
  }

  public static PageModel providePageModel(NavigationModule instance, ConfigModel configModel, PageReloadManager pageReloadManager) {
    // A null from the module method stops here with a NullPointerException. Otherwise the module's
    // result is returned as it is, and this class caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.providePageModel(configModel, pageReloadManager));
  }
}
