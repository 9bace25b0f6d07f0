/*
 * Supplies SiteMapLookup for Dagger. get() takes the current ConfigModel from its provider and
 * passes it to NavigationModule.provideSiteMapLookup, and create() returns a new factory on each
 * call.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.navigation.SiteMapLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideSiteMapLookupFactory implements Factory<SiteMapLookup> {
  private final NavigationModule module;

  private final Provider<ConfigModel> configModelProvider;

  public NavigationModule_ProvideSiteMapLookupFactory(NavigationModule module, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public SiteMapLookup get() {
    return provideSiteMapLookup(module, configModelProvider.get());
  }

  public static NavigationModule_ProvideSiteMapLookupFactory create(NavigationModule module, Provider<ConfigModel> configModelProvider) {
    return new NavigationModule_ProvideSiteMapLookupFactory(module, configModelProvider);
  }

  public static SiteMapLookup provideSiteMapLookup(NavigationModule instance, ConfigModel configModel) {
    // A null result from the module method ends in a NullPointerException rather than being handed
    // on to the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideSiteMapLookup(configModel));
  }
}
