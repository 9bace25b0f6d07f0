/*
 * Dagger factory that supplies a DeviceContext by calling the given DeviceModule's
 * provideDeviceContext on every get, with no caching in this class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.common.device.DeviceContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContextFactory implements Factory<DeviceContext> {
  private final DeviceModule module;

  public DeviceModule_ProvideDeviceContextFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public DeviceContext get() {
    return provideDeviceContext(module);
  }

  public static DeviceModule_ProvideDeviceContextFactory create(DeviceModule module) {
    return new DeviceModule_ProvideDeviceContextFactory(module);
  }

  public static DeviceContext provideDeviceContext(DeviceModule instance) {
    // Throws NullPointerException rather than returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceContext());
  }
}
