/*
 * Dagger Factory for the Context binding: it returns the module's Application typed as a Context,
 * so a class asking for a Context gets the application object.
 */
package axis.android.sdk.client.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ApplicationModule instance) {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
