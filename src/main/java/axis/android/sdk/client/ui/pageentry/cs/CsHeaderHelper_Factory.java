/*
 * Dagger factory for CsHeaderHelper: it holds providers for the context and config model and
 * resolves both each time an instance is requested.
 */
package axis.android.sdk.client.ui.pageentry.cs;

import android.content.Context;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CsHeaderHelper_Factory implements Factory<CsHeaderHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigModel> configModelProvider;

  public CsHeaderHelper_Factory(Provider<Context> contextProvider, Provider<ConfigModel> configModelProvider) {
    this.contextProvider = contextProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public CsHeaderHelper get() {
    // Each call returns a fresh helper; the providers are read in constructor order.
    return newInstance(contextProvider.get(), configModelProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static CsHeaderHelper_Factory create(Provider<Context> contextProvider, Provider<ConfigModel> configModelProvider) {
    return new CsHeaderHelper_Factory(contextProvider, configModelProvider);
  }

  /**
   * Builds a helper directly from already resolved dependencies.
   */
  public static CsHeaderHelper newInstance(Context context, ConfigModel configModel) {
    return new CsHeaderHelper(context, configModel);
  }
}
