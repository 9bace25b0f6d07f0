/*
 * Finds a device in the current profile by the id passed in extras and keeps it, so the rename and
 * delete calls can send that device's id to the account actions. initialise must run with a
 * matching id before either call.
 */
package axis.android.sdk.app.templates.page.devices.viewmodels;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Device;

import io.reactivex.Completable;

import java.util.Map;
import java.util.Objects;

public class RenameDeviceViewModel {
    private final ContentActions contentActions;
    private Device device;

    public RenameDeviceViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * Without extras, or with an empty or missing device_id, nothing is set. A null profile makes
     * requireNonNull throw a NullPointerException.
     */
    public void initialise(Map<String, String> extras) {
        if (extras != null) {
            String deviceId = extras.get("device_id");
            if (deviceId != null && !deviceId.isEmpty()) {
                ProfileModel profile = Objects.requireNonNull(getProfile());
                if (profile.getAccountDevices() == null || profile.getAccountDevices().getDevices() == null) {
                    return;
                }
                // The loop does not stop at a match, so if several ids match ignoring case, the
                // last one is kept.
                for (Device userDevice : profile.getAccountDevices().getDevices()) {
                    if (deviceId.equalsIgnoreCase(userDevice.getId())) {
                        this.device = userDevice;
                    }
                }
            }
        }
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Passes the stored device's id and the new name to the account actions. The returned
     * Completable decides when the request runs.
     */
    public Completable renameDevice(String name) {
        return contentActions.getAccountActions().renameDevice(this.device.getId(), name);
    }

    public Completable deleteDevice() {
        return contentActions.getAccountActions().deregisterDevice(this.device.getId());
    }

    private ProfileModel getProfile() {
        ContentActions actions = this.contentActions;
        actions.getProfileActions();
        return actions.getProfileActions().getProfileModel();
    }
}
