/*
 * Supplies an AccessibilityChecker to the Dagger graph. get pulls ItemActions and AccountActions
 * from their providers and passes both to ChromecastActionsModule's provideSubtitlesChecker, whose
 * result is checked for null. No result is cached, so every get call invokes the module method
 * again.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastActionsModule_ProvideSubtitlesCheckerFactory implements Factory<AccessibilityChecker> {
    private final ChromecastActionsModule module;

    private final Provider<ItemActions> itemActionsProvider;

    private final Provider<AccountActions> accountActionsProvider;

    public ChromecastActionsModule_ProvideSubtitlesCheckerFactory(ChromecastActionsModule module,
                                                                  Provider<ItemActions> itemActionsProvider, Provider<AccountActions> accountActionsProvider) {
        this.module = module;
        this.itemActionsProvider = itemActionsProvider;
        this.accountActionsProvider = accountActionsProvider;
    }

    @Override
    public AccessibilityChecker get() {
        // ItemActions is requested before AccountActions, matching argument order; both are
        // fetched fresh from their providers on each call.
        return provideSubtitlesChecker(module, itemActionsProvider.get(), accountActionsProvider.get());
    }

    public static ChromecastActionsModule_ProvideSubtitlesCheckerFactory create(ChromecastActionsModule module, Provider<ItemActions> itemActionsProvider, Provider<AccountActions> accountActionsProvider) {
        return new ChromecastActionsModule_ProvideSubtitlesCheckerFactory(module, itemActionsProvider, accountActionsProvider);
    }

    /**
     * Public and static, so the checker can be built from dependencies already in hand without a
     * factory instance. A null return from the module still raises NullPointerException.
     */
    public static AccessibilityChecker provideSubtitlesChecker(ChromecastActionsModule instance, ItemActions itemActions, AccountActions accountActions) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubtitlesChecker(itemActions, accountActions));
    }
}
