/*
 * Dagger Factory that returns the Application the module was built with. Both get() and the static
 * provideApplication go through the module and reject a null result.
 */
package axis.android.sdk.client.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    // Throws a NullPointerException if the module holds a null application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
