/*
 * Supplies an Auth0Service for Dagger each time get() is called. It fetches AccountActions from
 * its provider and hands it to AccountModule.provideAuth0Service. A null result from the module is
 * rejected.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.auth0.Auth0Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAuth0ServiceFactory implements Factory<Auth0Service> {
    private final AccountModule module;

    private final Provider<AccountActions> accountActionsProvider;

    public AccountModule_ProvideAuth0ServiceFactory(
            AccountModule module, Provider<AccountActions> accountActionsProvider) {
        this.module = module;
        this.accountActionsProvider = accountActionsProvider;
    }

    @Override
    public Auth0Service get() {
        // The provider is asked for AccountActions on every call, so whether the service shares
        // one AccountActions instance depends on how that provider is bound.
        return provideAuth0Service(module, accountActionsProvider.get());
    }

    public static AccountModule_ProvideAuth0ServiceFactory create(
            AccountModule module, Provider<AccountActions> accountActionsProvider) {
        return new AccountModule_ProvideAuth0ServiceFactory(module, accountActionsProvider);
    }

    /**
     * Static so the module method can be invoked without a factory instance;
     * Preconditions.checkNotNull throws a NullPointerException carrying the given message when the
     * module returns null.
     */
    public static Auth0Service provideAuth0Service(AccountModule instance, AccountActions accountActions) {
        return Preconditions.checkNotNull(
                instance.provideAuth0Service(accountActions),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
