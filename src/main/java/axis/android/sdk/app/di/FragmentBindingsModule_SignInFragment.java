/*
 * Registers SignInFragment for member injection through an injector-map entry, keyed by its class,
 * that supplies this subcomponent's factory.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.signin.SignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SignInFragment {
  private FragmentBindingsModule_SignInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so every dependency of the fragment must come from the parent
   * component.
   */
  @Subcomponent
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
