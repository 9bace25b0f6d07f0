/*
 * Dagger factory that builds ChromecastActions from a Context provider and a ContentActions
 * provider. get pulls both values and constructs a new instance through newInstance on each call.
 */
package axis.android.sdk.app.chromecast;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastActions_Factory implements Factory<ChromecastActions> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public ChromecastActions_Factory(Provider<Context> contextProvider, Provider<ContentActions> contentActionsProvider) {
    this.contextProvider = contextProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ChromecastActions get() {
    Ensighten.evaluateEvent(this, "get", null);

    // Each call reads both providers again; the factory keeps no instance of its own.
    return newInstance(contextProvider.get(), contentActionsProvider.get());
  }

  public static ChromecastActions_Factory create(Provider<Context> contextProvider, Provider<ContentActions> contentActionsProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions_Factory", "create", new Object[]{
        contextProvider, 
        contentActionsProvider});

    return new ChromecastActions_Factory(contextProvider, contentActionsProvider);
  }

  /**
   * Builds directly from the given values, without going through the providers.
   */
  public static ChromecastActions newInstance(Context context, ContentActions contentActions) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.chromecast.ChromecastActions_Factory", "newInstance", new Object[]{
        context, 
        contentActions});

    return new ChromecastActions(context, contentActions);
  }
}
