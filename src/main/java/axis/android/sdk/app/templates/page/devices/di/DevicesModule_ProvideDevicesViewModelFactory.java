/*
 * Builds a DevicesViewModel on each get() by resolving ContentActions and AccountContentHelper
 * from their providers and calling DevicesModule.provideDevicesViewModel with them. The module
 * instance and both providers are fixed at construction, and nothing is cached between calls.
 */
package axis.android.sdk.app.templates.page.devices.di;

import axis.android.sdk.app.templates.page.devices.viewmodels.DevicesViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideDevicesViewModelFactory implements Factory<DevicesViewModel> {
    private final DevicesModule module;

    private final Provider<ContentActions> contentActionsProvider;

    private final Provider<AccountContentHelper> accountContentHelperProvider;

    public DevicesModule_ProvideDevicesViewModelFactory(DevicesModule module,
            Provider<ContentActions> contentActionsProvider,
            Provider<AccountContentHelper> accountContentHelperProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
        this.accountContentHelperProvider = accountContentHelperProvider;
    }

    @Override
    public DevicesViewModel get() {
        // Both providers are read in argument order, ContentActions first, so an exception from
        // the first stops the second from being consulted.
        return provideDevicesViewModel(module, contentActionsProvider.get(), accountContentHelperProvider.get());
    }

    public static DevicesModule_ProvideDevicesViewModelFactory create(DevicesModule module,
            Provider<ContentActions> contentActionsProvider,
            Provider<AccountContentHelper> accountContentHelperProvider) {
        // Same as the constructor; offered as a static entry point taking the module and providers
        // in the same order.
        return new DevicesModule_ProvideDevicesViewModelFactory(module, contentActionsProvider, accountContentHelperProvider);
    }

    public static DevicesViewModel provideDevicesViewModel(DevicesModule instance,
            ContentActions contentActions, AccountContentHelper accountContentHelper) {
        // The module's result is checked for null, and a NullPointerException is thrown instead of
        // returning null to the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideDevicesViewModel(contentActions, accountContentHelper));
    }
}
