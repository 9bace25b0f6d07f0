/*
 * Builds OIDCRepository for Dagger from the OIDCDataStoreManager its provider returns. get() calls
 * newInstance, which is a plain constructor call, so a new repository is made each time. The
 * manager binding itself is a singleton in OIDCBaseModule.
 */
package axis.android.sdk.oidc.repository;

import axis.android.sdk.oidc.storage.OIDCDataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OIDCRepository_Factory implements Factory<OIDCRepository> {
  private final Provider<OIDCDataStoreManager> oidcDataStoreManagerProvider;

  public OIDCRepository_Factory(Provider<OIDCDataStoreManager> oidcDataStoreManagerProvider) {
    this.oidcDataStoreManagerProvider = oidcDataStoreManagerProvider;
  }

  @Override
  public OIDCRepository get() {
    return newInstance(oidcDataStoreManagerProvider.get());
  }

  public static OIDCRepository_Factory create(
      Provider<OIDCDataStoreManager> oidcDataStoreManagerProvider) {
    return new OIDCRepository_Factory(oidcDataStoreManagerProvider);
  }

  public static OIDCRepository newInstance(OIDCDataStoreManager oidcDataStoreManager) {
    return new OIDCRepository(oidcDataStoreManager);
  }
}
