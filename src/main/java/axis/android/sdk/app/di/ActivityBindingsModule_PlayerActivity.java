/*
 * Registers PlayerActivity with dagger-android. Its subcomponent is declared here, and the
 * subcomponent's factory goes into the injector map under the PlayerActivity class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.PlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.class)
public abstract class ActivityBindingsModule_PlayerActivity {
  private ActivityBindingsModule_PlayerActivity() {}

  /**
   * Never invoked. Dagger reads the signature to build the entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {}
  }
}
