/*
 * Declares a Dagger Android subcomponent for D3ListFragment. Its factory is put into the
 * injector-factory map under the D3ListFragment class, and injecting that fragment fetches it to
 * build a subcomponent.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.D3ListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_D3ListFragment {
  private FragmentBindingsModule_D3ListFragment() {}

  /**
   * The key is this exact class, so subclasses of D3ListFragment have no binding through this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(D3ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      D3ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D3ListFragmentSubcomponent extends AndroidInjector<D3ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D3ListFragment> {}
  }
}
