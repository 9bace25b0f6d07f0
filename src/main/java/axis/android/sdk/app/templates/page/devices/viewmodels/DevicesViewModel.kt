/*
 * Keeps the account's device list in step with the server for a devices page. requestDevices
 * fetches the devices, stores them on the shared profile, pushes them into deviceItemConfigModel
 * and announces DEVICE_QUERIED. deleteDevice deregisters the config model's managedDevice and then
 * fetches again. A failure on either path notifies DEVICE_REQUEST_FAIL and is logged. The openPage
 * overloads pass navigation to the inherited pageNavigator.
 */
package axis.android.sdk.app.templates.page.devices.viewmodels

import axis.android.sdk.app.R
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.app.templates.pageentry.account.model.DeviceItemConfigModel
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.AccountDevices
import axis.android.sdk.service.model.Device
import io.reactivex.disposables.Disposable
import javax.inject.Singleton

@Singleton
class DevicesViewModel(contentActions: ContentActions,
                       accountContentHelper: AccountContentHelper)
    : AccountContentViewModel(contentActions, accountContentHelper) {

    /**
     * Seeded with whatever devices the profile holds at construction; in this class it is
     * refreshed only in onRequestDevicesSucceed.
     */
    val deviceItemConfigModel: DeviceItemConfigModel = DeviceItemConfigModel(
            devices, R.layout.device_dr_item, contentActions)

    val devices: List<Device>
        get() {
            val profile = profile
            // Gives a new empty list when the profile has no accountDevices or they hold no
            // devices, so callers never get null.
            return if (profile.accountDevices == null || profile.accountDevices!!.devices == null) {
                ArrayList()
            } else profile.accountDevices!!.devices
        }

    private fun onDeviceRequestError(throwable: Throwable) {
        contentActions.accountActions.accountModel.notifyModelUpdates(AccountModel.Action.DEVICE_REQUEST_FAIL)
        AxisLogger.instance().e("Device error ", throwable)
    }

    fun requestDevices(): Disposable {
        return contentActions.accountActions.devices.subscribe({ this.onRequestDevicesSucceed(it) }) { this.onDeviceRequestError(it) }
    }

    private fun onRequestDevicesSucceed(accountDevices: AccountDevices?) {
        val profile = profile
        // A null payload leaves the profile, the config model and listeners untouched.
        if (accountDevices == null) {
            return
        }
        // The profile is written first because the devices getter on the next line reads the list
        // back from it.
        profile.accountDevices = accountDevices
        deviceItemConfigModel.devices = devices
        contentActions.accountActions.accountModel.notifyModelUpdates(AccountModel.Action.DEVICE_QUERIED)
    }

    fun deleteDevice(): Disposable {
        return contentActions
                .accountActions
                .deregisterDevice(deviceItemConfigModel.managedDevice?.id)
                .subscribe({ requestDevices() }) { this.onDeviceRequestError(it) }
    }

    private val profile: ProfileModel
        get() = contentActions.profileActions.profileModel

    fun openPage(pageRoute: PageRoute?) {
        if (pageRoute?.path == null) {
            return
        }

        pageNavigator.changeToStaticPage(pageRoute.path, pageRoute)
    }

    fun openPage(pageRoute: PageRoute?, queryparams: Map<String, String>) {
        if (pageRoute?.path == null) {
            return
        }
        // Unlike the overload above, this builds a Screen that carries the query parameters rather
        // than changing to a static page.
        pageNavigator.changePage(Screen.forPath(pageRoute.path, false, queryparams))
    }
}
