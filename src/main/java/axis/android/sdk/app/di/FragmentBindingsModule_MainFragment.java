/*
 * Registers MainFragment for member injection through a class-keyed injector-map entry that holds
 * this subcomponent's factory.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.home.ui.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_MainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MainFragment {
  private FragmentBindingsModule_MainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    /**
     * create receives the MainFragment being injected and binds it within the subcomponent it
     * returns, which then injects that same instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
