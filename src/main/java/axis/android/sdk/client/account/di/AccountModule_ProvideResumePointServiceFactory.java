/*
 * Dagger factory that builds ResumePointService from ProfileActions and ProfileModel through
 * AccountModule. Both providers are resolved on every get(), and no instance is kept here.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideResumePointServiceFactory implements Factory<ResumePointService> {
  private final AccountModule module;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ProfileModel> profileModelProvider;

  /**
   * Stores the providers only; nothing is built until get().
   */
  public AccountModule_ProvideResumePointServiceFactory(AccountModule module, Provider<ProfileActions> profileActionsProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileActionsProvider = profileActionsProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ResumePointService get() {
    // ProfileActions is resolved before ProfileModel, matching the module method's parameter
    // order.
    return provideResumePointService(module, profileActionsProvider.get(), profileModelProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AccountModule_ProvideResumePointServiceFactory create(AccountModule module, Provider<ProfileActions> profileActionsProvider, Provider<ProfileModel> profileModelProvider) {
    return new AccountModule_ProvideResumePointServiceFactory(module, profileActionsProvider, profileModelProvider);
  }

  public static ResumePointService provideResumePointService(AccountModule instance, ProfileActions profileActions, ProfileModel profileModel) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResumePointService(profileActions, profileModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
