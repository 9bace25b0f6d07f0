/*
 * Dagger module that builds the account layer and wires its parts to each other. ProfileModel is
 * the shared state holder, and AccountModel, ProfileActions and ResumePointService all receive the
 * same instance. Dependencies run one way: from AuthActions through ProfileActions and
 * ResumePointService to AccountActions, which PinHelper, AccountContentHelper and Auth0Service
 * then use. ApiHandler, ConfigModel, SessionManager and AnalyticsService are not provided here and
 * must be bound elsewhere in the graph.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.auth0.Auth0Service;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The account, profile and session services.
 */
@Module
public class AccountModule {

    /**
     * Singleton, so every consumer below reads and writes the same profile state; a second
     * instance would split that state.
     */
    @Provides
    @Singleton
    ProfileModel provideProfileModel() {
        return new ProfileModel();
    }

    @Provides
    @Singleton
    AccountModel provideAccountModel(ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
        return new AccountModel(profileModel, configModel, sessionManager);
    }

    /**
     * AuthActions takes only the API handler and the session, so it sits at the bottom of the
     * chain and can be injected into ProfileActions and AccountActions without a cycle.
     */
    @Provides
    @Singleton
    AuthActions provideAuthActions(ApiHandler apiHandler, SessionManager sessionManager) {
        return new AuthActions(apiHandler, sessionManager);
    }

    @Provides
    @Singleton
    ProfileActions provideProfileActions(ApiHandler apiHandler, SessionManager sessionManager, ProfileModel profileModel,
                                         AccountModel accountModel, AuthActions authActions,
                                         AnalyticsService analyticsService) {
        return new ProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions, analyticsService);
    }

    @Provides
    @Singleton
    ResumePointService provideResumePointService(ProfileActions profileActions, ProfileModel profileModel) {
        return new ResumePointService(profileActions, profileModel);
    }

    @Provides
    @Singleton
    EntitlementsService provideEntitlementService(AccountModel accountModel, ConfigModel configModel) {
        return new EntitlementsService(accountModel, configModel);
    }

    /**
     * AccountActions depends on nearly every other service here, so nothing it needs may in turn
     * depend on it, or Dagger would report a cycle.
     */
    @Provides
    @Singleton
    AccountActions provideAccountActions(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel,
                                         AuthActions authActions, ProfileActions profileActions,
                                         ResumePointService resumePointService,
                                         EntitlementsService entitlementsService) {
        return new AccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions,
                resumePointService, entitlementsService);
    }

    @Provides
    @Singleton
    AccountContentHelper provideAccountContentHelper(AccountActions accountActions, ProfileActions profileActions) {
        return new AccountContentHelper(accountActions, profileActions);
    }

    @Provides
    @Singleton
    PinHelper providePinHelper(AccountActions accountActions) {
        return new PinHelper(accountActions);
    }

    /**
     * Not scoped: each injection point gets a new Auth0Service, though all of them share the one
     * AccountActions.
     */
    @Provides
    Auth0Service provideAuth0Service(AccountActions accountActions) {
        return new Auth0Service(accountActions);
    }
}
