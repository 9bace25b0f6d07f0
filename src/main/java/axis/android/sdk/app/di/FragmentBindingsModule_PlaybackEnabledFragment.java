/*
 * Registers EmbeddedPlaybackFragment for member injection; the map key and the subcomponent are
 * both for EmbeddedPlaybackFragment, so injection requests from that class resolve to the factory
 * below.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.EmbeddedPlaybackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PlaybackEnabledFragment {
  private FragmentBindingsModule_PlaybackEnabledFragment() {}

  /**
   * Only EmbeddedPlaybackFragment instances match this key; other fragment types are not routed
   * here by this module.
   */
  @Binds
  @IntoMap
  @ClassKey(EmbeddedPlaybackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmbeddedPlaybackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmbeddedPlaybackFragmentSubcomponent extends AndroidInjector<EmbeddedPlaybackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmbeddedPlaybackFragment> {}
  }
}
