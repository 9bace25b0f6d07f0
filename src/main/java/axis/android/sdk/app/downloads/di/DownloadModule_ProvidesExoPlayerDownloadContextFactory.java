/*
 * Supplies an ExoPlayerDownloadContext by resolving four providers (session manager, download
 * model, provider id mapper and account content helper) and passing the values to the held
 * DownloadModule's providesExoPlayerDownloadContext. Construction and create only store
 * references. get() does the resolving and delegates to the static method, which rejects a null
 * module result.
 */
package axis.android.sdk.app.downloads.di;

import axis.android.sdk.app.downloads.DownloadProviderIdMapper;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.downloads.DownloadModel;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvidesExoPlayerDownloadContextFactory implements Factory<ExoPlayerDownloadContext> {
  /**
   * The single module instance used for every get() call.
   */
  private final DownloadModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DownloadModel> downloadModelProvider;

  private final Provider<DownloadProviderIdMapper> downloadProviderIdMapperProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  /**
   * Stores the arguments only; no provider is queried here.
   */
  public DownloadModule_ProvidesExoPlayerDownloadContextFactory(
      DownloadModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadModel> downloadModelProvider,
      Provider<DownloadProviderIdMapper> downloadProviderIdMapperProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.downloadModelProvider = downloadModelProvider;
    this.downloadProviderIdMapperProvider = downloadProviderIdMapperProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  @Override
  public ExoPlayerDownloadContext get() {
    // Resolves the providers in the order session manager, download model, id mapper, account
    // helper, matching the module method's parameters; each get() call queries every provider
    // once.
    return providesExoPlayerDownloadContext(
        module,
        sessionManagerProvider.get(),
        downloadModelProvider.get(),
        downloadProviderIdMapperProvider.get(),
        accountContentHelperProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static DownloadModule_ProvidesExoPlayerDownloadContextFactory create(
      DownloadModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadModel> downloadModelProvider,
      Provider<DownloadProviderIdMapper> downloadProviderIdMapperProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    return new DownloadModule_ProvidesExoPlayerDownloadContextFactory(module, sessionManagerProvider, downloadModelProvider, downloadProviderIdMapperProvider, accountContentHelperProvider);
  }

  public static ExoPlayerDownloadContext providesExoPlayerDownloadContext(DownloadModule instance,
      SessionManager sessionManager, DownloadModel downloadModel,
      DownloadProviderIdMapper downloadProviderIdMapper,
      AccountContentHelper accountContentHelper) {
    // Throws a NullPointerException through Dagger's Preconditions if the module returns null;
    // otherwise it returns the module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesExoPlayerDownloadContext(sessionManager, downloadModel, downloadProviderIdMapper, accountContentHelper));
  }
}
