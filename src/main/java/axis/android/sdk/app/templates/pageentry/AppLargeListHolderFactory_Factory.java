/*
 * Builds AppLargeListHolderFactory instances for dependency injection. Each get call pulls a value
 * from each of the four providers and passes them to newInstance in constructor order. create only
 * wraps the providers; nothing is resolved until get runs.
 */
package axis.android.sdk.app.templates.pageentry;

import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLargeListHolderFactory_Factory implements Factory<AppLargeListHolderFactory> {
  /**
   * Each provider is held unresolved until get is called.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<C1LegacyViewHolderFactory> c1FactoryProvider;

  private final Provider<ST1LegacyViewHolderFactory> st1FactoryProvider;

  private final Provider<DRX11LegacyViewHolderFactory> drx11FactoryProvider;

  public AppLargeListHolderFactory_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<DRX11LegacyViewHolderFactory> drx11FactoryProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.c1FactoryProvider = c1FactoryProvider;
    this.st1FactoryProvider = st1FactoryProvider;
    this.drx11FactoryProvider = drx11FactoryProvider;
  }

  /**
   * Builds a new factory object on every call and resolves the providers each time. Whether the
   * dependencies are shared depends on their own bindings.
   */
  @Override
  public AppLargeListHolderFactory get() {
    return newInstance(
        contentActionsProvider.get(),
        c1FactoryProvider.get(),
        st1FactoryProvider.get(),
        drx11FactoryProvider.get());
  }

  public static AppLargeListHolderFactory_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<DRX11LegacyViewHolderFactory> drx11FactoryProvider) {
    return new AppLargeListHolderFactory_Factory(
        contentActionsProvider, c1FactoryProvider, st1FactoryProvider, drx11FactoryProvider);
  }

  /**
   * Static path that builds the factory from dependencies already resolved, without going through
   * the providers.
   */
  public static AppLargeListHolderFactory newInstance(
      ContentActions contentActions,
      C1LegacyViewHolderFactory c1Factory,
      ST1LegacyViewHolderFactory st1Factory,
      DRX11LegacyViewHolderFactory drx11Factory) {
    return new AppLargeListHolderFactory(
        contentActions, c1Factory, st1Factory, drx11Factory);
  }
}
