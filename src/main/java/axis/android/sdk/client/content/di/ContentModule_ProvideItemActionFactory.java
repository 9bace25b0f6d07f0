/*
 * Supplies ItemActions to Dagger. The factory keeps the ContentModule and providers for the API
 * handler, session manager, account model and item model, resolves all four on each get(), and
 * hands them to the module's provideItemAction. The static create and provideItemAction methods
 * mirror the constructor and the module call, so either path ends in the same null check.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideItemActionFactory implements Factory<ItemActions> {
    private final Provider<AccountModel> accountModelProvider;
    private final Provider<ApiHandler> apiHandlerProvider;
    private final Provider<ItemModel> itemModelProvider;
    private final ContentModule module;
    private final Provider<SessionManager> sessionManagerProvider;

    public ContentModule_ProvideItemActionFactory(ContentModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<ItemModel> itemModelProvider) {
        this.module = module;
        this.apiHandlerProvider = apiHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.accountModelProvider = accountModelProvider;
        this.itemModelProvider = itemModelProvider;
    }

    @Override // javax.inject.Provider
    public ItemActions get() {
        // Nothing is cached: every get() resolves the four providers again and builds through the
        // module again.
        return provideItemAction(this.module, this.apiHandlerProvider.get(), this.sessionManagerProvider.get(), this.accountModelProvider.get(), this.itemModelProvider.get());
    }

    public static ContentModule_ProvideItemActionFactory create(ContentModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<ItemModel> itemModelProvider) {
        return new ContentModule_ProvideItemActionFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, itemModelProvider);
    }

    public static ItemActions provideItemAction(ContentModule instance, ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel, ItemModel itemModel) {
        // If the module returns null, checkNotNull throws a NullPointerException with the quoted
        // message instead of passing null on.
        return Preconditions.checkNotNull(instance.provideItemAction(apiHandler, sessionManager, accountModel, itemModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
