/*
 * Registers SignInActivity with dagger-android. It declares a subcomponent for the activity and
 * binds its factory into the injector map keyed by SignInActivity's class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.signin.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.class)
public abstract class ActivityBindingsModule_SignInActivity {
  private ActivityBindingsModule_SignInActivity() {}

  /**
   * Abstract and never invoked. The signature alone tells Dagger what to map.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
