/*
 * Dagger factory for DebugConfig. get() takes a Context from its provider and constructs a new
 * DebugConfig on each call. create and newInstance are the static entry points for provider wiring
 * and for direct construction.
 */
package axis.android.sdk.client.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugConfig_Factory implements Factory<DebugConfig> {
  private final Provider<Context> contextProvider;

  public DebugConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugConfig get() {
    return newInstance(contextProvider.get());
  }

  public static DebugConfig_Factory create(Provider<Context> contextProvider) {
    return new DebugConfig_Factory(contextProvider);
  }

  public static DebugConfig newInstance(Context context) {
    return new DebugConfig(context);
  }
}
