/*
 * Registers the PageFragment subcomponent's factory in the map of AndroidInjector factories under
 * the key PageFragment.class. dagger.android reads that map to find the injector for a fragment of
 * that class. The private constructor keeps the module from being instantiated, and its one
 * binding is abstract.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.page.PageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.class)
public abstract class ClientFragmentBindingsModule_PageFragment {
  private ClientFragmentBindingsModule_PageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PageFragment> {}
  }
}
