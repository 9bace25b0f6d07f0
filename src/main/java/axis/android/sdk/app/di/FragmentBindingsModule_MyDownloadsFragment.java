/*
 * Registers MyDownloadsFragment by mapping its class to a dedicated subcomponent factory, so each
 * injection of the fragment runs through a fresh subcomponent.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.downloads.MyDownloadsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MyDownloadsFragment {
  private FragmentBindingsModule_MyDownloadsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyDownloadsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyDownloadsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment's dependencies must be bound in the parent
   * component.
   */
  @Subcomponent
  public interface MyDownloadsFragmentSubcomponent extends AndroidInjector<MyDownloadsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyDownloadsFragment> {}
  }
}
