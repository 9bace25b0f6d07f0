/*
 * Builds ResourceProvider instances for Dagger. The factory keeps a provider of the application
 * Context, and each get() asks it for the context and passes it to newInstance, so every call
 * yields a new ResourceProvider.
 */
package axis.android.sdk.client.ui.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Context> applicationContextProvider;

  public ResourceProvider_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ResourceProvider get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<Context> applicationContextProvider) {
    return new ResourceProvider_Factory(applicationContextProvider);
  }

  public static ResourceProvider newInstance(Context applicationContext) {
    return new ResourceProvider(applicationContext);
  }
}
