/*
 * Supplies the four device-page view models to the dependency graph, each built directly from the
 * actions it needs. ContentActions feeds three of them and AccountActions only the activation
 * model. The per-method factory classes in this package call these package-private methods.
 */
package axis.android.sdk.app.templates.page.devices.di;

import axis.android.sdk.app.templates.page.devices.viewmodels.ActivateDevicesViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.DevicesViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.EditDeviceViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.Module;
import dagger.Provides;

@Module
public class DevicesModule {

    public DevicesModule() {
    }

    /**
     * Carries no scope annotation, so Dagger calls it for every request and each caller gets a new
     * view model.
     */
    @Provides
    DevicesViewModel provideDevicesViewModel(ContentActions contentActions, AccountContentHelper accountContentHelper) {
        return new DevicesViewModel(contentActions, accountContentHelper);
    }

    @Provides
    ActivateDevicesViewModel provideActivateDevicesViewModel(AccountActions accountActions) {
        return new ActivateDevicesViewModel(accountActions);
    }

    @Provides
    RenameDeviceViewModel provideRenameDeviceViewModel(ContentActions contentActions) {
        return new RenameDeviceViewModel(contentActions);
    }

    @Provides
    EditDeviceViewModel provideEditDeviceViewModel(ContentActions contentActions) {
        return new EditDeviceViewModel(contentActions);
    }
}
