/*
 * Supplies VideoActions in the same way as the item factory, but with three dependencies: the API
 * handler, session manager and account model. Each is resolved from its Provider when get() is
 * called and passed to the module's provideVideoAction.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.VideoActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideVideoActionFactory implements Factory<VideoActions> {
    private final Provider<AccountModel> accountModelProvider;
    private final Provider<ApiHandler> apiHandlerProvider;
    private final ContentModule module;
    private final Provider<SessionManager> sessionManagerProvider;

    public ContentModule_ProvideVideoActionFactory(ContentModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
        this.module = module;
        this.apiHandlerProvider = apiHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.accountModelProvider = accountModelProvider;
    }

    @Override // javax.inject.Provider
    public VideoActions get() {
        // Argument order matches provideVideoAction's parameters, and each call resolves the
        // providers and runs the module method again.
        return provideVideoAction(this.module, this.apiHandlerProvider.get(), this.sessionManagerProvider.get(), this.accountModelProvider.get());
    }

    public static ContentModule_ProvideVideoActionFactory create(ContentModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
        return new ContentModule_ProvideVideoActionFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider);
    }

    public static VideoActions provideVideoAction(ContentModule instance, ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel) {
        // A null from the module becomes a NullPointerException here, so a VideoActions obtained
        // from this factory is never null.
        return Preconditions.checkNotNull(instance.provideVideoAction(apiHandler, sessionManager, accountModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
