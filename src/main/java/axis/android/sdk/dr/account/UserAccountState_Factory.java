/*
 * Supplies UserAccountState instances to Dagger from five dependencies: the account model, profile
 * model, session manager, feature flag repository and OIDC repo client. get resolves each Provider
 * when it is called and passes the values, in constructor order, to newInstance, which calls the
 * UserAccountState constructor directly. create is the static way to build this factory from the
 * same five Providers.
 */
package axis.android.sdk.dr.account;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountState_Factory implements Factory<UserAccountState> {
  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<OIDCRepoClientInterface> oidcRepoProvider;

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public UserAccountState_Factory(Provider<AccountModel> accountModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<OIDCRepoClientInterface> oidcRepoProvider) {
    this.accountModelProvider = accountModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.oidcRepoProvider = oidcRepoProvider;
  }

  /**
   * Builds a new UserAccountState on every call; any sharing of one instance comes from scoping
   * outside this class.
   */
  @Override
  public UserAccountState get() {
    return newInstance(accountModelProvider.get(), profileModelProvider.get(), sessionManagerProvider.get(), featureFlagRepositoryProvider.get(), oidcRepoProvider.get());
  }

  public static UserAccountState_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<OIDCRepoClientInterface> oidcRepoProvider) {
    return new UserAccountState_Factory(accountModelProvider, profileModelProvider, sessionManagerProvider, featureFlagRepositoryProvider, oidcRepoProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the state without Providers.
   * Argument order must match the UserAccountState constructor.
   */
  public static UserAccountState newInstance(AccountModel accountModel, ProfileModel profileModel,
      SessionManager sessionManager, FeatureFlagRepository featureFlagRepository,
      OIDCRepoClientInterface oidcRepoClient) {
    return new UserAccountState(accountModel, profileModel, sessionManager, featureFlagRepository, oidcRepoClient);
  }
}
