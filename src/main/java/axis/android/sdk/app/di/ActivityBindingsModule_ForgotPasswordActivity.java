/*
 * Registers ForgotPasswordActivity with dagger-android. The module names a subcomponent for the
 * activity and maps its factory under the activity's class key.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBindingsModule_ForgotPasswordActivity {
  private ActivityBindingsModule_ForgotPasswordActivity() {}

  /**
   * Abstract and never invoked. Dagger uses the parameter type to find the factory it puts into
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
