/*
 * Dagger factory for ProfileModel, which has no dependencies. get() calls
 * AccountModule.provideProfileModel and checks that the result is not null. Nothing is cached
 * here.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  private final AccountModule module;

  public AccountModule_ProvideProfileModelFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public ProfileModel get() {
    return provideProfileModel(module);
  }

  public static AccountModule_ProvideProfileModelFactory create(AccountModule module) {
    return new AccountModule_ProvideProfileModelFactory(module);
  }

  public static ProfileModel provideProfileModel(AccountModule instance) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
