/*
 * A Dagger factory: create stores a Context provider, and get resolves it and passes the result to
 * the CastObservableFactory constructor through newInstance.
 */
package axis.android.sdk.app.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CastObservableFactory around the resolved application context; the graph
 * wraps it to keep one.
 */
public final class CastObservableFactory_Factory implements Factory<CastObservableFactory> {
  private final Provider<Context> contextProvider;

  public CastObservableFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CastObservableFactory get() {
    return newInstance(contextProvider.get());
  }

  public static CastObservableFactory_Factory create(Provider<Context> contextProvider) {
    return new CastObservableFactory_Factory(contextProvider);
  }

  /**
   * Code already holding a Context can build the object directly this way, bypassing the provider.
   */
  public static CastObservableFactory newInstance(Context context) {
    return new CastObservableFactory(context);
  }
}
