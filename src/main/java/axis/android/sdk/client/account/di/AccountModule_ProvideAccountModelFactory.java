/*
 * Dagger factory that builds AccountModel from ProfileModel, ConfigModel and SessionManager
 * through AccountModule. get() resolves the three providers in that order at call time and passes
 * them to the module method. The factory holds no instance of its own, so each get() builds again.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  private final AccountModule module;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public AccountModule_ProvideAccountModelFactory(AccountModule module, Provider<ProfileModel> profileModelProvider, Provider<ConfigModel> configModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(module, profileModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AccountModule_ProvideAccountModelFactory create(AccountModule module, Provider<ProfileModel> profileModelProvider, Provider<ConfigModel> configModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAccountModelFactory(module, profileModelProvider, configModelProvider, sessionManagerProvider);
  }

  /**
   * Takes ready instances, so an AccountModel can be built without any providers.
   */
  public static AccountModel provideAccountModel(AccountModule instance, ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideAccountModel(profileModel, configModel, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
