/*
 * Makes ForgotPasswordFragment injectable: the entry keyed by its class hands the injector this
 * subcomponent's factory, and the subcomponent then injects the fragment with bindings inherited
 * from the parent component.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ForgotPasswordFragment {
  private FragmentBindingsModule_ForgotPasswordFragment() {}

  /**
   * Without this map entry, injecting a ForgotPasswordFragment finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
