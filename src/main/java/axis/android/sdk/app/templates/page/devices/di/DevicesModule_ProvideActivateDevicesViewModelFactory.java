/*
 * Produces an ActivateDevicesViewModel on demand by resolving AccountActions from its provider and
 * passing it to DevicesModule.provideActivateDevicesViewModel. get() repeats this on each call,
 * and the static helper rejects a null result from the module.
 */
package axis.android.sdk.app.templates.page.devices.di;

import axis.android.sdk.app.templates.page.devices.viewmodels.ActivateDevicesViewModel;
import axis.android.sdk.client.account.AccountActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideActivateDevicesViewModelFactory implements Factory<ActivateDevicesViewModel> {
    private final DevicesModule module;

    private final Provider<AccountActions> accountActionsProvider;

    public DevicesModule_ProvideActivateDevicesViewModelFactory(DevicesModule module,
            Provider<AccountActions> accountActionsProvider) {
        this.module = module;
        this.accountActionsProvider = accountActionsProvider;
    }

    @Override
    public ActivateDevicesViewModel get() {
        // The dependency is fetched at get() time, not at construction, so the AccountActions
        // provider is consulted once per view model.
        return provideActivateDevicesViewModel(module, accountActionsProvider.get());
    }

    public static DevicesModule_ProvideActivateDevicesViewModelFactory create(
            DevicesModule module, Provider<AccountActions> accountActionsProvider) {
        return new DevicesModule_ProvideActivateDevicesViewModelFactory(module, accountActionsProvider);
    }

    public static ActivateDevicesViewModel provideActivateDevicesViewModel(DevicesModule instance,
            AccountActions accountActions) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideActivateDevicesViewModel(accountActions));
    }
}
