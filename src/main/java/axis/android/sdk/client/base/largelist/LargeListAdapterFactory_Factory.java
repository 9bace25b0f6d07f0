/*
 * Supplies LargeListAdapterFactory to Dagger. On every get call it reads one holder factory and
 * one orientation helper from its providers and passes them to newInstance, which calls the
 * injected constructor. This class caches nothing, so whether the same instance is reused depends
 * on the component's scoping.
 */
package axis.android.sdk.client.base.largelist;



import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeListAdapterFactory_Factory implements Factory<LargeListAdapterFactory> {
  private final Provider<LargeListHolderFactory> holderFactoryProvider;

  private final Provider<LargeListOrientationHelper> orientationHelperProvider;

  public LargeListAdapterFactory_Factory(Provider<LargeListHolderFactory> holderFactoryProvider, Provider<LargeListOrientationHelper> orientationHelperProvider) {
    this.holderFactoryProvider = holderFactoryProvider;
    this.orientationHelperProvider = orientationHelperProvider;
  }

  @Override
  public LargeListAdapterFactory get() {
    return newInstance(holderFactoryProvider.get(), orientationHelperProvider.get());
  }

  /**
   * A static creator for callers that already have both providers; it only wraps them in a new
   * factory.
   */
  public static LargeListAdapterFactory_Factory create(Provider<LargeListHolderFactory> holderFactoryProvider, Provider<LargeListOrientationHelper> orientationHelperProvider) {
    return new LargeListAdapterFactory_Factory(holderFactoryProvider, orientationHelperProvider);
  }

  public static LargeListAdapterFactory newInstance(LargeListHolderFactory holderFactory, LargeListOrientationHelper orientationHelper) {
    return new LargeListAdapterFactory(holderFactory, orientationHelper);
  }
}
