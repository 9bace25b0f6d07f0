/*
 * Declares a Dagger Android subcomponent for D2ListFragment. Its factory is added to the
 * injector-factory map under the D2ListFragment class, and injecting that fragment fetches it by
 * class to build a subcomponent.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.D2ListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_D2ListFragment {
  private FragmentBindingsModule_D2ListFragment() {}

  /**
   * The key is this exact class, so subclasses of D2ListFragment have no binding through this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(D2ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      D2ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D2ListFragmentSubcomponent extends AndroidInjector<D2ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D2ListFragment> {}
  }
}
