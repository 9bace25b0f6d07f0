/*
 * Creates an EditDeviceViewModel whenever get() is called, resolving ContentActions from its
 * provider and handing it to DevicesModule.provideEditDeviceViewModel; no instance is kept between
 * calls.
 */
package axis.android.sdk.app.templates.page.devices.di;

import axis.android.sdk.app.templates.page.devices.viewmodels.EditDeviceViewModel;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideEditDeviceViewModelFactory implements Factory<EditDeviceViewModel> {
    private final DevicesModule module;

    private final Provider<ContentActions> contentActionsProvider;

    public DevicesModule_ProvideEditDeviceViewModelFactory(DevicesModule module,
            Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public EditDeviceViewModel get() {
        // The provider is queried per call, so each view model receives whatever ContentActions
        // the provider supplies at that moment.
        return provideEditDeviceViewModel(module, contentActionsProvider.get());
    }

    public static DevicesModule_ProvideEditDeviceViewModelFactory create(DevicesModule module,
            Provider<ContentActions> contentActionsProvider) {
        return new DevicesModule_ProvideEditDeviceViewModelFactory(module, contentActionsProvider);
    }

    public static EditDeviceViewModel provideEditDeviceViewModel(DevicesModule instance,
            ContentActions contentActions) {
        // A null from the module method is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideEditDeviceViewModel(contentActions));
    }
}
