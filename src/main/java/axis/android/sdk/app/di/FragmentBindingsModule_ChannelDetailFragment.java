/*
 * Registers ChannelDetailFragment with dagger-android. The module declares a subcomponent for the
 * fragment and maps its factory under the fragment's class key.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ChannelDetailFragment {
  private FragmentBindingsModule_ChannelDetailFragment() {}

  /**
   * This method is never called. Dagger reads the signature to fill in the ChannelDetailFragment
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelDetailFragmentSubcomponent extends AndroidInjector<ChannelDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelDetailFragment> {}
  }
}
