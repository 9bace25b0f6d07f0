/*
 * Dagger factory for DownloadProviderIdMapper. The module builds it from the AccountContentHelper
 * that its provider resolves, and a null result throws.
 */
package axis.android.sdk.app.downloads.di;

import axis.android.sdk.app.downloads.DownloadProviderIdMapper;
import axis.android.sdk.client.account.AccountContentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new provider id mapper; the graph wraps it to keep one.
 */
public final class DownloadModule_ProvidesDownloadProviderMapperFactory implements Factory<DownloadProviderIdMapper> {
  private final DownloadModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  public DownloadModule_ProvidesDownloadProviderMapperFactory(DownloadModule module, Provider<AccountContentHelper> accountContentHelperProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  @Override
  public DownloadProviderIdMapper get() {
    // The helper is resolved on each call. The mapper reads the account through it every time it
    // maps an id, so it follows sign-in changes.
    return providesDownloadProviderMapper(module, accountContentHelperProvider.get());
  }

  public static DownloadModule_ProvidesDownloadProviderMapperFactory create(DownloadModule module, Provider<AccountContentHelper> accountContentHelperProvider) {
    return new DownloadModule_ProvidesDownloadProviderMapperFactory(module, accountContentHelperProvider);
  }

  /**
   * Static form for callers that already hold the helper. It applies the same null check.
   */
  public static DownloadProviderIdMapper providesDownloadProviderMapper(DownloadModule instance, AccountContentHelper accountContentHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadProviderMapper(accountContentHelper));
  }
}
