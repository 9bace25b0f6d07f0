/*
 * Supplies OIDCDataStoreManager for Dagger. get() takes a Context from its provider and hands it
 * to OIDCBaseModule.provideDataStoreManager, which builds a new manager on every call.
 */
package axis.android.sdk.oidc.di;

import android.content.Context;

import axis.android.sdk.oidc.storage.OIDCDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OIDCBaseModule_ProvideDataStoreManagerFactory implements Factory<OIDCDataStoreManager> {
  private final OIDCBaseModule module;

  private final Provider<Context> contextProvider;

  public OIDCBaseModule_ProvideDataStoreManagerFactory(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OIDCDataStoreManager get() {
    return provideDataStoreManager(module, contextProvider.get());
  }

  public static OIDCBaseModule_ProvideDataStoreManagerFactory create(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    return new OIDCBaseModule_ProvideDataStoreManagerFactory(module, contextProvider);
  }

  public static OIDCDataStoreManager provideDataStoreManager(OIDCBaseModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreManager(context));
  }
}
