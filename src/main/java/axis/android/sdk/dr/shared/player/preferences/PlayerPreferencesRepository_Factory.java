/*
 * Supplies PlayerPreferencesRepository objects built from a database provider and the account
 * model, both looked up lazily through Providers.
 */
package axis.android.sdk.dr.shared.player.preferences;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PlayerPreferencesRepository; the graph wraps it to keep one.
 */
public final class PlayerPreferencesRepository_Factory implements Factory<PlayerPreferencesRepository> {
  private final Provider<DrDatabaseProvider> databaseProvider;

  private final Provider<AccountModel> accountModelProvider;

  public PlayerPreferencesRepository_Factory(Provider<DrDatabaseProvider> databaseProvider,
      Provider<AccountModel> accountModelProvider) {
    this.databaseProvider = databaseProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public PlayerPreferencesRepository get() {
    // The database provider is resolved before the account model, and each get() calls both
    // providers again.
    return newInstance(databaseProvider.get(), accountModelProvider.get());
  }

  /**
   * create only stores the two providers without resolving them, so building this factory touches
   * neither the database nor the account model.
   */
  public static PlayerPreferencesRepository_Factory create(
      Provider<DrDatabaseProvider> databaseProvider, Provider<AccountModel> accountModelProvider) {
    return new PlayerPreferencesRepository_Factory(databaseProvider, accountModelProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, for callers that
   * hold them.
   */
  public static PlayerPreferencesRepository newInstance(DrDatabaseProvider databaseProvider,
      AccountModel accountModel) {
    return new PlayerPreferencesRepository(databaseProvider, accountModel);
  }
}
