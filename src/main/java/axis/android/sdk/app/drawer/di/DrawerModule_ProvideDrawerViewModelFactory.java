/*
 * Supplies a DrawerHelper by resolving a ContentActions provider and passing the value to the held
 * DrawerModule's provideDrawerViewModel method.
 */
package axis.android.sdk.app.drawer.di;

import axis.android.sdk.app.drawer.viewmodel.DrawerHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerModule_ProvideDrawerViewModelFactory implements Factory<DrawerHelper> {
  private final DrawerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public DrawerModule_ProvideDrawerViewModelFactory(DrawerModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public DrawerHelper get() {
    // The ContentActions provider is queried on every get() call.
    return provideDrawerViewModel(module, contentActionsProvider.get());
  }

  /**
   * Same arguments and result as the constructor.
   */
  public static DrawerModule_ProvideDrawerViewModelFactory create(DrawerModule module,
      Provider<ContentActions> contentActionsProvider) {
    return new DrawerModule_ProvideDrawerViewModelFactory(module, contentActionsProvider);
  }

  public static DrawerHelper provideDrawerViewModel(DrawerModule instance,
      ContentActions contentActions) {
    // A null DrawerHelper from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawerViewModel(contentActions));
  }
}
