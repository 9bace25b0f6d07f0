/*
 * Declares a Dagger Android subcomponent for D1ListFragment. Its factory goes into the
 * injector-factory map under the D1ListFragment class, and injection looks it up there to build a
 * subcomponent for each injected instance.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.D1ListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_D1ListFragment {
  private FragmentBindingsModule_D1ListFragment() {}

  /**
   * The key is this exact class, so subclasses of D1ListFragment have no binding through this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(D1ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      D1ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D1ListFragmentSubcomponent extends AndroidInjector<D1ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D1ListFragment> {}
  }
}
