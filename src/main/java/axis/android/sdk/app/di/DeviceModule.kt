/*
 * Binds DeviceContext to a single AppDeviceContext, shared by every injection point of the
 * component.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.device.AppDeviceContext
import axis.android.sdk.common.device.DeviceContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DeviceModule {

    @Provides
    @Singleton
    fun provideDeviceContext(): DeviceContext =
        AppDeviceContext()
}
