/*
 * Supplies the account page's device list and refreshes it from the service.
 * getDeviceItemConfigModel wraps the current profile's devices, the device_item layout and the
 * content actions for rendering. requestDevices fetches fresh devices, stores them on the profile
 * and reports the result to the account model through notifyModelUpdates. Both paths read the
 * profile through getProfile, which yields null when there are no profile actions. The caller owns
 * the returned Disposable and must dispose it to stop the request.
 */
package axis.android.sdk.app.templates.pageentry.account.viewmodel;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.account.model.DeviceItemConfigModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class A3ViewModel extends AccountEntryViewModel {

  public A3ViewModel(Page page, PageEntry pageEntry, ContentActions contentActions,
                     AccountContentHelper contentHelper) {
    super(page, pageEntry, contentActions, contentHelper);
  }

  /**
   * Devices are read at call time, so call this again after DEVICE_QUERIED to pick up fetched
   * results.
   */
  public DeviceItemConfigModel getDeviceItemConfigModel() {
    Ensighten.evaluateEvent(this, "getDeviceItemConfigModel", null);
    return new DeviceItemConfigModel(getDevices(),
        R.layout.device_item, getContentActions());
  }

  private List<Device> getDevices() {
    Ensighten.evaluateEvent(this, "getDevices", null);
    ProfileModel profileModel = getProfile();
    // Any missing link in profile, account devices or device list yields a new empty list, so the
    // config model never receives null.
    if (profileModel == null ||
        profileModel.getAccountDevices() == null ||
        profileModel.getAccountDevices().getDevices() == null) {
      return new ArrayList<>();
    }
    return profileModel.getAccountDevices().getDevices();
  }

  public Disposable requestDevices() {
    Ensighten.evaluateEvent(this, "requestDevices", null);
    return getContentActions().getAccountActions().getDevices().subscribe(
        response -> onRequestDevicesSucceed(response),
        throwable -> onDeviceRequestError(throwable));
  }

  private void onRequestDevicesSucceed(AccountDevices accountDevices) {
    Ensighten.evaluateEvent(this, "onRequestDevicesSucceed", new Object[]{accountDevices});
    ProfileModel profileModel = getProfile();
    // Without a profile the fetched devices are dropped and no DEVICE_QUERIED update is sent.
    if (profileModel == null) {
      return;
    }
    profileModel.setAccountDevices(accountDevices);
    getContentActions().getAccountActions()
        .getAccountModel()
        .notifyModelUpdates(AccountModel.Action.DEVICE_QUERIED);
  }

  /**
   * Failures are logged and reported as DEVICE_REQUEST_FAIL, and the profile's existing devices
   * are left as they were.
   */
  private void onDeviceRequestError(Throwable throwable) {
    Ensighten.evaluateEvent(this, "onDeviceRequestError", new Object[]{throwable});
    AxisLogger.instance().e("Device error ", throwable);
    getContentActions().getAccountActions()
        .getAccountModel()
        .notifyModelUpdates(AccountModel.Action.DEVICE_REQUEST_FAIL);
  }

  private ProfileModel getProfile() {
    Ensighten.evaluateEvent(this, "getProfile", null);
    return getContentActions().getProfileActions() != null ?
        getContentActions().getProfileActions().getProfileModel() : null;
  }

}
