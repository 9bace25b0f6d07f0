/*
 * Supplies PlayerPreferencesManagerFactory objects to the dependency graph and resolves the
 * repository through its Provider only when get() runs.
 */
package axis.android.sdk.dr.shared.player.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PlayerPreferencesManagerFactory around the resolved repository.
 */
public final class PlayerPreferencesManagerFactory_Factory implements Factory<PlayerPreferencesManagerFactory> {
  /**
   * Read again on every get(), so which repository instance arrives depends on the provider's own
   * scope.
   */
  private final Provider<PlayerPreferencesRepository> repositoryProvider;

  public PlayerPreferencesManagerFactory_Factory(
      Provider<PlayerPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerPreferencesManagerFactory get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only stores the provider. newInstance builds the object from a repository that is
   * already resolved, and get() goes through it.
   */
  public static PlayerPreferencesManagerFactory_Factory create(
      Provider<PlayerPreferencesRepository> repositoryProvider) {
    return new PlayerPreferencesManagerFactory_Factory(repositoryProvider);
  }

  public static PlayerPreferencesManagerFactory newInstance(PlayerPreferencesRepository repository) {
    return new PlayerPreferencesManagerFactory(repository);
  }
}
