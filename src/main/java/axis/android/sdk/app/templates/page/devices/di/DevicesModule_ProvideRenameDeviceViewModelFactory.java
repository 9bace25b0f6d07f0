/*
 * Supplies a RenameDeviceViewModel on each get() by resolving ContentActions and delegating to
 * DevicesModule.provideRenameDeviceViewModel; the factory holds only the module and that provider,
 * both fixed at construction.
 */
package axis.android.sdk.app.templates.page.devices.di;

import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideRenameDeviceViewModelFactory implements Factory<RenameDeviceViewModel> {
    private final DevicesModule module;

    private final Provider<ContentActions> contentActionsProvider;

    public DevicesModule_ProvideRenameDeviceViewModelFactory(DevicesModule module,
            Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public RenameDeviceViewModel get() {
        // Resolution happens here rather than in the constructor, so building the factory does not
        // yet require ContentActions to be available.
        return provideRenameDeviceViewModel(module, contentActionsProvider.get());
    }

    public static DevicesModule_ProvideRenameDeviceViewModelFactory create(DevicesModule module,
            Provider<ContentActions> contentActionsProvider) {
        return new DevicesModule_ProvideRenameDeviceViewModelFactory(module, contentActionsProvider);
    }

    public static RenameDeviceViewModel provideRenameDeviceViewModel(DevicesModule instance,
            ContentActions contentActions) {
        // The static form lets callers pass a module and ContentActions directly; a null result
        // from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRenameDeviceViewModel(contentActions));
    }
}
