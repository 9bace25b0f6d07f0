/*
 * Supplies DrDatabaseProvider to Dagger from a Context provider. create() wraps that provider, and
 * newInstance() builds a provider from a context directly.
 */
package axis.android.sdk.dr.shared.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DrDatabaseProvider around the resolved context.
 */
public final class DrDatabaseProvider_Factory implements Factory<DrDatabaseProvider> {
  private final Provider<Context> contextProvider;

  public DrDatabaseProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrDatabaseProvider get() {
    // Each provider holds its own lazy database, so providers from two get() calls hold two
    // database objects over the same file.
    return newInstance(contextProvider.get());
  }

  public static DrDatabaseProvider_Factory create(Provider<Context> contextProvider) {
    return new DrDatabaseProvider_Factory(contextProvider);
  }

  public static DrDatabaseProvider newInstance(Context context) {
    return new DrDatabaseProvider(context);
  }
}
