/*
 * Supplies the AudioManager binding by calling providesAudioManager on the PlayerModule instance
 * it was given, with the Application from its provider, and refusing a null result.
 */
package axis.android.sdk.app.di;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesAudioManagerFactory implements Factory<AudioManager> {
  /**
   * The module instance is required because providesAudioManager is an instance member of
   * PlayerModule.
   */
  private final PlayerModule module;

  private final Provider<Application> applicationProvider;

  public PlayerModule_ProvidesAudioManagerFactory(PlayerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioManager get() {
    return providesAudioManager(module, applicationProvider.get());
  }

  public static PlayerModule_ProvidesAudioManagerFactory create(PlayerModule module, Provider<Application> applicationProvider) {
    return new PlayerModule_ProvidesAudioManagerFactory(module, applicationProvider);
  }

  public static AudioManager providesAudioManager(PlayerModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioManager(application));
  }
}
